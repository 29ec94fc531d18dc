/*
 * Builds a single NielsenUtil from app details and keeps it in nielsenUtil, which stays null until
 * initNielsen runs.
 */
package axis.android.sdk.dr.shared.nielsen

import android.content.Context

import axis.android.sdk.client.player.track.NielsenUtil
import axis.android.sdk.common.log.AxisLogger

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONObject

@Singleton
class NielsenUtilManager @Inject constructor() {
    var nielsenUtil: NielsenUtil? = null
    fun initNielsen(
        context: Context,
        appId: String,
        appName: String,
        versionName: String,
        isDebug: Boolean,
        enableFPidStatus: Boolean,
    ) {
        // The config is logged in debug form before the utility is created from it.
        val config: JSONObject = NielsenUtil.createAppConfig(
            appId, appName, versionName, enableFPidStatus, isDebug
        )
        AxisLogger.instance().d("Nielsen_AppSDK", config.toString())

        // Each call replaces the previous instance, and SDK errors are only logged.
        nielsenUtil = NielsenUtil(context,
            config,
            { _, _, message -> AxisLogger.instance().e("Nielsen error", message) })
    }
}
