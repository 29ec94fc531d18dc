/*
 * Shared constants for the sign-in flows: activity request and result codes, key strings, and
 * enums whose value fields hold the exact strings placed into requests.
 */
package axis.android.sdk.oidc.authentication

object OIDCConstants {
    /**
     * The request code for the browser authorization intent, which OIDCActivity checks in
     * onActivityResult.
     */
    const val AUTH_REQUEST_CODE = 1001
    /**
     * The result code that OIDCActivity sets after a token is saved.
     */
    const val OIDC_ACTIVITY_CODE = 2001

    const val RETRY_TIMES = 1
    const val AUTH_END_POINT = "authEndpoint"
    const val TOKEN_END_POINT = "tokenEndpoint"
    const val CLIENT_ID = "clientId"
    const val REDIRECT_URI = "redirectUri"
    const val DISCOVERY_URL_KEY = "DISCOVERY_URL"
    const val OIDC_ACCESS_TOKEN_SUCCESS = "oidc_access_token_success"

    /**
     * Each value is the literal scope string that OIDCManager adds to authorization and device
     * requests.
     */
    enum class Scope(val value: String) {
        OPENID("openid"),
        PROFILE("profile"),
        EMAIL("email"),
        OFFLINE_ACCESS("offline_access"),
        TRACKING("tracking"),
        ROLES("roles")
    }

    /**
     * Only LOGIN is used in the shown requests.
     */
    enum class Prompt(val value: String) {
        NONE("none"),
        LOGIN("login"),
        CONSENT("consent"),
        SELECT_ACCOUNT("select_account")
    }

    enum class TVCallbackStatus(val value: String) {
        AUTH_SUCCESS("AUTH_SUCCESS"),
        AUTH_FAILED("AUTH_FAILED"),
        EXCHANGE_SUCCESS("EXCHANGE_SUCCESS"),
        EXCHANGE_FAILED("EXCHANGE_FAILED")
    }
}
