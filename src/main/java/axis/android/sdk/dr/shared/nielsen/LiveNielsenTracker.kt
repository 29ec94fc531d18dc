/*
 * Reports live-stream viewing to the Nielsen utility through a small state machine held in
 * currentFinishedState. startTracking opens a session only from INIT, sendPlayHeadTracking and
 * sendStopTracking act only once a start has completed, and sendEndTracking returns the state to
 * INIT so the next start opens a new session. blockTracking and unblockTracking let callers hold
 * start-tracking calls off. nielsenUtil is assigned from outside and must be set before any send
 * or start call.
 */
package axis.android.sdk.dr.shared.nielsen

import axis.android.sdk.client.player.track.NielsenUtil
import axis.android.sdk.common.extension.isCurrentTimePastThreshold
import axis.android.sdk.common.util.TimeUtils
import axis.android.sdk.service.model.ItemSchedule

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LiveNielsenTracker @Inject constructor() {
    /**
     * Set by the caller after construction; isNielsenUtilInitialized lets callers check this
     * before calling any tracking method.
     */
    lateinit var nielsenUtil: NielsenUtil
    /**
     * Wall-clock time of the last session start, which sendStopTracking compares against before it
     * stops.
     */
    private var startTrackingLastSendMs: Long = 0
    private var currentFinishedState: LiveTrackingState = LiveTrackingState.INIT

    fun isNielsenUtilInitialized(): Boolean = this::nielsenUtil.isInitialized

    fun startTracking(currentItemSchedule: ItemSchedule?) {
        if (currentItemSchedule == null ) return
        // Only INIT opens a new session. After a stop the state is STOP_TRACKING_COMPLETED, so a
        // later call skips startLiveTracking and only moves the state back to
        // START_TRACKING_COMPLETED, which resumes playhead reporting.
        if (currentFinishedState == LiveTrackingState.INIT) {
            startTrackingLastSendMs = System.currentTimeMillis()
            nielsenUtil.startLiveTracking(currentItemSchedule, currentLiveTime())
        }
        // While blocked, this call changes nothing, because BLOCK_TRACKING is never overwritten
        // here.
        if (currentFinishedState != LiveTrackingState.BLOCK_TRACKING)
            currentFinishedState = LiveTrackingState.START_TRACKING_COMPLETED
    }

    fun sendPlayHeadTracking() {
        if (currentFinishedState == LiveTrackingState.START_TRACKING_COMPLETED) {
            val currentLiveTime = currentLiveTime()
            nielsenUtil.setPlayheadPosition(currentLiveTime)
        }
    }

    fun sendStopTracking() {
        // A stop is sent only when a session is running and isCurrentTimePastThreshold passes for
        // the recorded start time with the value 300.
        if (currentFinishedState == LiveTrackingState.START_TRACKING_COMPLETED &&
            isCurrentTimePastThreshold(startTrackingLastSendMs, 300L)
        ) {
            currentFinishedState = LiveTrackingState.STOP_TRACKING_COMPLETED
            nielsenUtil.stop()
        }
    }

    fun sendEndTracking() {
        // Ends both running and stopped sessions; from INIT or BLOCK_TRACKING nothing is sent.
        if (currentFinishedState == LiveTrackingState.START_TRACKING_COMPLETED || currentFinishedState == LiveTrackingState.STOP_TRACKING_COMPLETED) {
            currentFinishedState = LiveTrackingState.INIT
            nielsenUtil.end()
        }
    }

    fun blockTracking() {
        currentFinishedState = LiveTrackingState.BLOCK_TRACKING
    }

    fun unblockTracking(){
        // Returns to INIT, so the next startTracking opens a fresh session.
        currentFinishedState = LiveTrackingState.INIT
    }

    /**
     * Whole seconds from TimeUtils, e.g. 1,700,000,000,999 ms becomes 1,700,000,000.
     */
    private fun currentLiveTime() = TimeUtils.currentTime().millis / 1000
}
