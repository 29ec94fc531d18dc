/*
 * Builds the AppAuth requests for both sign-in flows and passes them to AuthorizationHandler. The
 * mobile flow builds its server configuration directly from the stored OIDCConfig. The TV flow
 * takes an already discovered configuration, requests a device code, and then polls for tokens
 * through the handler. Because config is lateinit, callers must set it before starting either
 * flow, and they can check whether it is set with isOIDCConfigInitialized.
 */
package axis.android.sdk.oidc.authentication

import android.app.Activity
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import javax.inject.Singleton
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.DeviceAuthorizationRequest
import net.openid.appauth.DeviceAuthorizationResponse
import net.openid.appauth.ResponseTypeValues

@Singleton
class OIDCManager @Inject constructor(private val authorizationHandler: AuthorizationHandler) {

    /**
     * Keeps the last mobile request built by performAuthorization.
     */
    private var currentAuthorizationRequest: AuthorizationRequest? = null

    /**
     * If this is read before assignment, for example by buildAuthorizationRequest, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var config: OIDCConfig

    fun isOIDCConfigInitialized(): Boolean {
        return this::config.isInitialized
    }

    fun performAuthorization(activity: Activity) {
        val request = buildAuthorizationRequest()
        currentAuthorizationRequest = request
        authorizationHandler.performAuthorization(activity, request)

    }

    fun performTVAuthorization(serviceConfiguration: AuthorizationServiceConfiguration,
                               callback: OIDCCallback) {
        val authIntent = buildTVAuthRequest(serviceConfiguration)
        authorizationHandler.requestTVAuthCode(authIntent, callback)
    }

    fun performTVTokenPollRequest(
        resp: DeviceAuthorizationResponse,
        callback: OIDCCallback
    ) {
        authorizationHandler.performTVTokenPollRequest(resp, callback)
    }

    fun cancelTVTokenPollRequest() {
        authorizationHandler.cancelTVTokenPollRequest()
    }

    fun handleAuthorizationResponse(data: Intent?, callback: OIDCCallback) {

        // A null intent gives a null response, which sends control to the failure branch.
        val response = data?.let { AuthorizationResponse.fromIntent(it) }
        val exception = AuthorizationException.fromIntent(data)

        // A parsed response takes priority, and the exception is used only when no response could
        // be read.
        if (response != null) {
            authorizationHandler.exchangeAuthCodeForTokens(response, callback)
        } else {
            // If the intent carries neither a response nor an error, a generic exception is
            // reported instead.
            callback.onMobileLoginFailure(exception ?: Exception("Authorization failed"))
        }
    }

    private fun buildAuthorizationRequest(): AuthorizationRequest {
        // The configuration is built straight from the stored endpoints, with no discovery step,
        // unlike the TV path, which receives a discovered configuration.
        val serviceConfig = AuthorizationServiceConfiguration(
            config.authEndpoint,
            config.tokenEndpoint
        )
        return AuthorizationRequest.Builder(
            serviceConfig,
            config.clientId,
            ResponseTypeValues.CODE,
            Uri.parse(config.redirectUri.toString())
        ).setScopes(
            OIDCConstants.Scope.OPENID.value,
            OIDCConstants.Scope.PROFILE.value,
            OIDCConstants.Scope.EMAIL.value,
            OIDCConstants.Scope.TRACKING.value,
            OIDCConstants.Scope.ROLES.value
        )
            .setPrompt(OIDCConstants.Prompt.LOGIN.value)
            .build()
    }

    private fun buildTVAuthRequest(serviceConfiguration: AuthorizationServiceConfiguration): DeviceAuthorizationRequest {
        // The device request asks for offline_access and leaves out profile and email, unlike the
        // mobile request.
        return DeviceAuthorizationRequest.Builder(serviceConfiguration, config.clientId)
            .setScopes(
                OIDCConstants.Scope.OPENID.value,
                OIDCConstants.Scope.TRACKING.value,
                OIDCConstants.Scope.ROLES.value,
                OIDCConstants.Scope.OFFLINE_ACCESS.value,
            )
            .build()
    }
}
