package axis.androidtv.sdk.app.player.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import axis.android.sdk.common.objects.functional.Action
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import javax.inject.Inject

/**
 * Timed player work that outlives a single view call: the live Nielsen playhead ticks, the
 * long-press that toggles the debug overlay, and short delays before UI actions.
 */
class KPlayerVM @Inject constructor(
    private val liveNielsenTracker: LiveNielsenTracker
) : ViewModel() {

    private var livePlayheadJob: Job? = null
    private var debugOverlayJob: Job? = null

    /**
     * Sends the live playhead every second while playing. A second call while ticking is ignored,
     * so only one loop runs.
     */
    fun trackLivePlayheadTracking() {
        if (livePlayheadJob?.isActive == true) return
        livePlayheadJob = viewModelScope.launch {
            while (isActive) {
                liveNielsenTracker.sendPlayHeadTracking()
                delay(PLAYHEAD_INTERVAL_MS)
            }
        }
    }

    fun stopLivePlayheadTracking() {
        livePlayheadJob?.cancel()
        livePlayheadJob = null
    }

    /**
     * Runs the toggle once the centre key has been held for [DEBUG_OVERLAY_HOLD_MS]. Key repeats
     * while held do not restart the wait; [hideDebugOverlay] (key up) cancels it.
     */
    fun showDebugOverlay(toggleOverlay: Action) {
        if (debugOverlayJob?.isActive == true) return
        debugOverlayJob = viewModelScope.launch {
            delay(DEBUG_OVERLAY_HOLD_MS)
            toggleOverlay.call()
        }
    }

    fun hideDebugOverlay() {
        debugOverlayJob?.cancel()
        debugOverlayJob = null
    }

    /**
     * Shows the controller after a short delay, so it appears once the endboard has been laid out
     * again.
     */
    fun showController(showController: Action) {
        viewModelScope.launch {
            delay(SHOW_CONTROLLER_DELAY_MS)
            showController.call()
        }
    }

    /**
     * Announces after the focus change has been spoken, so the announcement is not cut off.
     */
    fun announceBtnSynOff(announce: Action) {
        viewModelScope.launch {
            delay(ANNOUNCE_DELAY_MS)
            announce.call()
        }
    }

    companion object {
        private const val PLAYHEAD_INTERVAL_MS = 1000L
        private const val DEBUG_OVERLAY_HOLD_MS = 3000L
        private const val SHOW_CONTROLLER_DELAY_MS = 100L
        private const val ANNOUNCE_DELAY_MS = 500L
    }
}
