package axis.android.sdk.oidc.authentication

import net.openid.appauth.AuthorizationException
import net.openid.appauth.DeviceAuthorizationResponse
import net.openid.appauth.TokenResponse

/**
 * Results of the OIDC flows: the mobile authorization code flow and the TV device code flow.
 */
interface OIDCCallback {

    fun onMobileLoginSuccess(tokenResponse: TokenResponse)

    fun onMobileLoginFailure(exception: Exception)

    fun onTVAuthSuccess(response: DeviceAuthorizationResponse)

    fun onTVAuthFailure(exception: AuthorizationException?)

    /**
     * Called once polling ends: with the tokens, or with the error that stopped it.
     */
    fun onTVTokenPollRequestSuccess(tokenResponse: TokenResponse?, exception: AuthorizationException?)

    fun cancelTVTokenPollRequest()
}
