/*
 * Refreshes the user's session by running an OIDC refresh-token grant and then exchanging the new
 * OIDC tokens for platform tokens. refreshTokens allows one attempt per minute and checks whether
 * the catalog account or profile token is within a minute of expiry. If so, it launches a
 * coroutine that reads the stored OIDC config and refresh token, calls the token endpoint through
 * AppAuth, saves any rotated refresh token and calls the exchange API. The handled outcomes each
 * emit on onTokenRefreshRelay, which onExchangeCompleted waits on. Because a PublishRelay does not
 * replay, a caller must subscribe to onExchangeCompleted before the signal fires or it will miss
 * it.
 */
package axis.android.sdk.tokenrefresh.oidc

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.auth.AccessTokenScope
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.util.EnvironmentUtils
import axis.android.sdk.common.extension.timePlusMinutes
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.TimeUtils
import axis.android.sdk.dr.tokenrefresh.TokenRefreshStrategy
import axis.android.sdk.oidc.authentication.OIDCConfig
import axis.android.sdk.oidc.repository.OIDCRepository
import axis.android.sdk.service.model.AccessToken
import axis.android.sdk.service.model.TokenExchange
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.joda.time.DateTime

class OIDCTokenRefreshHelper(
    private val contentActions: ContentActions,
    private val accountModel: AccountModel,
    private val oidcRepository: OIDCRepository,
    private val authService: AuthorizationService,
    private val ioCoroutineScope: CoroutineScope

) : TokenRefreshStrategy {

    /**
     * Epoch millis before which further refreshTokens calls skip the refresh; the initial 0 lets
     * the first call through.
     */
    private var lastRefreshTimestamp = 0L
    /**
     * Carries the "refresh finished" signal; only subscribers present at the moment of emission
     * receive it.
     */
    private val onTokenRefreshRelay: PublishRelay<Unit> = PublishRelay.create()
    private val compositeDisposable = CompositeDisposable()

    companion object {
        // Minutes before expiry at which a token already counts as about to expire.
        private const val REFRESH_TOKEN_BEFORE_EXPIRY_INTERVAL = 1
    }

    override fun onExchangeCompleted(): Completable {
        // Completes on the first relay signal after subscription, whichever refresh path produced
        // it.
        return onTokenRefreshRelay.firstOrError().ignoreElement()
    }

    override fun refreshTokens(): Completable {
        // Example: a call at 10:00:00 moves the gate to 10:01:00, and a call at 10:00:30 takes the
        // else branch and only signals. The gate moves forward even when no refresh turns out to
        // be needed.
        return if (System.currentTimeMillis() > lastRefreshTimestamp) {
            // Allow at most one refresh attempt per minute
            lastRefreshTimestamp =
                timePlusMinutes(System.currentTimeMillis(), 1L)
            if (shouldRefreshToken()) {
                refreshOIDCToken()
            } else {
                // The signal fires only when the returned Completable is subscribed.
                Completable.complete().doOnComplete { onTokenRefreshRelay.accept(Unit) }
            }
        } else {
            Completable.complete().doOnComplete { onTokenRefreshRelay.accept(Unit) }
        }
    }

    private fun refreshOIDCToken(): Completable {
        // Deferring means the coroutine starts only on subscription, and each subscription starts
        // another one. The returned Completable completes at once, not when the network work ends,
        // so the real finish is reported through the relay.
        return Completable.defer {

            // Coroutine api calls
            ioCoroutineScope.launch {
                val oidcConfig: OIDCConfig? = oidcRepository.getOIDCConfigData().firstOrNull()
                val oidcRefreshToken: String? = oidcRepository.getOIDCRefreshToken().firstOrNull()

                // Without both a stored config and a refresh token, no grant can be built, so the
                // code just signals completion.
                if (oidcRefreshToken != null && oidcConfig != null) {
                    val authConfig = AuthorizationServiceConfiguration(
                        oidcConfig.authEndpoint,
                        oidcConfig.tokenEndpoint,
                    )
                    val request = TokenRequest.Builder(authConfig, oidcConfig.clientId)
                        .setRefreshToken(oidcRefreshToken)
                        .build()

                    authService.performTokenRequest(request) { oidcTokenResponse, ex ->
                        if (oidcTokenResponse != null) {
                            // A new refresh token, if the server sent one, is stored before the
                            // exchange, so a later refresh uses it even if the exchange fails.
                            oidcTokenResponse.refreshToken?.let {
                                updateRefreshToken(it)
                            }
                            triggerExchangeOIDCTokenRequest(oidcTokenResponse)
                        } else {
                            // A failed grant still signals, so waiters on onExchangeCompleted are
                            // released rather than left hanging.
                            AxisLogger.instance().d("OIDC Refresh Token failed: ${ex?.message}")
                            onTokenRefreshRelay.accept(Unit)
                        }
                    }
                } else {
                    AxisLogger.instance().d("User token is valid ")
                    onTokenRefreshRelay.accept(Unit)
                }
            }

            Completable.complete()
        }
    }

    private fun shouldRefreshToken(): Boolean {
        val axisAccountTokens =
            getAccessTokenFromSessionManager(AccessToken.TypeEnum.USERACCOUNT)
        val axisProfileTokens =
            getAccessTokenFromSessionManager(AccessToken.TypeEnum.USERPROFILE)

        // True if either token is near expiry; a token that is absent counts as not expiring.
        return axisAccountTokens?.let { isRefreshTokenAboutToExpire(it) } == true ||
            axisProfileTokens?.let { isRefreshTokenAboutToExpire(it) } == true
    }

    private fun updateRefreshToken(refreshToken: String?) {
        // Coroutine api calls
        ioCoroutineScope.launch {
            refreshToken?.let { oidcRepository.saveOIDCRefreshToken(it) }
        }
    }

    /**
     * Prefers the account model's expiry, given in seconds, over the token's own expirationDate.
     * Example: an expiry of 1,700,000,000 s becomes 1,700,000,000,000 ms, one minute is
     * subtracted, and the result is true once now is past that point. A token with neither expiry
     * never counts as expiring.
     */
    private fun isRefreshTokenAboutToExpire(accessToken: AccessToken): Boolean =
        if (accountModel.getExpirationTime(accessToken) != null) {
            val expirationTime = accountModel.getExpirationTime(accessToken)
            val time =
                DateTime(TimeUtils.convertSecondsToMillis(expirationTime ?: 0L)).minusMinutes(
                    REFRESH_TOKEN_BEFORE_EXPIRY_INTERVAL
                )
            DateTime.now().isAfter(time)
        } else if (accessToken.expirationDate != null) {
            val time = DateTime(accessToken.expirationDate!!).minusMinutes(
                REFRESH_TOKEN_BEFORE_EXPIRY_INTERVAL
            )
            DateTime.now().isAfter(time)
        } else {
            false
        }

    private fun getAccessTokenFromSessionManager(tokenType: AccessToken.TypeEnum): AccessToken? =
        when (tokenType) {
            // Both token types are looked up in the catalog scope; any other type yields null.
            AccessToken.TypeEnum.USERACCOUNT -> contentActions.accountActions.sessionManager.getAccessToken(
                AccessToken.TypeEnum.USERACCOUNT.toString(),
                AccessTokenScope.CATALOG.toString()
            )
            AccessToken.TypeEnum.USERPROFILE -> contentActions.accountActions.sessionManager.getAccessToken(
                AccessToken.TypeEnum.USERPROFILE.toString(),
                AccessTokenScope.CATALOG.toString()
            )
            else -> null
        }

    /**
     * The subscription is held in compositeDisposable and cleared on success or error. Clearing
     * disposes every subscription in that container, including any other exchange still pending.
     */
    private fun triggerExchangeOIDCTokenRequest(oidcTokenResponse: TokenResponse) {
        contentActions.accountActions.exchangeOIDCAccessToken(
            createTokenExchange(
                oidcTokenResponse
            )
        )
            .subscribeBy(
                onSuccess = {
                    onTokenRefreshRelay.accept(Unit)
                    compositeDisposable.clear()
                },
                onError = {
                    onTokenRefreshRelay.accept(Unit)
                    handleExchangeAPIError(it)
                }
            )
            .addTo(compositeDisposable)
    }

    private fun handleExchangeAPIError(it: Throwable) {
        AxisLogger.instance().d("Exchange api error: ${it.message}")
        compositeDisposable.clear()
    }

    private fun createTokenExchange(oidcTokenResponse: TokenResponse): TokenExchange =
        TokenExchange().apply {
            accessToken = oidcTokenResponse.accessToken
            identityToken = oidcTokenResponse.idToken
            scopes = mutableListOf(TokenExchange.ScopesEnum.CATALOG)
            optout = true
            device = EnvironmentUtils.deviceType()
        }
}
