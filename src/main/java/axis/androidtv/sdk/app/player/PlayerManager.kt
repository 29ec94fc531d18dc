/*
 * Wires one ExoPlayerSurface to the TV player view models and a DrPlaybackUI. Construction
 * subscribes to lookup states, player events and load states, and routes each value to UI calls
 * and Nielsen tracking; the caller's CompositeDisposable holds all three subscriptions. Tracking
 * branches on whether the view model reports live content. Live content uses the live tracker and
 * KPlayerVM playhead tracking. VOD uses a tracker that exists only after initTracking succeeds, so
 * every VOD path checks that it is initialized. initializePlayer must run before methods that use
 * the player, and setSeekPosition may defer a live-to-VOD seek until seekToResumePointLiveToVod is
 * called.
 */
package axis.androidtv.sdk.app.player

import android.app.Activity
import android.content.res.Resources
import android.net.Uri
import android.view.KeyEvent

import androidx.core.util.Pair

import axis.android.sdk.client.analytics.enums.AnalyticsEventAction
import axis.android.sdk.client.player.util.PlayerUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.playback.DistributorUrlHandler
import axis.android.sdk.common.playback.PlaybackLookupState
import axis.android.sdk.dr.player.ui.DrPlaybackUI
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker
import axis.android.sdk.dr.shared.nielsen.NielsenPlayerWrapper
import axis.android.sdk.dr.shared.nielsen.NielsenUtilManager
import axis.android.sdk.dr.shared.nielsen.VodNielsenTracker
import axis.android.sdk.service.model.ItemDetail
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.player.viewmodel.KPlayerVM
import axis.androidtv.sdk.app.player.viewmodel.TvPlayerViewModel
import axis.androidtv.sdk.app.utils.ApiEnvironmentUtils

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * Connects the player surface with the player view models and the playback UI, and drives Nielsen tracking.
 */
class PlayerManager(private val exoPlayerSurface: ExoPlayerSurface,
                    private val viewModel: TvPlayerViewModel,
                    private val kViewModel: KPlayerVM,
                    private val playerUI: DrPlaybackUI,
                    disposables: CompositeDisposable,
                    private val nielsenUtilManager: NielsenUtilManager,
                    private val liveNielsenTracker: LiveNielsenTracker
                    ) {

    /**
     * Built only by initTracking, and only when a Nielsen util exists. Each use checks
     * isInitialized, so without it VOD tracking does nothing.
     */
    private lateinit var vodNielsenTracker: VodNielsenTracker

    /**
     * VOD playhead in milliseconds, sampled by updateProgress; live playback leaves it unchanged.
     */
    var playerCurrentPosition = 0L

    /**
     * Set by setSeekPosition when a live-to-VOD seek has to wait. seekToResumePointLiveToVod
     * clears it, so the deferred seek runs once.
     */
    private var isSeekToPositionLive2VOD = false
    /**
     * While false, the next pass of updateProgress that sees STATE_ENDED reports
     * PLAYER_BINGING_HIDDEN once and sets this back to true.
     */
    var firePlayerEvents = true

    /**
     * Errors are only logged; in RxJava onError ends that subscription, so the stream is not
     * observed again.
     */
    init {
        viewModel.playbackLookupStateRelay
                .subscribeBy(
                        onError = { t -> AxisLogger.instance().e(t.message, t) },
                        onNext = { readPlayerState(it) }
                )
                .also { disposables.add(it) }

        exoPlayerSurface.playerEvents
                .subscribeBy(
                        onError = { t -> AxisLogger.instance().e(t.message, t) },
                        onNext = { updateProgressState(it) }
                )
                .also { disposables.add(it) }

        viewModel.playbackLoadState
                .subscribeBy(
                        onError = { t -> AxisLogger.instance().e(t.message, t) },
                        onNext = { onPlaybackStateChanged(it) }
                )
                .also { disposables.add(it) }
    }

    fun initializePlayer(activity: Activity) {
        exoPlayerSurface.initialize(activity)
        // Auto-show is turned off so the controller does not appear by itself when playback
        // starts, ends or fails. The view is then bound to the player the surface just created.
        playerUI.playerView.controllerAutoShow = false
        playerUI.playerView.player = exoPlayerSurface.getPlayer()
        playerUI.setControllerShowTimeout()
    }

    fun releasePlayer() {
        // Tracking ends before release, while the player that the VOD tracker's wrapper reads
        // still exists.
        endPlayerTracking()
        exoPlayerSurface.releasePlayer()
    }

    /**
     * Resumes playhead tracking while the player is playing, otherwise stops it unless the player is buffering.
     */
    fun onPlayingChangedTracking() {
        if (exoPlayerSurface.getPlayer().isPlaying) {
            if (isLive()) {
                kViewModel.trackLivePlayheadTracking()
            } else if (::vodNielsenTracker.isInitialized) {
                // Raises the resume flag before each position report, as onPlayerPlaying does for
                // VOD.
                vodNielsenTracker.resumeTracking = true
                vodNielsenTracker.trackPlayerPosition()
            }
        } else {
            // A pause or stop halts tracking, but buffering is skipped here; the PLAYER_BUFFERING
            // event in updateProgressState stops tracking instead.
            if (exoPlayerSurface.getPlayer().playbackState != Player.STATE_BUFFERING) {
                stopPlayerTracking()
            }
        }
    }

    fun updateProgress() {
        // The live branch only refreshes the live progress UI. The VOD branch samples position and
        // duration, reports consumption and posts the next progress action.
        if (exoPlayerSurface.getPlayer() != null) {
            if (viewModel.isLive()) {
                playerUI.updateLiveProgress()
            } else {
                playerCurrentPosition = exoPlayerSurface.getPlayer().currentPosition
                val duration = exoPlayerSurface.getPlayer().duration
                playerUI.checkForBingMarkerButton(duration)
                viewModel.trackPlayerItemConsumed(playerCurrentPosition, duration, exoPlayerSurface.getPlayerAnalyticsData())
                if (exoPlayerSurface.getPlayer().playbackState == Player.STATE_ENDED && firePlayerEvents.not()) {
                    viewModel.trackPlayerEvent(AnalyticsEventAction.PLAYER_BINGING_HIDDEN, exoPlayerSurface.getPlayerAnalyticsData())
                    firePlayerEvents = true
                }
                postUpdateProgressAction()
                // Duration is C.TIME_UNSET, a large negative value, while unknown. So duration
                // unset with position 5000 fails this check and skips the remaining-time update.
                if (duration >= playerCurrentPosition) {
                    playerUI.setPlayerTimeRemaining(duration, playerCurrentPosition)
                }
            }
        }
    }

    fun postUpdateProgressAction() {
        playerUI.postUpdateProgressAction()
    }

    fun handleMediaControls(keyCode: Int) {
        // Other key codes are ignored. PLAY_PAUSE flips playWhenReady instead of reading
        // isPlaying, so a player buffering with playWhenReady true is paused.
        when (keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY -> exoPlayerSurface.getPlayer().playWhenReady = true
            KeyEvent.KEYCODE_MEDIA_PAUSE -> exoPlayerSurface.getPlayer().playWhenReady = false
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> exoPlayerSurface.getPlayer().playWhenReady = !exoPlayerSurface.getPlayer().playWhenReady
        }
    }

    fun initTracking() {
        // With a null util no tracker is made. A second call replaces the tracker. The wrapper's
        // getters read the player and item each time they are called, not when the wrapper is
        // created.
        nielsenUtilManager.nielsenUtil?.let {
            vodNielsenTracker = VodNielsenTracker(it, object : NielsenPlayerWrapper() {
                override val player: Player
                    get() = exoPlayerSurface.getPlayer()

                override val currentItem: ItemDetail
                    get() = viewModel.item
            })
        }
    }

    fun endPlayerTracking() {
        if (isLive()) {
            kViewModel.stopLivePlayheadTracking()
            liveNielsenTracker.sendEndTracking()
        } else if (::vodNielsenTracker.isInitialized) {
            vodNielsenTracker.endTracking()
        }
    }

    fun startPlayerTracking() {
        if (isLive()) {
            // Live tracking starts from the view model's current schedule entry. VOD tracking
            // needs the tracker that initTracking built.
            liveNielsenTracker.startTracking(viewModel.currentItemSchedule)
        } else if (::vodNielsenTracker.isInitialized) {
            vodNielsenTracker.startTracking()
        }
    }

    fun stopPlayerTracking() {
        if (isLive()) {
            liveNielsenTracker.sendStopTracking()
        } else if (::vodNielsenTracker.isInitialized) {
            vodNielsenTracker.stopTracking()
        }
    }

    fun seekToStart() {
        exoPlayerSurface.seekTo(0)
    }

    fun playUri(uri: Uri, resetPosition: Boolean, distributor: String, activity: Activity) {
        // The androidtv distributor-mode flag, the item's custom fields and the distributor go to
        // DistributorUrlHandler. The URI it returns is what the surface prepares.
        val distributorUri = DistributorUrlHandler.getDistributorUri(ApiEnvironmentUtils.isDistributorMode("androidtv"), uri, viewModel.getCustomFields(), distributor)
        exoPlayerSurface.preparePlayerAndMediaSource(activity, distributorUri, resetPosition)
    }

    fun manageSubtitles(resources: Resources) {
        // Subtitle index and bottom padding are applied only to VOD; for live content this method
        // changes nothing.
        if (viewModel.isVod()) {

            exoPlayerSurface.setSubtitlesIndex(viewModel.subtitlesIndex, viewModel.subtitlesCount)

            if (playerUI.subtitleView != null) {
                playerUI.subtitleView?.setPadding(0, 0, 0, resources
                        .getDimensionPixelSize(R.dimen.dr_player_subtitles_margin_bottom))
            }
        }
    }

    fun startPlayingFromVm() {
        exoPlayerSurface.startPlaying(viewModel.isPlayWhenReady())
    }

    /**
     * Passes false to the same call that startPlaying makes with true; startPlayingFromVm passes
     * the view model's play-when-ready choice.
     */
    fun stopPlaying() {
        exoPlayerSurface.startPlaying(false)
    }

    fun startPlaying() {
        exoPlayerSurface.startPlaying(true)
    }

    /* -- seek related functions --- */

    private fun seekToResumePoint() {
        // Once playback is prepared, the player resume point from the view model is used; before
        // that, the item's stored resume point.
        exoPlayerSurface.seekTo(
                if (viewModel.isPlaybackPrepared()) {
                    viewModel.getPlayerResumePoint()
                } else {
                    viewModel.getResumePoint()
                }
        )
    }

    fun setSeekPosition() {
        if (viewModel.isVod()) {
            // A live-to-VOD asset is not seekable yet, so only the flag is set. Live content
            // passes C.TIME_UNSET to the surface instead of a position.
            if (isLiveToVod()) {
                isSeekToPositionLive2VOD = true
            } else {
                seekToResumePoint()
            }
        } else {
            exoPlayerSurface.seekTo(C.TIME_UNSET)
        }
    }

    fun seekToResumePointLiveToVod() {
        if (isSeekToPositionLive2VOD) {
            seekToResumePoint()
            isSeekToPositionLive2VOD = false
        }
    }

    private fun isLiveToVod(): Boolean {
        // True only when the current window is not seekable, playWhenReady is set and PlayerUtils
        // marks the current video as live-to-VOD. With no player it is false.
        exoPlayerSurface.getPlayer()?.let {
            return !it.isCurrentWindowSeekable && it.playWhenReady && PlayerUtils.isLive2VodAsset(viewModel.currentVideo)
        }
        return false
    }

    /* ----------------------------------------------------- */
    /* ---- ViewModel Event Handling  -- */

    private fun readPlayerState(playbackLookupPair: Pair<PlaybackLookupState?, String?>) {
        // A pin request and an unknown error both close the activity. A null first element falls
        // to else, like any unlisted state.
        when (playbackLookupPair.first) {
            PlaybackLookupState.ITEM_PREPARED -> {
                playerUI.preparePlayback()
            }
            PlaybackLookupState.ERROR_UNKNOWN, PlaybackLookupState.PIN_REQUESTED -> {
                playerUI.finishActivity()
            }
            PlaybackLookupState.RECOMMENDATIONS_READY -> {
                playerUI.populateRecommendationsRow()
            }
            PlaybackLookupState.LIVE_RECOMMENDATIONS_READY -> {
                playerUI.populateLiveRecommendations()
            }
            else -> {
                // Other states are not handled here
            }
        }
    }

    private fun updateProgressState(playerEvent: AnalyticsEventAction) {
        // Buffering shows the buffering UI and stops tracking. Completion ends tracking before the
        // UI handles the end.
        when (playerEvent) {
            AnalyticsEventAction.PLAYER_BUFFERING -> {
                playerUI.showBufferingState()
                stopPlayerTracking()
            }
            AnalyticsEventAction.PLAYER_READY -> {
                playerUI.showPlayerView()
                playerUI.setControllerShowTimeout()
                playerUI.onPlayerReadyState()
            }
            AnalyticsEventAction.PLAYER_COMPLETE -> {
                endPlayerTracking()
                playerUI.onEndPlayback()
            }
            AnalyticsEventAction.PLAYER_ERROR -> {
                playerUI.onPlaybackError()
            }
            AnalyticsEventAction.PLAYER_ERROR_GEO_RESTRICTED -> {
                playerUI.showGeoRestrictedDialog()
            }
            AnalyticsEventAction.PLAYER_ERROR_NOT_FOUND -> {
                playerUI.showGenericErrorDialog()
            }
            AnalyticsEventAction.PLAYER_PLAYING -> {
                onPlayerPlaying()
            }
            AnalyticsEventAction.PLAYER_PLAYING_CHANGED -> {
                playerUI.onPlayingChanged()
            }
            AnalyticsEventAction.PLAYER_STOPPED -> {
                onPlayerStopped()
            }
            else -> {
                // Other events are not handled here
            }
        }
    }

    private fun onPlaybackStateChanged(playbackLoadState: TvPlayerViewModel.PlaybackLoadState) {
        // Only PREPARING_NEXT is acted on; it asks the UI to load the next episode.
        when (playbackLoadState) {
            TvPlayerViewModel.PlaybackLoadState.PREPARING_NEXT -> {
                playerUI.loadNextEpisode()
            }
            else -> {
                // Other states are not handled here
            }
        }
    }

    private fun onPlayerPlaying() {
        // Only raises the resume flag; position reports come from onPlayingChangedTracking.
        if (isVod() && ::vodNielsenTracker.isInitialized) {
            vodNielsenTracker.resumeTracking = true
        }
    }

    private fun onPlayerStopped() {
        // Stops tracking and resets the controller timeout for the stopped state.
        stopPlayerTracking()
        playerUI.setControllerShowTimeout()
    }

    /* ----------------------------------------------------- */

    private fun isLive() = viewModel.isLive()

    /**
     * VOD means anything the view model does not report as live.
     */
    private fun isVod() = !isLive()
}
