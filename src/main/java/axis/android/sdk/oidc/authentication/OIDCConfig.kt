/*
 * Holds the endpoints, client id and redirect URI that OIDCManager uses to build the mobile
 * authorization request.
 */
package axis.android.sdk.oidc.authentication

import android.net.Uri

data class OIDCConfig(
    val authEndpoint: Uri,
    val tokenEndpoint: Uri,
    val clientId: String,
    val redirectUri: Uri
)
