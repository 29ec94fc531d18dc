package axis.androidtv.sdk.app.template.page.signin

import android.os.Looper

import androidx.lifecycle.MutableLiveData

import axis.android.sdk.analytics.event.UserEvent
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.base.viewmodel.BaseViewModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.util.DeviceUtils
import axis.android.sdk.client.util.EnvironmentUtils
import axis.android.sdk.oidc.authentication.OIDCConstants.TVCallbackStatus
import axis.android.sdk.oidc.authentication.OIDCViewModel
import axis.android.sdk.oidc.repository.OIDCRepository
import axis.android.sdk.service.model.DeviceRegistrationRequest
import axis.androidtv.sdk.dr.login.usecases.DeviceSignInCode
import axis.androidtv.sdk.dr.login.usecases.DoSignInConfirmBtnClickUseCase
import axis.androidtv.sdk.dr.login.usecases.DoSignOutUseCase
import axis.androidtv.sdk.dr.login.usecases.GetAccountTokenByCodeUseCase
import axis.androidtv.sdk.dr.login.usecases.GetDeviceAuthorizationCodeUseCase
import axis.androidtv.sdk.dr.login.usecases.StartSignInFlowUseCase
import axis.androidtv.sdk.dr.login.usecases.StopTokenPollingRequestUseCase

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import kotlinx.coroutines.CoroutineScope

/**
 * Sign-in and sign-out screen: the device-code sign-in (the account API's own, or the OIDC device
 * flow when the app config turns it on; the use cases choose) and the sign-out of a signed-in
 * account. The screen renders [stateLiveData].
 */
class SignInViewModel(
    private val contentActions: ContentActions,
    private val doSignOutUseCase: DoSignOutUseCase,
    private val getDeviceAuthorizationCodeUseCase: GetDeviceAuthorizationCodeUseCase,
    private val getAccountTokenByCodeUseCase: GetAccountTokenByCodeUseCase,
    private val startSignInFlowUseCase: StartSignInFlowUseCase,
    private val doSignInConfirmBtnClickUseCase: DoSignInConfirmBtnClickUseCase,
    private val stopTokenPollingRequestUseCase: StopTokenPollingRequestUseCase,
    private val oidcRepository: OIDCRepository,
    private val ioCoroutineScope: CoroutineScope
) : BaseViewModel() {

    enum class State {
        /** Waiting for the backend: progress only. */
        LOADING,
        /** [signInCode] is shown while waiting for its approval. */
        SHOW_CODE,
        CODE_EXPIRED,
        ERROR,
        /** Signed in by this screen. */
        SIGNED_IN,
        /** Signed in when the screen opened: the sign-out view. */
        SIGNED_IN_ALREADY
    }

    val stateLiveData = MutableLiveData<State>()

    var signInCode: DeviceSignInCode? = null
        private set

    private var tokenPolling: Disposable? = null

    private val accountActions
        get() = contentActions.accountActions

    private val analyticsActions
        get() = contentActions.analyticsActions

    private val pageRoute
        get() = contentActions.pageNavigator.pageModel.pageRoute

    override fun init() {
    }

    /**
     * The screen (or its view again) opened: a sign-in this screen made stays on its signed-in
     * view; an account that is signed in (not anonymously) gets the sign-out view, anyone else a
     * new sign-in.
     */
    fun start(oidcViewModel: OIDCViewModel) {
        if (stateLiveData.value == State.SIGNED_IN) {
            return
        }
        if (accountActions.isAuthorizedNotAnonymous) {
            setState(State.SIGNED_IN_ALREADY)
        } else {
            startSignIn(oidcViewModel)
        }
    }

    /**
     * A new code: on opening, and when the user asks for one after the last expired or failed.
     */
    fun startSignIn(oidcViewModel: OIDCViewModel) {
        stopTokenPolling(oidcViewModel)
        signInCode = null
        setState(State.LOADING)
        startSignInFlowUseCase(oidcViewModel) { showDeviceCode(oidcViewModel) }
    }

    /**
     * The OIDC device authorisation answered: a new code (AUTH_SUCCESS, also when OIDCViewModel
     * renewed an expired one) is shown; a failed authorisation or token poll is an error.
     */
    fun onOIDCAuthStatus(status: TVCallbackStatus, oidcViewModel: OIDCViewModel) {
        when (status) {
            TVCallbackStatus.AUTH_SUCCESS -> showDeviceCode(oidcViewModel)
            TVCallbackStatus.AUTH_FAILED,
            TVCallbackStatus.EXCHANGE_FAILED -> onError(IllegalStateException("OIDC device sign-in failed: $status"))
            // The exchange result comes through onAccessTokenSavedLiveData instead.
            TVCallbackStatus.EXCHANGE_SUCCESS -> Unit
        }
    }

    /**
     * The OIDC tokens were exchanged for the account's tokens and stored, or that failed.
     */
    fun onOIDCTokensSaved(saved: Boolean) {
        if (saved) {
            onSignedIn()
        } else {
            onError(IllegalStateException("OIDC token exchange failed"))
        }
    }

    /**
     * "Start watching": goes on to the page the user came for or the profile selection; when
     * neither opens, [onNothingOpened] closes the screen.
     */
    fun confirmSignIn(onNothingOpened: () -> Unit) {
        setState(State.LOADING)
        doSignInConfirmBtnClickUseCase(contentActions)
            .subscribeBy(
                onError = { onError(it) },
                onSuccess = { opened -> if (!opened) onNothingOpened() }
            ).addTo(compositeDisposable)
    }

    /**
     * Signs out, then opens the landing page. A failed logout call still signs out locally.
     */
    fun signOut() {
        setState(State.LOADING)
        analyticsActions.createUserEvent(
            UserEvent.Type.USER_SIGNED_OUT,
            AnalyticsUiModel().pageRoute(pageRoute).detail(false)
        )
        doSignOutUseCase(accountActions, oidcRepository, ioCoroutineScope)
            .onErrorComplete()
            .subscribeBy(onComplete = {
                analyticsActions.createUserEvent(UserEvent.Type.USER_IDENTIFIED, AnalyticsUiModel().pageRoute(pageRoute))
                contentActions.pageNavigator.changeToLandingPage()
            }).addTo(compositeDisposable)
    }

    /**
     * Stops waiting for the shown code's approval; the screen closes.
     */
    fun stopTokenPolling(oidcViewModel: OIDCViewModel) {
        stopTokenPollingRequestUseCase(oidcViewModel, tokenPolling)
        tokenPolling = null
    }

    private fun showDeviceCode(oidcViewModel: OIDCViewModel) {
        getDeviceAuthorizationCodeUseCase(
            accountActions,
            oidcViewModel,
            deviceRegistrationRequest(),
            contentActions.configActions.appConfigGeneral?.websiteUrl
        ).subscribeBy(
            onError = { onError(it) },
            onSuccess = { code ->
                signInCode = code
                setState(State.SHOW_CODE)
                waitForApproval(code)
            }
        ).addTo(compositeDisposable)
    }

    private fun waitForApproval(code: DeviceSignInCode) {
        tokenPolling?.dispose()
        tokenPolling = getAccountTokenByCodeUseCase(accountActions, code, deviceId)
            .subscribeBy(
                onError = {
                    if (it is GetAccountTokenByCodeUseCase.CodeExpiredException) {
                        setState(State.CODE_EXPIRED)
                    } else {
                        onError(it)
                    }
                },
                onSuccess = { onSignedIn() }
            ).addTo(compositeDisposable)
    }

    private fun onSignedIn() {
        analyticsActions.createUserEvent(UserEvent.Type.USER_IDENTIFIED, AnalyticsUiModel().pageRoute(pageRoute))
        setState(State.SIGNED_IN)
    }

    private fun onError(throwable: Throwable) {
        handleError(throwable, null)
        setState(State.ERROR)
    }

    /** Reports the error to analytics as well as logging it. */
    override fun handleError(throwable: Throwable, uiModel: AnalyticsUiModel?) {
        super.handleError(throwable, uiModel)
        analyticsActions.createErrorEvent((uiModel ?: AnalyticsUiModel().pageRoute(pageRoute)).throwable(throwable))
    }

    private val deviceId: String?
        get() = DeviceUtils.getDeviceID(contentActions.resourceProvider.applicationContext)

    private fun deviceRegistrationRequest(): DeviceRegistrationRequest {
        val context = contentActions.resourceProvider.applicationContext
        return DeviceRegistrationRequest()
            .id(deviceId)
            .name(DeviceUtils.getDeviceName(context))
            .type(EnvironmentUtils.deviceType())
    }

    /** Polling and OIDC answers may come off the main thread. */
    private fun setState(state: State) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stateLiveData.value = state
        } else {
            stateLiveData.postValue(state)
        }
    }
}
