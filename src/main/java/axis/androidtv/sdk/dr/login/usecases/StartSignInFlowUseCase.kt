package axis.androidtv.sdk.dr.login.usecases

import axis.android.sdk.dr.oidc.oidcfeatureflagrepo.OIDCFeatureFlagRepository
import axis.android.sdk.oidc.authentication.OIDCViewModel

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Starts a device sign-in (the screen opening, or a new code after one expired) the way the app
 * config asks for.
 */
@Singleton
class StartSignInFlowUseCase @Inject constructor(
    private val featureFlagRepository: OIDCFeatureFlagRepository
) {

    /**
     * With OIDC, the device authorisation at the identity provider: its configuration is looked up
     * first (discovery; the screen answers onDiscoverySuccessLiveData with performTVAuthorization)
     * unless an earlier discovery already gave it. The code then comes through
     * OIDCViewModel.onTVAuthLiveData. Otherwise [requestDeviceCode] asks the account API for a code.
     */
    operator fun invoke(oidcViewModel: OIDCViewModel, requestDeviceCode: () -> Unit) {
        if (featureFlagRepository.featureFlagOIDCEnabled) {
            val serviceConfiguration = oidcViewModel.serviceConfiguration
            if (serviceConfiguration != null) {
                oidcViewModel.performTVAuthorization(serviceConfiguration)
            } else {
                oidcViewModel.getServiceConfiguration(oidcViewModel.discoveryUrl)
            }
        } else {
            requestDeviceCode()
        }
    }
}
