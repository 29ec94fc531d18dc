package axis.androidtv.sdk.app.template.page.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider

import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.client.analytics.enums.AnalyticsEventAction
import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.common.util.ViewModelUtil
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.oidc.authentication.OIDCViewModel
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentSignInBinding
import axis.androidtv.sdk.app.template.page.signin.SignInViewModel.State

import javax.inject.Inject

/**
 * Sign-in / sign-out screen. Signed out (or anonymous), it shows a code and where to enter it,
 * waits until the code is approved on another device and then offers to start watching; an
 * expired code or a failure offers a new one. Signed in, it offers sign out or cancel. Waiting for
 * the approval stops when the screen goes.
 */
class SignInFragment : BaseFragment() {

    /** The analytics service, which sends its events to the Ensighten data layer. */
    @Inject
    lateinit var ensightenService: AnalyticsService

    @Inject
    lateinit var signInViewModel: SignInViewModel

    @Inject
    lateinit var oidcViewModel: OIDCViewModel

    private var binding: FragmentSignInBinding? = null

    /**
     * BACK on the signed-in view does what "start watching" does, so a sign-in is finished before
     * the screen goes.
     */
    private val signedInBackCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            confirmSignIn()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_sign_in

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept by this fragment's ViewModelStore, so both are cleared, their requests and the OIDC
        // code renewal timer with them, when the screen is gone for good.
        val viewModelUtil = ViewModelUtil()
        signInViewModel = ViewModelProvider(this, viewModelUtil.createFor(signInViewModel))
            .get(SignInViewModel::class.java)
        oidcViewModel = ViewModelProvider(this, viewModelUtil.createFor(oidcViewModel))
            .get(OIDCViewModel::class.java)

        // Observed for the fragment's whole life, not the view's, so a recreated view does not get
        // the last discovery or code again.
        signInViewModel.stateLiveData.observe(this) { render(it) }
        oidcViewModel.onDiscoverySuccessLiveData.observe(this) { oidcViewModel.performTVAuthorization(it) }
        oidcViewModel.onTVAuthLiveData.observe(this) { signInViewModel.onOIDCAuthStatus(it, oidcViewModel) }
        oidcViewModel.onAccessTokenSavedLiveData.observe(this) { signInViewModel.onOIDCTokensSaved(it) }
        requireActivity().onBackPressedDispatcher.addCallback(this, signedInBackCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSignInBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.signinCodeExpired.signInRequestNewCode.setOnClickListener { signInViewModel.startSignIn(oidcViewModel) }
        binding.signinSuccessful.signInStartWatching.setOnClickListener { confirmSignIn() }
        binding.signinOut.signOutText.setOnClickListener { signOut() }
        binding.signinOut.signOutCancelText.setOnClickListener { closeScreen() }
        signInViewModel.start(oidcViewModel)
    }

    override fun onDestroyView() {
        signInViewModel.stopTokenPolling(oidcViewModel)
        binding = null
        super.onDestroyView()
    }

    private fun render(state: State) {
        val binding = binding ?: return
        binding.signInLoad.visibility = visibleIf(state == State.LOADING)
        binding.signinWithCode.root.visibility = visibleIf(state == State.SHOW_CODE)
        binding.signinCodeExpired.root.visibility = visibleIf(state == State.CODE_EXPIRED || state == State.ERROR)
        binding.signinSuccessful.root.visibility = visibleIf(state == State.SIGNED_IN)
        binding.signinOut.root.visibility = visibleIf(state == State.SIGNED_IN_ALREADY)
        signedInBackCallback.isEnabled = state == State.SIGNED_IN

        when (state) {
            State.SHOW_CODE -> showCode(binding)
            State.CODE_EXPIRED -> showRetry(binding, R.string.signin_code_expired, R.string.signin_request_new_code)
            State.ERROR -> showRetry(binding, R.string.signin_error, R.string.signin_try_again)
            State.SIGNED_IN -> {
                binding.signinSuccessful.signInStartWatching.requestFocus()
                trackLoginLogout(AnalyticsEventAction.LOGIN_EVENT)
            }
            State.SIGNED_IN_ALREADY -> binding.signinOut.signOutText.requestFocus()
            State.LOADING -> Unit
        }
    }

    private fun showCode(binding: FragmentSignInBinding) {
        val signInCode = signInViewModel.signInCode ?: return
        binding.signinWithCode.txtSignInCode.text = signInCode.code
        binding.signinWithCode.txtWebUrl.text = signInCode.webUrl
            ?.let { getString(R.string.signin_enter_code_at, it) }
            ?: getString(R.string.signin_enter_code)
    }

    private fun showRetry(binding: FragmentSignInBinding, @StringRes message: Int, @StringRes action: Int) {
        binding.signinCodeExpired.signInCodeExpiredMessage.setText(message)
        binding.signinCodeExpired.signInRequestNewCode.setText(action)
        binding.signinCodeExpired.signInRequestNewCode.requestFocus()
    }

    private fun confirmSignIn() {
        signInViewModel.confirmSignIn { closeScreen() }
    }

    private fun signOut() {
        // Tracked first, while the account's ids are still known.
        trackLoginLogout(AnalyticsEventAction.LOGOUT_EVENT)
        signInViewModel.signOut()
    }

    /** Back to where the user opened the screen from, as BACK does. */
    @Suppress("DEPRECATION")
    private fun closeScreen() {
        signedInBackCallback.isEnabled = false
        activity?.onBackPressed()
    }

    private fun trackLoginLogout(action: AnalyticsEventAction) {
        @Suppress("DEPRECATION")
        val pageRoute = arguments?.getParcelable<PageRoute>(ARG_PAGE_ROUTE)
        ensightenService.trackLoginLogoutEvent(action.eventAction, pageRoute?.convertTitle(), pageRoute?.path, null, null)
    }

    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    companion object {
        /** The route of the page the screen stands for, as page fragments get it. */
        private const val ARG_PAGE_ROUTE = "page_route"
    }
}
