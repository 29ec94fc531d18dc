/*
 * Reads device facts through a Context: a display name from system settings, the Secure ANDROID_ID
 * and the screen orientation.
 */
package axis.android.sdk.client.util

import android.content.Context
import android.os.Build
import android.provider.Settings

object DeviceUtils {

    private const val PREF_UUID = "UUID"
    private const val APP_UUID_PREFS = "APP_UUID"
    private const val BLUETOOTH_NAME = "bluetooth_name"
    private const val DEFAULT_DEVICE_NAME = "device-name-default"

    private val deviceId: String? = null

    @JvmStatic
    fun getDeviceName(context: Context): String {
        // Settings.Global.DEVICE_NAME exists from API 25 (N_MR1); older releases read the secure
        // bluetooth_name entry instead.
        var name = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME)
        } else {
            Settings.Secure.getString(context.contentResolver, BLUETOOTH_NAME)
        }
        // A null, empty or whitespace-only value is replaced by the fixed default, so the returned
        // name is never blank.
        if (name.isNullOrBlank()) {
            name = DEFAULT_DEVICE_NAME
        }
        return name
    }

    @JvmStatic
    fun getDeviceID(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    @JvmStatic
    fun getCurrentOrientation(context: Context): Int {
        return context.resources.configuration.orientation
    }
}
