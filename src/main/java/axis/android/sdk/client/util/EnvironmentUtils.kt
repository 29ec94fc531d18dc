/*
 * Keeps one process-wide device type, set through registerDeviceType, and builds https base URLs
 * for API environments and sign-in origins. Only the first registration takes effect, and
 * deviceType and isTv throw IllegalStateException until one has been made.
 */
package axis.android.sdk.client.util

import java.net.MalformedURLException
import java.net.URL
import java.text.MessageFormat

class EnvironmentUtils private constructor(private val deviceType: String) {

    companion object {

        private var environmentUtils: EnvironmentUtils? = null
        const val ARG_CURRENT_ENV_SESSION = "current_env"

        @JvmStatic
        val isTv: Boolean
            get() = deviceType() == "tv_android"

        @JvmStatic
        fun registerDeviceType(deviceType: String) {
            if (environmentUtils == null) {
                environmentUtils = EnvironmentUtils(deviceType)
            }
        }

        @JvmStatic
        fun deviceType(): String {
            if (environmentUtils == null) {
                throw IllegalStateException("Device type not registered")
            }
            return environmentUtils!!.deviceType
        }

        @JvmStatic
        fun getBaseEnvPath(env: String, isCdn: Boolean, apiDomain: String): String {
            return MessageFormat.format(
                    "{0}{1}.{2}",
                    "https://",
                    if (isCdn) "$env-cdn" else env,
                    apiDomain
            )
        }

        @JvmStatic
        fun getSignInUrl(url: String): String {
            val parsedUrl: URL
            try {
                parsedUrl = URL(url)
            } catch (e: MalformedURLException) {
                throw IllegalStateException("Domain URL is not created due to malformed URL", e)
            }

            var host = parsedUrl.host
            if (host.endsWith("/")) {
                host = host.substring(0, host.length - 1)
            }

            return parsedUrl.protocol + "://" + host
        }
    }
}
