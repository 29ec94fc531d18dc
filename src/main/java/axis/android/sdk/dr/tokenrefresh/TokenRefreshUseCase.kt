/*
 * Sends token refresh and post-exchange work to either the OIDC strategy or the older one, chosen
 * by a feature flag.
 */
package axis.android.sdk.dr.tokenrefresh

import axis.android.sdk.dr.oidc.oidcfeatureflagrepo.OIDCFeatureFlagRepository
import io.reactivex.Completable

class TokenRefreshUseCase(
    private val oldTokenRefreshStrategy: TokenRefreshStrategy,
    private val oidcTokenRefreshStrategy: TokenRefreshStrategy,
    private val featureFlagRepository: OIDCFeatureFlagRepository
) {
    operator fun invoke(): Completable {
        // The flag is read on each call, so a change takes effect on the next call, and both
        // methods always follow the same flag.
        return if (featureFlagRepository.featureFlagOIDCEnabled) {
            oidcTokenRefreshStrategy.refreshTokens()
        } else {
            oldTokenRefreshStrategy.refreshTokens()
        }
    }

    fun onExchangeCompleted(): Completable {
        return if (featureFlagRepository.featureFlagOIDCEnabled) {
            oidcTokenRefreshStrategy.onExchangeCompleted()
        } else {
            oldTokenRefreshStrategy.onExchangeCompleted()
        }
    }
}
