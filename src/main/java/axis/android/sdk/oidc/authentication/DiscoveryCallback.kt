/*
 * Receives the result of fetching an authorization server configuration: the parsed configuration
 * on success, or the exception on failure.
 */
package axis.android.sdk.oidc.authentication

import net.openid.appauth.AuthorizationServiceConfiguration

interface DiscoveryCallback {
    fun onDiscoveryComplete(serviceConfiguration: AuthorizationServiceConfiguration)
    fun onDiscoveryError(ex: Exception)
}
