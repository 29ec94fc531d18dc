package axis.androidtv.sdk.dr.ui

import android.os.Bundle
import android.view.View

import axis.android.sdk.client.base.BaseFragment
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentSplashBinding

/**
 * Shown by MainActivity while the app config loads and the user is signed in (or anonymously):
 * the cover with the loading indicator, until the activity replaces it with the first page. It
 * holds the focus, so no key reaches the screen behind it; BACK is left to the activity.
 */
class SplashFragment : BaseFragment() {

    private var binding: FragmentSplashBinding? = null

    override fun getLayoutId(): Int = R.layout.fragment_splash

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSplashBinding.bind(view).apply {
            // The app ships no intro video, so the player stays hidden and the cover stays up.
            playerView.visibility = View.GONE
            coverView.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
        }
        view.isFocusable = true
        view.requestFocus()
    }

    /**
     * Shows or hides the loading indicator, e.g. hidden while a dialog asks to retry a failed
     * config load.
     */
    fun showLoading(isLoading: Boolean) {
        binding?.progressBar?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val TAG = "SplashFragment"

        @JvmStatic
        fun newInstance() = SplashFragment()
    }
}
