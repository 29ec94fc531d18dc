// Stands in for AppAuth's DeviceAuthorizationResponse (OAuth 2.0 device authorization grant, RFC 8628), which the served AppAuth 0.11.1 lacks.
package net.openid.appauth

import org.json.JSONException
import org.json.JSONObject

/**
 * The provider's answer to a device authorization request. The user enters userCode at
 * verificationUri while the app polls the token endpoint with the device code.
 */
class DeviceAuthorizationResponse(
    @JvmField val request: DeviceAuthorizationRequest,
    @JvmField val deviceCode: String,
    @JvmField val userCode: String?,
    @JvmField val verificationUri: String?,
    @JvmField val verificationUriComplete: String?,
    /** When the codes expire, in milliseconds since the epoch; null when the provider gave no lifetime. */
    @JvmField val codeExpirationTime: Long?,
    /** Seconds to wait between two token polls. */
    @JvmField val tokenPollingIntervalTime: Long
) {

    /**
     * The token request to poll with: the device code grant for this response's device code.
     */
    fun createTokenExchangeRequest(): TokenRequest =
        TokenRequest.Builder(request.configuration, request.clientId)
            .setGrantType(GRANT_TYPE_DEVICE_CODE)
            .setAdditionalParameters(mapOf(KEY_DEVICE_CODE to deviceCode))
            .build()

    companion object {
        const val GRANT_TYPE_DEVICE_CODE = "urn:ietf:params:oauth:grant-type:device_code"
        const val DEFAULT_POLLING_INTERVAL_SECONDS = 5L

        private const val KEY_DEVICE_CODE = "device_code"
        private const val KEY_USER_CODE = "user_code"
        private const val KEY_VERIFICATION_URI = "verification_uri"
        private const val KEY_VERIFICATION_URI_COMPLETE = "verification_uri_complete"
        private const val KEY_EXPIRES_IN = "expires_in"
        private const val KEY_INTERVAL = "interval"

        /**
         * Reads the provider's JSON answer; the lifetime counts from nowMillis.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun fromJson(request: DeviceAuthorizationRequest, json: JSONObject, nowMillis: Long): DeviceAuthorizationResponse =
            DeviceAuthorizationResponse(
                request,
                json.getString(KEY_DEVICE_CODE),
                json.optString(KEY_USER_CODE).ifEmpty { null },
                json.optString(KEY_VERIFICATION_URI).ifEmpty { null },
                json.optString(KEY_VERIFICATION_URI_COMPLETE).ifEmpty { null },
                if (json.has(KEY_EXPIRES_IN)) nowMillis + json.getLong(KEY_EXPIRES_IN) * 1000 else null,
                json.optLong(KEY_INTERVAL, DEFAULT_POLLING_INTERVAL_SECONDS)
            )
    }
}
