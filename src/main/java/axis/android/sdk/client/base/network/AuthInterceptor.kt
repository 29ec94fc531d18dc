/*
 * Adds bearer tokens to OkHttp requests that carry the private "type" and "scope" headers, and
 * recovers from expired tokens. intercept removes both headers and looks up the stored token
 * through SessionManager. It sends the request and inspects the reply. When the server answers 403
 * with the expired-token error code and the session holds a fallback token, reLogin performs an
 * anonymous single sign-on and stores the new tokens. getRefreshResponse collects the outcome in a
 * RefreshResponse. handleNewToken then retries the request, rewrites the error response or throws.
 */
package axis.android.sdk.client.base.network

import android.content.Context

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.app.AxisApplication
import axis.android.sdk.client.base.network.error.ErrorCodeAuthorization
import axis.android.sdk.client.base.network.util.NetworkUtils
import axis.android.sdk.client.util.DeviceUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.network.HttpResponseCode
import axis.android.sdk.service.api.AuthorizationApi
import axis.android.sdk.service.model.AccessToken
import axis.android.sdk.service.model.AnonymousSingleSignOnRequest
import axis.android.sdk.service.model.ServiceError
import axis.android.sdk.service.model.TokenRefreshRequest

import com.google.gson.Gson

import io.reactivex.Observable

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import java.io.IOException

/**
 * ApiHandler is held only by the lazy initialiser below; it is used to build AuthorizationApi.
 */
class AuthInterceptor(private val sessionManager: SessionManager,
                      apiHandler: ApiHandler,
                      private val context: Context) : Interceptor {
    companion object {
        private const val HEADER_KEY_TYPE = "type"
        private const val HEADER_KEY_SCOPE = "scope"
        private const val TOKEN_TYPE_PROFILE = "profileAuth"
        private const val TOKEN_TYPE_USER = "accountAuth"

        private const val TAG = "AuthInterceptor"
    }

    /**
     * Lazy, so the Retrofit service is created on the first refresh rather than when the
     * interceptor is constructed.
     */
    private val authorizationApi by lazy { apiHandler.createService(AuthorizationApi::class.java) }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Both headers are removed from the outgoing copy in every case, so they never reach the
        // server; their values are still read from the untouched original request.
        val requestBuilder = request.newBuilder()
                .removeHeader(HEADER_KEY_TYPE)
                .removeHeader(HEADER_KEY_SCOPE)

        val typeHeader = request.header(HEADER_KEY_TYPE)
        val scopeHeader = request.header(HEADER_KEY_SCOPE)

        // Both values must be non-empty; otherwise the request passes through with no
        // Authorization header.
        if (!typeHeader.isNullOrEmpty() && !scopeHeader.isNullOrEmpty()) {
            return handleAuthenticatedRequest(chain, requestBuilder,
                    getAccessToken(typeHeader, scopeHeader), typeHeader)
        }

        return chain.proceed(requestBuilder.build())
    }

    /**
     * An unrecognised type name returns null without querying SessionManager; a known one is
     * passed on as the enum's string form.
     */
    private fun getAccessToken(typeHeader: String?, scopeHeader: String?): AccessToken? {
        val tokenType = getTokenTypeByName(typeHeader) ?: return null
        return sessionManager.getAccessToken(tokenType.toString(), scopeHeader)
    }

    /**
     * For example "accountAuth" maps to USERACCOUNT and "profileAuth" to USERPROFILE; any other
     * value, or null, gives null.
     */
    private fun getTokenTypeByName(typeHeader: String?): AccessToken.TypeEnum? =
            when (typeHeader) {
                TOKEN_TYPE_USER -> AccessToken.TypeEnum.USERACCOUNT
                TOKEN_TYPE_PROFILE -> AccessToken.TypeEnum.USERPROFILE
                else -> null
            }

    private fun handleAuthenticatedRequest(chain: Interceptor.Chain,
                                           requestBuilder: Request.Builder,
                                           accessToken: AccessToken?,
                                           typeHeader: String?): Response {

        // A missing token does not stop the request: it is sent without Authorization and the
        // server's reply decides what happens next.
        if (accessToken != null) {
            requestBuilder.header("Authorization", "Bearer " + accessToken.value)
        } else {
            AxisLogger.instance().w(TAG, "API request failed : access token is null")
        }

        val originalResponse = chain.proceed(requestBuilder.build())
        // A refresh needs both an expired-token reply and a fallback session; in every other case
        // the first response is returned unchanged.
        if (shouldBeRefreshed(originalResponse) && sessionManager.isFallbackToken) {
            val refreshResponse: RefreshResponse = originalResponse.let { reLogin(typeHeader) }
            return handleNewToken(chain, requestBuilder, originalResponse, refreshResponse)
        } else {
            return originalResponse
        }
    }

    /**
     * For example, a 403 whose service error code equals ACCESS_TOKEN_EXPIRED gives true; a 403
     * with another code, a 401 or a response without a body gives false.
     */
    private fun shouldBeRefreshed(originalResponse: Response): Boolean {
        val responseBody = originalResponse.body ?: return false
        val serviceError = NetworkUtils.getResponseBody(responseBody)

        return originalResponse.code == HttpResponseCode.FORBIDDEN.value
                && NetworkUtils.getServiceErrorCode(serviceError) == ErrorCodeAuthorization.ACCESS_TOKEN_EXPIRED.value
    }

    /**
     * Requests anonymous sign-on for this device with the CATALOG scope and stores every returned
     * token. It returns the first token whose type matches the original type header. For an
     * unknown header the right-hand side is null, so nothing matches and the result is null.
     */
    private fun reLogin(type: String?): RefreshResponse {
        return getRefreshResponse({
            authorizationApi.anonymousSingleSignOn(
                    AnonymousSingleSignOnRequest().apply {
                        this.deviceId = DeviceUtils.getDeviceID(context)
                        addScopesItem(AnonymousSingleSignOnRequest.ScopesEnum.CATALOG)
                    }, sessionManager.languageCode, AxisApplication.getDevice(), true)
        }, { tokens ->
            sessionManager.addTokens(tokens)
            tokens.firstOrNull {
                it.type.toString() == getTokenTypeByName(type)?.toString()
            }
        })
    }

    /**
     * Exchanges an existing token for a new one and stores it through addSingleToken before
     * returning it.
     */
    private fun refreshToken(accessToken: AccessToken): RefreshResponse {
        return getRefreshResponse({
            authorizationApi.refreshToken(TokenRefreshRequest().apply {
                token = accessToken.value
            }, ApiConstants.featuredFlags, sessionManager.languageCode, true)
        }, { token ->
            sessionManager.addSingleToken(token, true)
            token
        })
    }

    /**
     * Blocks the interceptor's thread on blockingFirst until the call completes. A success body
     * goes through resultHandler; otherwise the error body is parsed into a ServiceError. Any
     * exception is captured in the result instead of being thrown, so callers always get a
     * RefreshResponse.
     */
    private fun <R, T : retrofit2.Response<R>> getRefreshResponse(function: () -> Observable<T>,
                                                                  resultHandler: (R) -> AccessToken?): RefreshResponse {
        val refreshResponse = RefreshResponse()
        try {
            val singleToken = function.invoke().blockingFirst()
            singleToken.body()?.let {
                refreshResponse.accessToken = resultHandler.invoke(it)
            } ?: singleToken.errorBody()?.let {
                refreshResponse.serviceError = NetworkUtils.getServiceErrorWithResponse(it.string())
            }
            // This runs after either branch, so the raw response is set for every reply that
            // arrived without an exception.
            refreshResponse.httpResponse = singleToken.raw()
        } catch (exception: Exception) {
            refreshResponse.exception = exception
        }

        return refreshResponse
    }

    // Retries with the new token, or hands the refresh error back in place of the original body.
    private fun handleNewToken(chain: Interceptor.Chain,
                               requestBuilder: Request.Builder,
                               originalResponse: Response,
                               refreshResponse: RefreshResponse): Response {
        // Destructured through component1 to component4, in the order token, service error,
        // exception, raw response.
        val (newToken, tokenError, tokenException, newResponse) = refreshResponse

        when {
            // The branch order matters: a new token wins even if other fields were set.
            newToken != null -> {
                requestBuilder.header("Authorization", "Bearer " + newToken.value)
                // The first response is closed before the retry, so its body is not left open.
                originalResponse.close()
                return chain.proceed(requestBuilder.build())
            }
            tokenError != null -> {
                // The client keeps the original content type but receives the refresh call's error
                // as JSON, with that call's status code, headers and request. newResponse is
                // non-null here because it is assigned in the same try block, right after the
                // error is parsed.
                val contentType = originalResponse.body!!.contentType()
                val responseBody = Gson().toJson(tokenError).toResponseBody(contentType)

                return originalResponse.newBuilder()
                        .code(newResponse!!.code)
                        .body(responseBody)
                        .cacheResponse(newResponse.cacheResponse)
                        .networkResponse(newResponse.networkResponse)
                        .priorResponse(newResponse.priorResponse)
                        .headers(newResponse.headers)
                        .request(newResponse.request)
                        .build()
            }
            else -> {
                // Also reached when the refresh produced neither a token nor an error; the
                // IOException then has a null cause.
                originalResponse.close()
                throw IOException(tokenException)
            }
        }
    }

    /**
     * A mutable holder filled step by step by getRefreshResponse; any field may remain null.
     */
    private inner class RefreshResponse {
        var accessToken: AccessToken? = null
        var serviceError: ServiceError? = null
        var exception: Throwable? = null
        var httpResponse: Response? = null

        operator fun component1() = accessToken
        operator fun component2() = serviceError
        operator fun component3() = exception
        operator fun component4() = httpResponse
    }
}
