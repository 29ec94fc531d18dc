package axis.androidtv.sdk.dr.login.usecases

import axis.android.sdk.dr.oidc.oidcfeatureflagrepo.OIDCFeatureFlagRepository
import axis.android.sdk.oidc.authentication.OIDCViewModel

import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stops waiting for the shown code to be approved, when the sign-in screen closes.
 */
@Singleton
class StopTokenPollingRequestUseCase @Inject constructor(
    private val featureFlagRepository: OIDCFeatureFlagRepository
) {

    /**
     * Disposes the account API polling ([tokenPolling], from GetAccountTokenByCodeUseCase) and,
     * with OIDC, cancels AppAuth's polls of the identity provider. Those are cancelled only when
     * OIDC is in use, as the cancel reaches every poll of the shared AuthorizationService.
     */
    operator fun invoke(oidcViewModel: OIDCViewModel, tokenPolling: Disposable?) {
        tokenPolling?.dispose()
        if (featureFlagRepository.featureFlagOIDCEnabled) {
            oidcViewModel.cancelTVTokenPollRequest()
        }
    }
}
