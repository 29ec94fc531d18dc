/*
 * Wraps AppAuth's AuthorizationService for two sign-in flows. The mobile flow launches a browser
 * authorization intent and later trades the returned code for tokens. The TV device flow first
 * asks for a device code and then polls the token endpoint until the user approves or the code
 * expires. Results go to an OIDCCallback, whose methods report which step finished.
 */
package axis.android.sdk.oidc.authentication

import android.app.Activity
import javax.inject.Inject
import javax.inject.Singleton
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.DeviceAuthorizationRequest
import net.openid.appauth.DeviceAuthorizationResponse
import net.openid.appauth.cancelAllTokenPollRequests
import net.openid.appauth.performDeviceAuthorizationRequest
import net.openid.appauth.performTokenPollRequest

@Singleton
class AuthorizationHandler @Inject constructor(private val authService: AuthorizationService) {

    fun performAuthorization(activity: Activity, request: AuthorizationRequest) {
        val authIntent = authService.getAuthorizationRequestIntent(request)
        // The result comes back to the activity's onActivityResult under AUTH_REQUEST_CODE, which
        // OIDCActivity checks before handling the response.
        activity.startActivityForResult(authIntent, OIDCConstants.AUTH_REQUEST_CODE)
    }

    fun exchangeAuthCodeForTokens(
        response: AuthorizationResponse,
        callback: OIDCCallback
    ) {
        authService.performTokenRequest(
            response.createTokenExchangeRequest()
        ) { tokenResponse, exception ->
            if (tokenResponse != null) {
                callback.onMobileLoginSuccess(tokenResponse)
            } else {
                // A generic exception stands in when AppAuth gives neither a token response nor an
                // error, so onMobileLoginFailure always receives a non-null value.
                callback.onMobileLoginFailure(exception ?: Exception("Token exchange failed"))
            }
        }
    }

    fun requestTVAuthCode(
        deviceAuthRequest: DeviceAuthorizationRequest,
        callback: OIDCCallback
    ) {
        authService.performDeviceAuthorizationRequest(deviceAuthRequest) { resp, ex ->
            if (resp != null) {
                callback.onTVAuthSuccess(resp)
            } else {
                // The exception from AppAuth is passed on unchanged.
                callback.onTVAuthFailure(ex)
            }
        }
    }

    fun performTVTokenPollRequest(
        resp: DeviceAuthorizationResponse,
        callback: OIDCCallback
    ) {
        // codeExpirationTime is force-unwrapped, so a device response without an expiry throws
        // NullPointerException here, before any polling starts.
        authService.performTokenPollRequest(
            resp.createTokenExchangeRequest(),
            resp.tokenPollingIntervalTime,
            resp.codeExpirationTime!!
        ) { tokenResponse, exception ->
            callback.onTVTokenPollRequestSuccess(tokenResponse, exception)
        }
    }

    /**
     * Stops every pending poll started through this same service instance.
     */
    fun cancelTVTokenPollRequest() {
        authService.cancelAllTokenPollRequests()
    }
}
