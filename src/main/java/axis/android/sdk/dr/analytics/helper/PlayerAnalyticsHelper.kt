/*
 * Builds analytics maps that describe playback state for progress and error events.
 * getPlayerAnalyticsData fills in bitrate, duration and position from the player, with times in
 * whole seconds. The progress and error variants start from that map and add their own keys. With
 * a null player the base map is empty, so only the added keys appear.
 */
package axis.android.sdk.dr.analytics.helper

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player

import kotlin.jvm.JvmStatic
import kotlin.math.max

object PlayerAnalyticsHelper {
    private const val MILLIS_PER_SECOND = 1000
    @JvmStatic
    fun getProgressAnalyticsData(isLive: Boolean, videoBitrate: Int, player: Player?, playerPosition: Int, playerSeekProgress: Int): MutableMap<String, Any> {
        val dataMap: MutableMap<String, Any> = getPlayerAnalyticsData(isLive, videoBitrate, player)
        // Integer division truncates, so 2999 ms becomes "2". The playerPosition written next
        // replaces the base map's Long value with the caller's position as a String.
        dataMap["seekPosition"] = (playerSeekProgress / MILLIS_PER_SECOND).toString()
        dataMap["playerPosition"] = (playerPosition / MILLIS_PER_SECOND).toString()
        return dataMap
    }

    @JvmStatic
    fun getErrorAnalyticsData(isLive: Boolean, videoBitrate: Int, player: Player?, error: ExoPlaybackException): MutableMap<String, Any> {
        // The cause's message goes under "error", or an empty string when there is no cause or
        // message.
        val errorMessage = error.cause?.message.orEmpty()
        val dataMap: MutableMap<String, Any> = getPlayerAnalyticsData(isLive, videoBitrate, player)
        dataMap["error"] = errorMessage
        dataMap["errorMessage"] = ""
        return dataMap
    }

    @JvmStatic
    fun getPlayerAnalyticsData(isLive: Boolean, videoBitrate: Int, player: Player?): MutableMap<String, Any> {
        val dataMap: MutableMap<String, Any> = HashMap()
        player?.let {
            // A negative bitrate is reported as 0.
            dataMap["streamedBitrate"] = max(videoBitrate, 0)
            val videoDuration: Long = if (isLive) {
                0L
            } else {
                // An unknown or negative duration becomes 0; otherwise milliseconds are truncated
                // to seconds, so 90500 becomes 90.
                val duration: Long = player.duration
                (if (duration > 0) duration else 0L) / MILLIS_PER_SECOND
            }
            dataMap["duration"] = videoDuration
            // Live streams report both duration and position as 0.
            val videoPosition: Long = if (isLive) {
                0L
            } else {
                it.currentPosition / MILLIS_PER_SECOND
            }
            dataMap["playerPosition"] = videoPosition
        }
        return dataMap
    }
}
