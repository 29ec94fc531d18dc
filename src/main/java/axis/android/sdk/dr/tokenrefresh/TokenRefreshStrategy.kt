/*
 * Defines one way to refresh tokens, plus a hook to run after a token exchange.
 */
package axis.android.sdk.dr.tokenrefresh

import io.reactivex.Completable

interface TokenRefreshStrategy {
    fun onExchangeCompleted(): Completable
    fun refreshTokens(): Completable
}
