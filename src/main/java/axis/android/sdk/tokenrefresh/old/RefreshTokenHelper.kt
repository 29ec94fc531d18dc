/*
 * Refreshes the user account token and then the user profile token, each only when its expiry is
 * within a minute, and reports completion through a relay that other callers can wait on.
 * refreshTokens throttles itself with a timestamp, so a call within a minute of the last attempt
 * makes no network request and only emits on the relay. onExchangeCompleted finishes on the next
 * emission after it is subscribed, so a waiter must subscribe before the refresh chain completes
 * to observe it.
 */
package axis.android.sdk.tokenrefresh.old

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.auth.AccessTokenScope
import axis.android.sdk.client.account.auth.AuthActions
import axis.android.sdk.client.account.profile.ProfileActions
import axis.android.sdk.common.extension.timePlusMinutes
import axis.android.sdk.common.util.TimeUtils
import axis.android.sdk.dr.tokenrefresh.TokenRefreshStrategy
import axis.android.sdk.service.model.AccessToken
import axis.android.sdk.service.model.TokenRefreshRequest

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

import org.joda.time.DateTime

@Singleton
class RefreshTokenHelper @Inject constructor(
        private val sessionManager: SessionManager,
        private val authActions: AuthActions,
        internal val profileActions: ProfileActions,
        private val accountModel: AccountModel
) : TokenRefreshStrategy {

    /**
     * Earliest epoch millis at which another refresh attempt is allowed; 0 lets the first call
     * through. It is set when refreshTokens is called, not when the chain succeeds, so a failed
     * refresh still blocks retries for the interval.
     */
    private var lastRefreshTimestamp: Long = 0
    /**
     * A PublishRelay keeps no past value, so only subscribers present at the moment of accept see
     * a completion.
     */
    private val onTokenRefreshRelay: PublishRelay<Unit> = PublishRelay.create()

    override fun onExchangeCompleted(): Completable {
        // A relay never terminates, so this waits until the next accept, from either branch of
        // refreshTokens.
        return onTokenRefreshRelay.firstOrError().ignoreElement()

    }

    override fun refreshTokens(): Completable {
        return if (System.currentTimeMillis() > lastRefreshTimestamp) {
            // allow refresh attempt once per time interval, to avoid unnecessary token refreshing
            lastRefreshTimestamp = timePlusMinutes(System.currentTimeMillis(), REFRESH_TOKEN_BEFORE_EXPIRY_INTERVAL.toLong())
            // andThen runs the account step before the profile step; an error in the account step
            // skips the profile step and the relay emission. Nothing runs, and the relay does not
            // fire, until the returned Completable is subscribed.
            refreshToken(AccessToken.TypeEnum.USERACCOUNT)
                    .andThen(refreshToken(AccessToken.TypeEnum.USERPROFILE))
                    .doOnComplete({ onTokenRefreshRelay.accept(Unit) })
        } else {
            //token renewed too recently, don't renew it again
            Completable.complete().doOnComplete({ onTokenRefreshRelay.accept(Unit) })
        }
    }


    private fun refreshToken(tokenType: AccessToken.TypeEnum): Completable {
        val accessToken = getAccessTokenFromSessionManager(tokenType)
        // A missing token, or one not yet near expiry, needs no request and completes at once.
        if (accessToken != null && isRefreshTokenAboutToExpire(accessToken)) {
            return authActions
                    .refreshTokenInBackground(TokenRefreshRequest().token(accessToken.value))
                    .flatMapCompletable {
                        // After a profile token refresh the profile is fetched again; its value is
                        // dropped and only completion or error is kept.
                        if (accessToken.type == AccessToken.TypeEnum.USERPROFILE) {
                            profileActions.profile.ignoreElement()
                        } else {
                            Completable.complete()
                        }
                    }
        } else {
            return Completable.complete()
        }
    }

    private fun isRefreshTokenAboutToExpire(accessToken: AccessToken): Boolean {
        // The account model's expiry, in seconds, takes precedence over the token's own date. For
        // example, 1,000 s becomes 1,000,000 ms, one minute is subtracted, and the result is true
        // once that instant has passed.
        if (accountModel.getExpirationTime(accessToken) != null) {
            return DateTime(TimeUtils.convertSecondsToMillis(accountModel.getExpirationTime(accessToken) ?: 0L))
                    .minusMinutes(REFRESH_TOKEN_BEFORE_EXPIRY_INTERVAL).isBeforeNow
        }
        if (accessToken.expirationDate != null) {
            return DateTime(accessToken.expirationDate).minusMinutes(1).isBeforeNow
        }
        // Without any expiry information the token is never treated as expiring, so no refresh
        // happens.
        return false
    }


    private fun getAccessTokenFromSessionManager(tokenType: AccessToken.TypeEnum): AccessToken? {
        return when (tokenType) {
            // Both token types are looked up with the CATALOG scope.
            AccessToken.TypeEnum.USERACCOUNT -> sessionManager.getAccessToken(AccessToken.TypeEnum.USERACCOUNT.toString(), AccessTokenScope.CATALOG.toString())
            AccessToken.TypeEnum.USERPROFILE -> sessionManager.getAccessToken(AccessToken.TypeEnum.USERPROFILE.toString(), AccessTokenScope.CATALOG.toString())
            else -> null
        }
    }

    companion object {

        /**
         * Used both as the throttle window in refreshTokens and as the safety margin before
         * expiry.
         */
        private const val REFRESH_TOKEN_BEFORE_EXPIRY_INTERVAL = 1 //minute
    }
}
