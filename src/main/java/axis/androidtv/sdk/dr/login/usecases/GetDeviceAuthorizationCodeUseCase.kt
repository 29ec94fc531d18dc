package axis.androidtv.sdk.dr.login.usecases

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.dr.oidc.oidcfeatureflagrepo.OIDCFeatureFlagRepository
import axis.android.sdk.oidc.authentication.OIDCViewModel
import axis.android.sdk.service.model.DeviceRegistrationRequest
import axis.androidtv.sdk.app.utils.ApiEnvironmentUtils

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import org.joda.time.DateTime

/**
 * The code the sign-in screen shows, and where the user enters it.
 */
@Singleton
class GetDeviceAuthorizationCodeUseCase @Inject constructor(
    private val featureFlagRepository: OIDCFeatureFlagRepository
) {

    /**
     * With OIDC the identity provider's device authorisation made both: OIDCViewModel holds them in
     * tvAuthCode and tvAuthUrl once it posts AUTH_SUCCESS, and renews the code itself before it
     * expires. Otherwise POST authorization/device/code makes a code for [device], entered on the
     * site of the app config ([websiteUrl], without its path); the code expires at the answer's
     * expirationDate.
     */
    operator fun invoke(
        accountActions: AccountActions,
        oidcViewModel: OIDCViewModel,
        device: DeviceRegistrationRequest,
        websiteUrl: String?
    ): Single<DeviceSignInCode> =
        if (featureFlagRepository.featureFlagOIDCEnabled) {
            Single.fromCallable { DeviceSignInCode(oidcViewModel.tvAuthCode, oidcViewModel.tvAuthUrl, null) }
        } else {
            accountActions.getDeviceAuthorizationCode(device)
                .singleOrError()
                .map { authorizationCode ->
                    DeviceSignInCode(
                        requireNotNull(authorizationCode.code) { "The device authorization answer holds no code" },
                        websiteUrl?.let { ApiEnvironmentUtils.getDomainUrl(it, true) },
                        authorizationCode.expirationDate?.let { DateTime.parse(it).millis }
                    )
                }
        }
}
