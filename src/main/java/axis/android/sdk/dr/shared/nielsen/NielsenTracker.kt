/*
 * Drives Nielsen measurement for a player session through NielsenUtil. It starts live or VOD
 * tracking, reports the playhead about once a second on the main thread, and stops or ends the
 * session. The public methods share flags that make repeated calls harmless: a stop is sent only
 * after a playhead has been reported, and an end only while a session is open. Live playhead
 * values are wall-clock seconds, while VOD values are player position seconds.
 */
package axis.android.sdk.dr.shared.nielsen

import android.os.Handler
import android.os.Looper

import axis.android.sdk.client.player.track.NielsenUtil
import axis.android.sdk.common.util.TimeUtils
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSchedule

import com.google.android.exoplayer2.Player

class NielsenTracker(private val nielsenUtil: NielsenUtil,
                     private val playerWrapper: NielsenPlayerWrapper) {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reposted by trackPlayerPosition itself, which forms the one-second polling loop;
     * stopTracking and endTracking remove it.
     */
    private val trackPlayheadPositionNielsen = Runnable { trackPlayerPosition() }

    var resumeTracking: Boolean
    private var trackingTerminated: Boolean
    private var trackingStarted: Boolean
    private var lastPlayheadPosition: Long
    private var trackingStopped: Boolean
    private var isFirstLivePlaybackEvent: Boolean
    private var currentSchedule: ItemSchedule? = null
    // Set once tracking has ended, so live tracking can restart for the same schedule.
    private var isPlaybackLiveExitFromFullScreenMode: Boolean

    init {
        this.trackingTerminated = true
        // Long.MAX_VALUE means no playhead has been reported yet, so stopTracking sends nothing
        // before the first report.
        this.lastPlayheadPosition = Long.MAX_VALUE
        this.trackingStopped = false
        this.trackingStarted = false
        resumeTracking = true
        // The first live start is left to checkForLiveTracking, so it can pass the first polled
        // position.
        isFirstLivePlaybackEvent = true
        isPlaybackLiveExitFromFullScreenMode = false
    }

    fun startTracking() {
        // Live playback on an unchanged schedule is not restarted unless endTracking has set the
        // exit flag.
        if (playerWrapper.isLive && currentSchedule == playerWrapper.currentSchedule && !isPlaybackLiveExitFromFullScreenMode) {
            return
        }

        if (!trackingTerminated) {
            // An open session is ended before the new start is sent.
            endTracking()
        }

        lastPlayheadPosition = Long.MAX_VALUE
        trackingTerminated = false
        trackingStarted = true
        resumeTracking = true

        if (playerWrapper.isLive) {
            val schedule: ItemSchedule? = playerWrapper.currentSchedule

            if (schedule != null && currentSchedule != schedule) {
                currentSchedule = schedule

                // After the first live event, a schedule change starts live tracking at once with
                // the current wall-clock time and starts polling.
                if (!isFirstLivePlaybackEvent) {
                    nielsenUtil.startLiveTracking(schedule, currentLiveTime())
                    trackPlayerPosition()
                }
            } else if (schedule != null && currentSchedule == playerWrapper.currentSchedule && isPlaybackLiveExitFromFullScreenMode) {
                // Same schedule after an end: the flag is cleared and live tracking restarts, but
                // polling is not kicked off here.
                isPlaybackLiveExitFromFullScreenMode = false
                nielsenUtil.startLiveTracking(schedule, currentLiveTime())
            }
        } else {
            val itemDetail: ItemDetail? = playerWrapper.currentItem
            itemDetail?.let { nielsenUtil.startVODTracking(it) }
        }
    }

    fun trackPlayerPosition() {
        val player: Player? = playerWrapper.player

        player?.let {
            // While paused nothing is posted, so the loop halts until this is called again.
            if (it.isPlaying) {
                if (!trackingStarted) {
                    startTracking()
                }

                val position = getPosition(it)

                checkForLiveTracking(position)

                // Only changed positions are sent. During live playback, positions are held back
                // after stopTracking until startTracking sets resumeTracking again. For example,
                // two live polls within the same second give equal values, so the second is
                // skipped.
                if (position != lastPlayheadPosition && (!playerWrapper.isLive || resumeTracking)) {
                    nielsenUtil.setPlayheadPosition(position)
                    lastPlayheadPosition = position
                    trackingStopped = false

                }

                handler.postDelayed(trackPlayheadPositionNielsen, 1000)
            }
        }
    }

    @Synchronized
    private fun checkForLiveTracking(position: Long) {
        val schedule = currentSchedule
        if (schedule != null && playerWrapper.isLive && isFirstLivePlaybackEvent) {
            isFirstLivePlaybackEvent = false
            nielsenUtil.startLiveTracking(schedule, position)
        }
    }

    private fun getPosition(player: Player): Long {
        // For VOD, a currentPosition of 65400 ms becomes 65 s by integer division.
        return if (playerWrapper.isLive) currentLiveTime() else (player.currentPosition / 1000)
    }

    private fun currentLiveTime(): Long {
        return TimeUtils.currentTime().millis / 1000
    }

    fun stopTracking() {
        // trackingStopped is cleared by each new report, so one stop is sent per reporting run.
        if (lastPlayheadPosition != Long.MAX_VALUE && !trackingStopped) {
            nielsenUtil.stop()
            trackingStopped = true
            resumeTracking = false
            handler.removeCallbacks(trackPlayheadPositionNielsen)
        }
    }

    fun endTracking() {
        if (!trackingTerminated) {
            nielsenUtil.end()
            trackingTerminated = true
            trackingStopped = true
            trackingStarted = false
            resumeTracking = false
            isPlaybackLiveExitFromFullScreenMode = true
            handler.removeCallbacks(trackPlayheadPositionNielsen)
        }
    }
}
