/*
 * Gives PlaybackUI a base class whose members fall back to inert defaults, so a concrete screen
 * overrides only what it supports. Every view getter returns null, readiness reports true, track
 * selection reports unsupported, and each callback does nothing, including the pause overlay pair
 * that comes from PausePlayPlaybackUI. getPlaybackContext and initializeUI stay abstract, so each
 * subclass must still supply a context and its own setup for the player.
 */
package axis.android.sdk.player.ui

import android.view.View
import android.widget.ListView
import android.widget.TextView

import axis.android.sdk.player.tracks.TrackSelectionManager

import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView

abstract class PlaybackUIAdapter : PlaybackUI {
    override fun getAudioButton(): View? {
        return null
    }

    override fun getSubtitlesButton(): View? {
        return null
    }

    override fun getControlsLayout(): View? {
        return null
    }

    override fun getPlayButton(): View? {
        return null
    }

    override fun getPauseButton(): View? {
        return null
    }

    override fun getTimeRemainingView(): TextView? {
        return null
    }

    override fun getTimeBarProgress(): DefaultTimeBar? {
        return null
    }

    override fun getEndboardManager(): EndboardUI? {
        return null
    }

    override fun getSubtitleListView(): ListView? {
        return null
    }

    override fun getSubtitleListLayout(): View? {
        return null
    }

    override fun getAudioListView(): ListView? {
        return null
    }

    override fun getAudioListLayout(): View? {
        return null
    }

    override fun getPlayerView(): PlayerView? {
        return null
    }

    /**
     * Defaults to true, so a subclass that adds no views still reports itself ready.
     */
    override fun isUiReadyForPlayback(): Boolean {
        return true
    }

    override fun setUiMetaData() {
    }

    /**
     * Returns false unless overridden, which matches the null audio and subtitle getters above.
     */
    override fun supportsTrackSelection(): Boolean {
        return false
    }

    override fun resetUI() {
    }

    override fun show() {
    }

    override fun showProgress() {
    }

    override fun clearProgress() {
    }

    override fun toggleProgress(show: Boolean) {
    }

    override fun showSubtitlesSelection() {
    }

    override fun showAudioSelection() {
    }

    override fun tracksChanged(trackSelectionManager: TrackSelectionManager?, trackGroups: TrackGroupArray?, trackSelections: TrackSelectionArray?) {
    }

    override fun postInitialize(isAfterPin: Boolean) {
    }

    override fun updateTimeRemaining(ms: Long) {
    }

    override fun showEndboard() {

    }

    override fun showPlaybackError() {
        // Delegates to the interface's default body, which is empty, so this is a no-op like the
        // other callbacks.
        super.showPlaybackError()
    }

    override fun endPlayback() {

    }

    override fun showPauseOverlay() {

    }

    override fun hidePauseOverlay() {

    }
}
