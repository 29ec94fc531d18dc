package axis.androidtv.sdk.dr.login.usecases

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.dr.oidc.oidcfeatureflagrepo.OIDCFeatureFlagRepository
import axis.android.sdk.oidc.repository.OIDCRepository

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Signs the account out from the signed-in view of the sign-in screen.
 */
@Singleton
class DoSignOutUseCase @Inject constructor(
    private val featureFlagRepository: OIDCFeatureFlagRepository
) {

    /**
     * GET authorization/logout; the session is cleared and SIGN_OUT sent whether it succeeds or
     * fails, and a failure still reaches the subscriber. With OIDC, the refresh token and the
     * provider configuration kept for the OIDC token refresh are removed too (on
     * [ioCoroutineScope]), so the refresh cannot sign the account in again.
     */
    operator fun invoke(
        accountActions: AccountActions,
        oidcRepository: OIDCRepository,
        ioCoroutineScope: CoroutineScope
    ): Completable {
        val signOut = accountActions.signOut(false)
        return if (featureFlagRepository.featureFlagOIDCEnabled) {
            signOut.doFinally {
                ioCoroutineScope.launch {
                    oidcRepository.removeOIDCRefreshToken()
                    oidcRepository.removeOIDCConfigData()
                }
            }
        } else {
            signOut
        }
    }
}
