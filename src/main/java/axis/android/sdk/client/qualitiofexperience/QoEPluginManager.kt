package axis.android.sdk.client.qualitiofexperience

import android.app.Activity
import android.app.Application

import axis.android.sdk.client.content.ContentActions

import com.npaw.youbora.lib6.exoplayer2.Exoplayer2Adapter
import com.npaw.youbora.lib6.plugin.Options

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the Youbora (NPAW) quality-of-experience state of the player: the options describing the
 * app, user and current content, and the adapter watching the current ExoPlayer. Reporting is on
 * only while the "npawEnabled" feature flag is.
 */
@Singleton
class QoEPluginManager @Inject constructor(
        private val contentActions: ContentActions,
        application: Application,
        var options: Options
) {

    var adapter: Exoplayer2Adapter? = null
    var activity: Activity? = null

    fun isNpawEnabled(): Boolean {
        val featureFlags = contentActions.configActions.configModel.appConfig?.featureFlags as? Map<*, *>
        return featureFlags?.get(FEATURE_FLAG_NPAW) as? Boolean ?: false
    }

    /**
     * @param subtitles "true" or "false"
     */
    fun setSubtitles(subtitles: String) {
        options.contentSubtitles = subtitles
    }

    /**
     * Detaches the player (it is being released).
     */
    fun removeAdapter() {
        adapter = null
        activity = null
    }

    companion object {
        private const val FEATURE_FLAG_NPAW = "npawEnabled"
    }
}
