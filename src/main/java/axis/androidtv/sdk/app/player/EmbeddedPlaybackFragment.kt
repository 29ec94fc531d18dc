package axis.androidtv.sdk.app.player

import android.os.Bundle
import android.view.View

import axis.android.sdk.client.page.PageFragment
import axis.android.sdk.client.player.PlaybackAuthorisationService
import axis.android.sdk.client.ui.pageentry.linear.LinearPlayerViewModel
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.Tuple4
import axis.android.sdk.common.playback.PlaybackLookupState
import axis.android.sdk.common.playback.model.PlaybackMediaMetaBuilder
import axis.android.sdk.navigation.api.WatchPageType
import axis.android.sdk.player.viewmodel.PlayerViewModel
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.MediaFile

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject
import javax.inject.Provider

/**
 * A page that can play a live channel inside itself (hero and CH1 rows, channel landing pages).
 * The linear player view model follows the channel's schedule and asks for the channel to be
 * loaded; the stream is authorised through [playbackAuthorisationService] and played in the
 * [PlayerView] the page gives in [getEmbeddedPlayerView]. Full screen opens the live watch page.
 */
abstract class EmbeddedPlaybackFragment : PageFragment() {

    @Inject
    lateinit var linearPlayerViewModel: LinearPlayerViewModel

    @Inject
    lateinit var playerViewModelFactory: Provider<PlayerViewModel>

    @Inject
    lateinit var playbackAuthorisationService: PlaybackAuthorisationService

    private var player: SimpleExoPlayer? = null
    private var loadingChannelId: String? = null
    // Subscriptions of the current view: a view made again (back from the back stack) does not
    // get a second one.
    private val viewDisposables = CompositeDisposable()

    /**
     * The view the live stream plays in; null while the page shows no embedded player.
     */
    protected open fun getEmbeddedPlayerView(): PlayerView? = null

    /**
     * The list of channels the live player offers; null when the page has none.
     */
    protected open fun getLiveChannelsListId(): String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        linearPlayerViewModel.loadChannelLiveData.observe(viewLifecycleOwner) { (channelId, pin) ->
            loadChannel(channelId, pin)
        }
        linearPlayerViewModel.fullScreenLiveData.observe(viewLifecycleOwner) {
            releasePlayer()
            // The live player takes the channel, its authorised files and the list of channels to switch to.
            val channel = linearPlayerViewModel.currentChannel
            pageViewModel.pageNavigator.changeToWatchPage(channel?.watchPath, Tuple4.create(channel,
                    playbackAuthorisationService.playbackFiles, playbackAuthorisationService.currentStreamPlaybackType,
                    getLiveChannelsListId()), WatchPageType.LIVE)
        }
        playbackAuthorisationService.playbackLookupStateRelay
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onPlaybackLookupState(it.first!!) }, ::logCommonError)
                .addTo(viewDisposables)
    }

    /**
     * Starts following [channel]'s schedule; its current programme then plays in the page.
     */
    fun playChannel(channel: ItemSummary) {
        linearPlayerViewModel.init()
        linearPlayerViewModel.refreshSchedules(channel)
    }

    private fun loadChannel(channelId: String, pin: String?) {
        loadingChannelId = channelId
        if (pin == null) {
            playbackAuthorisationService.loadVideoData(channelId, MediaFile.DeliveryTypeEnum.STREAM).addTo(disposables)
        } else {
            playbackAuthorisationService.authorizePlaybackAndLoadDataGuarded(channelId, pin, MediaFile.DeliveryTypeEnum.STREAM)
                    .subscribe({}, { AxisLogger.instance().e("Channel authorisation failed", it) })
                    .addTo(disposables)
        }
    }

    private fun onPlaybackLookupState(state: PlaybackLookupState) {
        if (state != PlaybackLookupState.PLAYBACK_FILES_READY) {
            linearPlayerViewModel.onPlaybackLookupStateError(state)
            return
        }
        val url = playbackAuthorisationService.currentStreamPlaybackUrl
        val playerView = getEmbeddedPlayerView()
        if (url == null || playerView == null) {
            linearPlayerViewModel.onPlaybackError()
            return
        }
        val exoPlayer = player ?: SimpleExoPlayer.Builder(requireContext()).build().also { created ->
            player = created
            created.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    linearPlayerViewModel.onIsPlayingChanged(isPlaying, false)
                }
            })
        }
        playerView.player = exoPlayer
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        val meta = PlaybackMediaMetaBuilder(loadingChannelId, null, false).withPlaybackUrl(url).build()
        linearPlayerViewModel.onPlaybackStarted(meta, false, requireContext())
    }

    override fun onResume() {
        super.onResume()
        linearPlayerViewModel.onResume()
    }

    override fun onPause() {
        linearPlayerViewModel.onPause()
        player?.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        releasePlayer()
        super.onDestroyView()
    }

    override fun onDestroy() {
        linearPlayerViewModel.onDestroy()
        super.onDestroy()
    }

    private fun releasePlayer() {
        getEmbeddedPlayerView()?.player = null
        player?.release()
        player = null
    }
}
