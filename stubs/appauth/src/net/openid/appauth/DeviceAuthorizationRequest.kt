// Stands in for AppAuth's DeviceAuthorizationRequest (OAuth 2.0 device authorization grant, RFC 8628), which the served AppAuth 0.11.1 lacks.
package net.openid.appauth

import android.net.Uri

/**
 * A device authorization request: the client asks the provider for a device code and a user code.
 * The endpoint is the discovery document's "device_authorization_endpoint".
 */
class DeviceAuthorizationRequest private constructor(
    @JvmField val configuration: AuthorizationServiceConfiguration,
    @JvmField val clientId: String,
    @JvmField val scope: String?
) {

    val deviceAuthorizationEndpoint: Uri?
        get() = configuration.discoveryDoc?.docJson
            ?.optString(KEY_DEVICE_AUTHORIZATION_ENDPOINT)
            ?.takeIf { it.isNotEmpty() }
            ?.let { Uri.parse(it) }

    fun getRequestParameters(): Map<String, String> =
        LinkedHashMap<String, String>().apply {
            put(PARAM_CLIENT_ID, clientId)
            scope?.let { put(PARAM_SCOPE, it) }
        }

    class Builder(
        private val configuration: AuthorizationServiceConfiguration,
        private val clientId: String
    ) {
        private var scope: String? = null

        fun setScopes(vararg scopes: String): Builder = apply {
            scope = scopes.joinToString(" ").ifEmpty { null }
        }

        fun build(): DeviceAuthorizationRequest = DeviceAuthorizationRequest(configuration, clientId, scope)
    }

    companion object {
        const val KEY_DEVICE_AUTHORIZATION_ENDPOINT = "device_authorization_endpoint"
        private const val PARAM_CLIENT_ID = "client_id"
        private const val PARAM_SCOPE = "scope"
    }
}
