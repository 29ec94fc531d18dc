/*
 * Builds one user agent string from the app id, version, device build fields and a device-type
 * label.
 */
package axis.android.sdk.common.util

import android.os.Build

/**
 * Class for handling the user agent builder
 */
object UserAgentUtils {

    /**
     * Stays empty until initialiseBuildInformation runs; only this object can set it.
     */
    @JvmStatic
    var userAgent = ""
        private set

    @JvmStatic
    fun initialiseBuildInformation(applicationId: String, versionName: String, deviceType: DeviceType) {
        // Example shape: "app.id/1.0 (Maker Model; Android 12) phone_android".
        userAgent = "$applicationId/$versionName (${Build.MANUFACTURER} ${Build.MODEL}; Android ${Build.VERSION.RELEASE}) ${deviceType.getLabel()}"
    }

    enum class DeviceType(private val label: String) {
        PHONE("phone_android"),
        TABLET("tablet_android"),
        TV("tv_android");

        fun getLabel(): String {
            return label
        }
    }
}
