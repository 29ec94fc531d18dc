/*
 * An IOException with a fixed connectivity message, caught wherever IOException is.
 */
package axis.android.sdk.client.base.network

import java.io.IOException

class NoConnectivityException : IOException() {

    override val message: String
        get() = "No connection, please check your WiFi or Data connection"
}
