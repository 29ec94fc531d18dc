/*
 * Reports VOD playback to Nielsen. startTracking opens a session for the wrapper's current item.
 * trackPlayerPosition then reports the whole-second playhead once a second on the main looper
 * while the player is playing. stopTracking pauses reporting, and endTracking closes the session.
 * Flags keep each Nielsen call from being sent twice.
 */
package axis.android.sdk.dr.shared.nielsen

import android.os.Handler
import android.os.Looper

import axis.android.sdk.client.player.track.NielsenUtil

import com.google.android.exoplayer2.Player

class VodNielsenTracker(
    private val nielsenUtil: NielsenUtil,
    private val playerWrapper: NielsenPlayerWrapper,
) {

    private val handler: Handler = Handler(Looper.getMainLooper())

    private val trackPlayheadPositionNielsen = Runnable { this.trackPlayerPosition() }

    private var trackingStarted: Boolean = false
    /**
     * Starts true, so the first startTracking does not send an end for a session that never
     * existed.
     */
    private var trackingTerminated: Boolean = true
    private var trackingStopped: Boolean = false
    /**
     * Long.MAX_VALUE means no playhead has been sent yet in this session.
     */
    private var lastPlayheadPosition = Long.MAX_VALUE
    /**
     * After stopTracking this stays false until startTracking runs again or a caller sets it.
     * startTracking returns early while trackingStarted is still true.
     */
    var resumeTracking = true

    fun startTracking() {
        if(trackingStarted) return
        // A session that is still open is ended before a new one begins.
        if (!trackingTerminated) {
            endTracking()
        }
        lastPlayheadPosition = Long.MAX_VALUE
        trackingTerminated = false
        trackingStarted = true
        resumeTracking = true
        // With no current item the flags are still set, but no start is sent.
        playerWrapper.currentItem?.let { nielsenUtil.startVODTracking(it) }
    }

    fun trackPlayerPosition() {
        playerWrapper.player?.let {

            // The loop stops here without posting again, so paused playback ends the once-a-second
            // cycle until this method is called again.
            if (!it.isPlaying) return

            if (!trackingStarted){
                startTracking()
            }

            val playHeadPosition = getPosition(it)
            // An unchanged second is not re-sent. For example, ticks at 12,300 ms and then 12,900
            // ms both give 12, so only the first is reported.
            if (playHeadPosition != lastPlayheadPosition && resumeTracking) {
                nielsenUtil.setPlayheadPosition(playHeadPosition)
                lastPlayheadPosition = playHeadPosition
                trackingStopped = false
            }

            handler.postDelayed(
                trackPlayheadPositionNielsen,
                1000L
            )
        }
    }

    /**
     * Milliseconds are truncated to seconds, so 12,999 ms becomes 12.
     */
    private fun getPosition(it: Player) = it.currentPosition/1000

    fun stopTracking() {
        // A stop is sent only if a playhead was sent in this session and no stop has followed it
        // yet.
        if (lastPlayheadPosition != Long.MAX_VALUE && !trackingStopped) {
            nielsenUtil.stop()
            trackingStopped = true
            resumeTracking = false
            handler.removeCallbacks(trackPlayheadPositionNielsen)
        }
    }

    /**
     * Closes the session and clears trackingStarted, so the next startTracking can run.
     */
    fun endTracking() {
        if (!trackingTerminated) {
            nielsenUtil.end()
            trackingTerminated = true
            trackingStopped = true
            trackingStarted = false
            resumeTracking = false
            handler.removeCallbacks(trackPlayheadPositionNielsen)
        }
    }
}
