/*
 * Runs the mobile sign-in screen. It starts discovery through the view model and launches browser
 * authorization once a configuration arrives. It passes the returned intent back to the view model
 * and closes when the token-save result is reported. Two LiveData streams from the view model
 * drive these steps, and their observers are tied to this activity's lifecycle.
 */
package axis.android.sdk.oidc.authentication

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import dagger.android.AndroidInjection
import javax.inject.Inject
import net.openid.appauth.AuthorizationServiceConfiguration

/**
 * OIDC Activity is responsible for discovering AuthorizationServiceConfiguration
 * and performing Authorization using the view model's discoveryUrl.
 */
class OIDCActivity : ComponentActivity() {

    @Inject
    lateinit var viewModel: OIDCViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModel is set before anything reads it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContent { OIDCActivityPlaceHolderScreen() }
        // Discovery starts before the observers are attached, but LiveData delivers its latest
        // value once the activity becomes active, so a fast result is still seen.
        viewModel.getServiceConfiguration(viewModel.discoveryUrl)

        viewModel.onDiscoverySuccessLiveData.observe(this) { serviceConfig ->
            triggerAuthorization(serviceConfig)
        }
        // When the value is false, the activity finishes without setting a result, so the caller
        // gets the default RESULT_CANCELED.
        viewModel.onAccessTokenSavedLiveData.observe(this) { success ->
            if (success) {
                val intent = Intent().apply {
                    putExtra(OIDCConstants.OIDC_ACCESS_TOKEN_SUCCESS, true)
                }
                // The result code is OIDC_ACTIVITY_CODE (2001), not RESULT_OK, so the caller must
                // compare against that constant.
                setResult(OIDCConstants.OIDC_ACTIVITY_CODE, intent)
            }
            finish()
        }
    }

    private fun triggerAuthorization(serviceConfiguration: AuthorizationServiceConfiguration) {
        viewModel.performMobileAuthorization(this, serviceConfiguration)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code other than OK or CANCELED is ignored, and the activity stays open.
        when (resultCode) {
            RESULT_OK -> {
                if (requestCode == OIDCConstants.AUTH_REQUEST_CODE && data != null) {
                    viewModel.handleAuthorizationResponse(data)
                }
            }

            // The user backed out of the browser, so the activity closes without setting a result.
            RESULT_CANCELED -> {
                finish()
            }
        }
    }
}
