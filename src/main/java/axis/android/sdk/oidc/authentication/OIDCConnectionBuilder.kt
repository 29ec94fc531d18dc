package axis.android.sdk.oidc.authentication

import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL
import net.openid.appauth.connectivity.ConnectionBuilder
import net.openid.appauth.connectivity.DefaultConnectionBuilder

/**
 * AppAuth's connections: https as AppAuth makes them; plain http only to an identity provider on
 * this machine (localhost), which AppAuth's own builder refuses.
 */
object OIDCConnectionBuilder : ConnectionBuilder {

    override fun openConnection(uri: Uri): HttpURLConnection =
        if (uri.scheme == "http" && uri.host == "localhost") {
            URL(uri.toString()).openConnection() as HttpURLConnection
        } else {
            DefaultConnectionBuilder.INSTANCE.openConnection(uri)
        }
}
