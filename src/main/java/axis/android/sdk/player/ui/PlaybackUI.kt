/*
 * Declares what a playback screen offers the player: view accessors to read and callbacks that
 * drive the screen through setup, progress, track changes, time updates, the endboard, errors and
 * the end of playback. It extends PausePlayPlaybackUI, so implementers also take on that
 * interface's members. Every view accessor returns a nullable type, so a screen can leave out any
 * control.
 */
package axis.android.sdk.player.ui

import android.content.Context
import android.view.View
import android.widget.ListView
import android.widget.TextView

import axis.android.sdk.player.tracks.TrackSelectionManager

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView

interface PlaybackUI : PausePlayPlaybackUI {

    fun getAudioButton(): View?

    fun getSubtitlesButton(): View?

    fun getControlsLayout(): View?

    fun getPlayButton(): View?

    fun getPauseButton(): View?

    fun getTimeRemainingView(): TextView?

    fun getTimeBarProgress(): DefaultTimeBar?

    fun getEndboardManager(): EndboardUI?

    fun getSubtitleListView(): ListView?

    fun getSubtitleListLayout(): View?

    fun getAudioListView(): ListView?

    fun getAudioListLayout(): View?

    fun getPlayerView() : PlayerView?

    fun isUiReadyForPlayback(): Boolean

    fun getPlaybackContext(): Context

    fun setUiMetaData()

    fun supportsTrackSelection(): Boolean

    fun show()

    fun resetUI()

    fun initializeUI(player: SimpleExoPlayer)

    fun showProgress()

    fun clearProgress()

    fun toggleProgress(show: Boolean)

    fun showSubtitlesSelection()

    fun showAudioSelection()

    fun postInitialize(isAfterPin: Boolean)

    /**
     * All three arguments are nullable, so implementations must cope with any of them being
     * absent.
     */
    fun tracksChanged(trackSelectionManager: TrackSelectionManager?,
                      trackGroups: TrackGroupArray?,
                      trackSelections: TrackSelectionArray?)

    fun updateTimeRemaining(ms: Long)

    fun showEndboard()

    /**
     * This is the only member here with a body, and that body is empty, so implementers need not
     * override it.
     */
    fun showPlaybackError(){}

    fun endPlayback()
}
