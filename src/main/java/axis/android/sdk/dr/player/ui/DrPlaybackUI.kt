/*
 * Declares what a playback screen must offer so a caller can reach its ExoPlayer PlayerView and
 * optional SubtitleView, and ask it to show states, dialogs, recommendations and progress.
 */
package axis.android.sdk.dr.player.ui

import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.SubtitleView

interface DrPlaybackUI {

    val playerView: PlayerView

    /**
     * Nullable, so callers must handle a screen that has no subtitle view.
     */
    val subtitleView: SubtitleView?

    fun onPlaybackError()

    fun onEndPlayback()

    fun onPlayingChanged()

    fun onPlayerReadyState()

    fun populateRecommendationsRow()

    fun postUpdateProgressAction()

    fun loadNextEpisode()

    fun finishActivity()

    fun showPlayerView()

    fun showGeoRestrictedDialog()

    fun showGenericErrorDialog()

    fun checkForBingMarkerButton(contentDuration: Long)

    fun setControllerShowTimeout()

    fun populateLiveRecommendations()

    fun preparePlayback()

    fun showBufferingState()

    fun updateLiveProgress()

    fun setPlayerTimeRemaining(totalDuration: Long, currentPosition: Long)
}
