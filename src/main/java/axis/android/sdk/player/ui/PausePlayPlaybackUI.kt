package axis.android.sdk.player.ui

/**
 * A playback UI that shows an overlay while playback is paused.
 */
interface PausePlayPlaybackUI {

    fun showPauseOverlay()

    fun hidePauseOverlay()
}
