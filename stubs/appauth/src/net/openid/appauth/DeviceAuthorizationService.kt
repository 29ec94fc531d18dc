// Stands in for AppAuth's AuthorizationService device flow calls (performDeviceAuthorizationRequest, performTokenPollRequest, cancelAllTokenPollRequests), which the served AppAuth 0.11.1 lacks.
package net.openid.appauth

import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.WeakHashMap
import java.util.concurrent.Executors
import org.json.JSONException
import org.json.JSONObject

private const val ERROR_AUTHORIZATION_PENDING = "authorization_pending"
private const val ERROR_SLOW_DOWN = "slow_down"
private const val ERROR_EXPIRED_TOKEN = "expired_token"
private const val SLOW_DOWN_INCREMENT_SECONDS = 5L

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
private val networkExecutor = Executors.newCachedThreadPool()
private val pendingPolls = WeakHashMap<AuthorizationService, MutableList<TokenPoll>>()

/**
 * Sends the device authorization request to the provider's device authorization endpoint, off the
 * main thread. The callback runs on the main thread with the response or the error.
 */
fun AuthorizationService.performDeviceAuthorizationRequest(
    request: DeviceAuthorizationRequest,
    callback: (DeviceAuthorizationResponse?, AuthorizationException?) -> Unit
) {
    // Nothing here checks whether the service has been disposed. AppAuth's own request methods do,
    // and they throw IllegalStateException once dispose() has been called.
    networkExecutor.execute {
        var response: DeviceAuthorizationResponse? = null
        var exception: AuthorizationException? = null
        try {
            val endpoint = request.deviceAuthorizationEndpoint
                ?: throw AuthorizationException.fromTemplate(
                    AuthorizationException.GeneralErrors.INVALID_DISCOVERY_DOCUMENT,
                    IllegalStateException("No device_authorization_endpoint in the discovery document"))
            val json = postForm(URL(endpoint.toString()), request.getRequestParameters())
            if (json.has(AuthorizationException.PARAM_ERROR)) {
                exception = oauthError(json)
            } else {
                response = DeviceAuthorizationResponse.fromJson(request, json, System.currentTimeMillis())
            }
        } catch (e: AuthorizationException) {
            exception = e
        } catch (e: IOException) {
            exception = AuthorizationException.fromTemplate(AuthorizationException.GeneralErrors.NETWORK_ERROR, e)
        } catch (e: JSONException) {
            exception = AuthorizationException.fromTemplate(AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR, e)
        }
        mainHandler.post { callback(response, exception) }
    }
}

/**
 * Polls the token endpoint with the device code request every intervalSeconds until the user has
 * approved (tokens), the provider refuses, or the codes expire at expirationTime (milliseconds
 * since the epoch). "authorization_pending" keeps polling and "slow_down" polls less often. The
 * callback runs once, on the main thread, unless the poll is cancelled first.
 */
fun AuthorizationService.performTokenPollRequest(
    request: TokenRequest,
    intervalSeconds: Long,
    expirationTime: Long,
    callback: (TokenResponse?, AuthorizationException?) -> Unit
) {
    val poll = TokenPoll(this, request, intervalSeconds, expirationTime, callback)
    synchronized(pendingPolls) { pendingPolls.getOrPut(this) { mutableListOf() }.add(poll) }
    poll.schedule()
}

/**
 * Stops every token poll this service is running; their callbacks are not called.
 */
fun AuthorizationService.cancelAllTokenPollRequests() {
    val polls = synchronized(pendingPolls) { pendingPolls.remove(this) } ?: return
    polls.forEach { it.cancel() }
}

private class TokenPoll(
    private val service: AuthorizationService,
    private val request: TokenRequest,
    private var intervalSeconds: Long,
    private val expirationTime: Long,
    private val callback: (TokenResponse?, AuthorizationException?) -> Unit
) : Runnable {

    @Volatile
    private var cancelled = false

    fun schedule() {
        mainHandler.postDelayed(this, intervalSeconds.coerceAtLeast(0) * 1000)
    }

    fun cancel() {
        cancelled = true
        mainHandler.removeCallbacks(this)
    }

    override fun run() {
        if (cancelled) return
        // Expiry is judged by this device's clock before each request. Polling can therefore end
        // with an expired_token error made here, where under the device grant that error comes
        // from the token endpoint.
        if (System.currentTimeMillis() >= expirationTime) {
            finish(null, AuthorizationException.fromOAuthTemplate(
                AuthorizationException.TokenRequestErrors.OTHER, ERROR_EXPIRED_TOKEN,
                "The device code expired before it was approved", null))
            return
        }
        service.performTokenRequest(request) { response, exception ->
            when {
                cancelled -> Unit
                response != null -> finish(response, null)
                exception?.error == ERROR_AUTHORIZATION_PENDING -> schedule()
                exception?.error == ERROR_SLOW_DOWN -> {
                    intervalSeconds += SLOW_DOWN_INCREMENT_SECONDS
                    schedule()
                }
                else -> finish(null, exception)
            }
        }
    }

    private fun finish(response: TokenResponse?, exception: AuthorizationException?) {
        synchronized(pendingPolls) { pendingPolls[service]?.remove(this) }
        callback(response, exception)
    }
}

private fun oauthError(json: JSONObject): AuthorizationException {
    val error = json.getString(AuthorizationException.PARAM_ERROR)
    return AuthorizationException.fromOAuthTemplate(
        AuthorizationException.TokenRequestErrors.byString(error),
        error,
        json.optString(AuthorizationException.PARAM_ERROR_DESCRIPTION).ifEmpty { null },
        null)
}

private fun postForm(url: URL, parameters: Map<String, String>): JSONObject {
    val body = parameters.entries.joinToString("&") { (key, value) ->
        URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
    }
    // The connection is opened straight from the URL, not through the connection builder in the
    // service's AppAuth configuration. AppAuth's default builder refuses any scheme but https and
    // sets connect and read timeouts. Here an http endpoint works and no timeout is set.
    val connection = url.openConnection() as HttpURLConnection
    try {
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.setRequestProperty("Accept", "application/json")
        connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
            ?: throw IOException("HTTP ${connection.responseCode} without a body")
        return JSONObject(stream.bufferedReader().use { it.readText() })
    } finally {
        connection.disconnect()
    }
}
