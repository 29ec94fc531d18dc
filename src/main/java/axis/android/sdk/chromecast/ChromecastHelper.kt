/*
 * Connects the app to a Cast device and drives what plays on it. The session and cast-state
 * listeners, attached by resume and detached by pause, turn framework changes into ChromecastEvent
 * values on chromeCastEventRelay. cast and castLinear take the current session's remote client,
 * load VOD or live media, then open ExpandedControllerActivity. While VOD plays, status updates
 * save resume points through the ChromecastMediaContext and, with chainplay on, request the next
 * item; that item comes back on the context's mediaEventRelay and is appended to the receiver
 * queue. castSession, remoteMediaClient and the loading flags are shared across all these
 * callbacks.
 */
package axis.android.sdk.chromecast

import android.content.Context
import android.content.Intent
import androidx.core.util.Pair
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.app.MediaRouteChooserDialogFragment
import androidx.mediarouter.app.MediaRouteControllerDialogFragment
import androidx.mediarouter.app.MediaRouteDialogFactory
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import axis.android.sdk.chromecast.dialog.AxisMediaRouteChooserDialogFragment
import axis.android.sdk.chromecast.dialog.AxisMediaRouteControllerDialogFragment
import axis.android.sdk.chromecast.event.ChromecastErrorEvent
import axis.android.sdk.chromecast.extensions.ChromecastUtils
import axis.android.sdk.common.di.qualifiers.ForApplication
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.playback.model.PlaybackMediaMeta
import axis.android.sdk.dr.ChromecastTokensProvider
import axis.android.sdk.dr.DRChromecastMetadata
import axis.android.sdk.dr.DrCastingParams
import axis.android.sdk.dr.VodSubtitlesHelper
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.MediaQueue
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.ResultCallbacks
import com.google.android.gms.common.api.Status
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

/**
 * Helper class for managing the connection to a Chromecast device
 */
@Singleton
class ChromecastHelper @Inject
/**
 * The media context may be null here; setChromecastMediaContext can supply one later, and every
 * call into it is null-guarded.
 */
internal constructor(
    @param:ForApplication private val applicationContext: Context,
    private val tokensProvider: ChromecastTokensProvider,
    private var chromecastMediaContext: ChromecastMediaContext?,
    private val vodSubtitlesHelper: VodSubtitlesHelper
) {
    // Resolved on first use, so CastContext.getSharedInstance runs at the first call that touches
    // casting state, not at construction.
    val castContext: CastContext by lazy {
        CastContext.getSharedInstance(applicationContext)
    }
    // Set only by initialiseChromecast; until then selectedRouteName is null.
    private var router: MediaRouter? = null
    // True while cast() waits for its load result; cleared on failure, on a null load, or once the
    // controller activity starts. A cast() call made while it is set only clears it and returns,
    // so the call after that loads again.
    private var chromecastLoading: Boolean = false
    // Set while a next chainplay item has been requested but not delivered, so repeated status
    // updates do not request it again; any media event or a queued item clears it.
    private var chainplayLoading: Boolean = false
    // Gates both the status-update check and checkLoadNextChainplayItem; while it is false no
    // chainplay item is requested.
    private var enableChainplay: Boolean = false

    /**
     * stream for detecting when chromecast session starts and ends
     */
    val chromeCastEventRelay: PublishRelay<ChromecastEvent> = PublishRelay.create<ChromecastEvent>()
    // Receives each error message the receiver sends on CHROMECAST_ERROR_NAMESPACE, parsed into
    // ChromecastErrorEvent.
    val chromecastErrorEventRelay: PublishRelay<ChromecastErrorEvent> = PublishRelay.create<ChromecastErrorEvent>()
    // Fed only by postCastLiveEvent.
    val castLiveEventRelay: PublishRelay<Pair<ItemDetail, Boolean>> = PublishRelay.create<Pair<ItemDetail, Boolean>>()
    // Attached in resume and removed in pause; it maps each framework cast state through
    // checkEnableChromecast.
    private val castStateListener = CastStateListener { state -> checkEnableChromecast(state) }
    // Holds the media-context relay subscription and the Disposables returned by handleStopCasting
    // and loadNextSchedules.
    private val disposable = CompositeDisposable()
    // Set by cast, castLinear, setCastSession and the session start and resume callbacks; cleared
    // only when this very session ends.
    private var castSession: CastSession? = null
    // Taken from the held session in cast and castLinear; setRemoteMediaClient sets it only when
    // empty; nulled in onSessionEnding after the client is stopped.
    internal var remoteMediaClient: RemoteMediaClient? = null
    var itemSummary: ItemSummary? = null
    // Item id of the last item appended by queueChainplayItem; null means no appended item is
    // awaited.
    private var chainplayId: String? = null

    // Reads the framework's current session rather than castSession, so it holds even before
    // resume has filled that field.
    val isConnected: Boolean
        get() {
            val castSession = currentCastSession
            return castSession != null && castSession.isConnected
        }

    private val currentCastSession: CastSession?
        get() = castContext.sessionManager.currentCastSession

    // Friendly name of the device behind the router's selected route; null before
    // initialiseChromecast or when the route extras hold no CastDevice.
    val selectedRouteName: String?
        get() {
            val route = router?.selectedRoute
            val device = CastDevice.getFromBundle(route?.extras)
            return if (router?.selectedRoute != null && device != null) {
                device.friendlyName
            } else null

        }

    // Registered only through registerRemoteMediaClient. Live streams are skipped. For other
    // media, each status update while playing or paused stores the position, then may request the
    // next chainplay item.
    private val resumePointCallback = object : RemoteMediaClient.Callback() {

        override fun onStatusUpdated() {
            super.onStatusUpdated()
            if (!ChromecastUtils.isLinearStream(remoteMediaClient)) {
                val currentPlayerState = remoteMediaClient?.playerState
                if (currentPlayerState == MediaStatus.PLAYER_STATE_PAUSED || currentPlayerState == MediaStatus.PLAYER_STATE_PLAYING) {
                    setResumePoint(remoteMediaClient)
                }
                if (enableChainplay && !chainplayLoading) {
                    checkLoadNextChainplayItem()
                }
            }
        }
    }
    // Keeps castSession in step with the framework and emits INVALIDATE whenever a session starts,
    // resumes or ends.
    private val castSessionManagerListener = object : SessionManagerAdapter() {

        override fun onSessionEnding(session: CastSession) {
            // Local copy, so the checks below act on one client even though the field is nulled at
            // the end.
            val currentRemoteMediaClient = remoteMediaClient
            if (currentRemoteMediaClient != null) {
                // The position is saved before stop(), which ends playback on the receiver.
                if (currentRemoteMediaClient.playerState == MediaStatus.PLAYER_STATE_PAUSED || currentRemoteMediaClient.playerState == MediaStatus.PLAYER_STATE_PLAYING) {
                    setResumePoint(currentRemoteMediaClient)
                }
                // The returned Disposable joins the composite, so it is tracked with the helper's
                // other subscriptions.
                val mediaStatusObservable = chromecastMediaContext?.handleStopCasting()
                if (mediaStatusObservable != null) {
                    disposable.add(mediaStatusObservable)
                }

                currentRemoteMediaClient.stop()
                // Nulling lets setRemoteMediaClient take the client of the next session.
                remoteMediaClient = null
            }
        }

        override fun onSessionEnded(session: CastSession, error: Int) {
            // Identity check: if a newer session was stored in the meantime, it is kept.
            if (session === castSession) {
                castSession = null
            }
            chromeCastEventRelay.accept(ChromecastEvent.INVALIDATE)
        }

        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            castSession = session
            chromeCastEventRelay.accept(ChromecastEvent.INVALIDATE)
        }

        override fun onSessionStarted(session: CastSession, sessionId: String) {
            castSession = session
            chromeCastEventRelay.accept(ChromecastEvent.INVALIDATE)
        }
    }

    // Takes effect only while no context is held, including one given to the constructor. It then
    // subscribes once to the context's mediaEventRelay, routes each event to processMediaItemEvent
    // and logs errors; the subscription lives in disposable.
    fun setChromecastMediaContext(chromecastMediaContext: ChromecastMediaContext) {
        if (this.chromecastMediaContext == null) {
            this.chromecastMediaContext = chromecastMediaContext
            this.chromecastMediaContext?.mediaEventRelay?.subscribe(
                {
                    processMediaItemEvent(it)
                },
                {
                    AxisLogger.instance().e("Error processing relay")
                }
            )?.addTo(disposable)
        }
    }

    /**
     * Events emitted on [chromeCastEventRelay]
     */
    enum class ChromecastEvent {
        /**
         * Emitted for the NOT_CONNECTED and CONNECTED cast states.
         */
        AVAILABLE,
        UNAVAILABLE, /* triggers on NO_DEVICES_AVAILABLE state*/
        INVALIDATE, // triggers when a cast session starts, resumes or ends
        ERROR /* encountered an error */
    }

    // Null pairs are dropped, so subscribers never receive a null.
    fun postCastLiveEvent(castPair: Pair<ItemDetail, Boolean>?) {
        if (castPair != null) {
            castLiveEventRelay.accept(castPair)
        }
    }

    /**
     * Sets up the [CastContext] object and [MediaRouteButton].
     * The [CastContext] will be used to detect the availability of Cast. The
     * MediaRouteButton will be used
     * by the [MediaRouter] to interact with the framework's [MediaRouteSelector].
     *
     * @param mediaRouteButton menu item
     */
    fun initialiseChromecast(mediaRouteButton: MediaRouteButton?) {
        setupMediaRouteButtonContext(mediaRouteButton)
        // Emits AVAILABLE or UNAVAILABLE for the current state at once, so subscribers need not
        // wait for a state change.
        checkEnableChromecast(castContext.castState)
        refreshMediaRouteButtonState(mediaRouteButton)

        router = MediaRouter.getInstance(applicationContext)

        mediaRouteButton?.contentDescription =
            applicationContext.getString(R.string.btn_cast_content_description)
    }

    fun getCastState(): Int {
        return castContext.castState
    }

    /**
     * Set up media route button context and dialog factory
     *
     * @param mediaRouteButton
     */
    fun setupMediaRouteButtonContext(mediaRouteButton: MediaRouteButton?) {
        if (mediaRouteButton != null) {
            CastButtonFactory.setUpMediaRouteButton(applicationContext, mediaRouteButton)
            // Replaces the factory installed by CastButtonFactory, so the chooser and controller
            // dialogs are the Axis subclasses.
            mediaRouteButton.dialogFactory = object : MediaRouteDialogFactory() {
                override fun onCreateChooserDialogFragment(): MediaRouteChooserDialogFragment {
                    return AxisMediaRouteChooserDialogFragment()
                }

                override fun onCreateControllerDialogFragment(): MediaRouteControllerDialogFragment {
                    return AxisMediaRouteControllerDialogFragment()
                }
            }
        }
    }

    /**
     * While connected, resets the route selector of the media route button
     * so that its state is refreshed.
     *
     * @param mediaRouteButton
     */
    fun refreshMediaRouteButtonState(mediaRouteButton: MediaRouteButton?) {
        if (isConnected) {
            val selector = mediaRouteButton?.routeSelector
            // Swapping in an empty selector and then the old one makes the button re-evaluate its
            // routes; when it had no selector, the empty one stays.
            mediaRouteButton?.routeSelector = MediaRouteSelector.Builder().build()
            if (selector != null) {
                mediaRouteButton?.routeSelector = selector
            }
        }
    }

    /**
     * @param castState state of chromecast as defined as in [CastState]
     */
    private fun checkEnableChromecast(castState: Int) {
        // Other states, such as CONNECTING, emit nothing.
        when (castState) {
            CastState.NO_DEVICES_AVAILABLE -> chromeCastEventRelay.accept(ChromecastEvent.UNAVAILABLE)
            /*when you have accepted the dialog, you go from NOT_CONNECTED -> CONNECTING -> CONNECTED
            thats when you want to check whether to disable the activity*/

            CastState.NOT_CONNECTED, CastState.CONNECTED -> chromeCastEventRelay.accept(ChromecastEvent.AVAILABLE)
        }
    }

    // Needs a media context, media info, metadata and an item_id, and otherwise does nothing. The
    // position is truncated to whole seconds; for example, 95800 ms becomes 95.
    private fun setResumePoint(remoteMediaClient: RemoteMediaClient?) {
        chromecastMediaContext?.let {
            val mediaInfo = remoteMediaClient?.mediaInfo
            if (mediaInfo != null && remoteMediaClient != null) {
                val mediaMetadata = mediaInfo.metadata
                if (mediaMetadata != null) {
                    val itemId = mediaMetadata.getString("item_id")
                    if (itemId != null) {
                        val approximateStreamPosition = remoteMediaClient.approximateStreamPosition
                        val streamPositionSec = TimeUnit.MILLISECONDS.toSeconds(approximateStreamPosition).toInt()
                        chromecastMediaContext?.setResumePoint(itemId, streamPositionSec)
                    }
                }
            }
        }
    }

    /**
     * @param context           context required to start cast activity
     * @param metadata          metadata of the item to cast
     * @param castingParams parameters of the cast request
     */
    fun cast(context: Context,
             metadata: DRChromecastMetadata,
             castingParams: DrCastingParams) {
        // A re-entrant call while a load is pending starts no second load.
        if (chromecastLoading) {
            chromecastLoading = false
            return
        }
        chromecastLoading = true
        // Re-read on every cast, so the client belongs to the session that is active right now.
        // Unlike castLinear, this path does not register resumePointCallback on the client.
        castSession = CastContext.getSharedInstance(applicationContext).sessionManager.currentCastSession
        remoteMediaClient = castSession?.remoteMediaClient

        try {
            // Registered before loading, so an error the receiver reports during the load is
            // caught. With no session this step is skipped, and a failure to register is only
            // logged.
            castSession?.setMessageReceivedCallbacks(
                    CHROMECAST_ERROR_NAMESPACE,
                    Cast.MessageReceivedCallback { _, namespace, message ->
                        handleChromecastErrorMessage(message)
                    })
        } catch (e: IOException) {
            AxisLogger.instance().e(e.message, e)
        } catch (e: IllegalStateException) {
            AxisLogger.instance().e(e.message, e)
        }

        val observable = load(metadata, castingParams)
        // With no media info or no client nothing will call back, so the flag is cleared here.
        if (observable == null) {
            chromecastLoading = false
        }
        observable?.setResultCallback(object : ResultCallbacks<RemoteMediaClient.MediaChannelResult>() {
            override fun onSuccess(mediaChannelResult: RemoteMediaClient.MediaChannelResult) {
                // With VOD subtitles on, the controller opens only after the subtitle toggle
                // returns its result, whatever that result is.
                if (castingParams.isVodSubtitlesEnabled) {
                    vodSubtitlesHelper.toggleSubtitles(remoteMediaClient, true)
                            ?.setResultCallback(object : ResultCallback<RemoteMediaClient.MediaChannelResult> {
                                override fun onResult(result: RemoteMediaClient.MediaChannelResult) {
                                    onFinishInitialLoad(context)
                                }
                            })
                } else {
                    onFinishInitialLoad(context)
                }
            }

            override fun onFailure(status: Status) {
                // A failed load stops the receiver and clears the flag without opening the
                // controller.
                remoteMediaClient?.stop()
                chromecastLoading = false
            }
        })
    }

    // Ends the loading state that cast() began.
    private fun onFinishInitialLoad(context: Context) {
        val intent = Intent(context, ExpandedControllerActivity::class.java)
        context.startActivity(intent)
        chromecastLoading = false
    }

    /**
     * @param context   context required to start cast activity
     * @param playbackItem  linear channel metadata
     */
    fun castLinear(context: Context, playbackItem: PlaybackMediaMeta?) {
        if (playbackItem != null) {
            // Always takes the framework's current session, replacing any held one.
            castSession = currentCastSession

            registerRemoteMediaClient()

            remoteMediaClient?.mediaQueue?.let {
                // Removes queued items, such as an appended chainplay item, so they do not follow
                // the live stream.
                clear(it)
            }
            // Registered before load, so the first status update after it opens the controller.
            registerExpandedControlsActivity(context)
            val mediaInfo = MediaInfoBuilder.buildLinearMediaMeta(playbackItem)
            // Live media loads with autoplay and no play position.
            remoteMediaClient?.load(mediaInfo, MediaLoadOptions.Builder().setAutoplay(true).build())
        }
    }

    /**
     * Call chromecastMediaContext to load resource for the next chainplay item
     */
    private fun checkLoadNextChainplayItem() {
        if (enableChainplay) {
            val metadata = remoteMediaClient?.currentItem?.media?.metadata
            if (metadata != null) {
                val itemId = remoteMediaClient?.currentItem?.media?.metadata!!.getString("item_id")
                // Requests only when no appended item is awaited or the appended one is now
                // current. Example: with chainplayId B while A plays, nothing happens; once B
                // plays, B's next item is requested and chainplayId becomes null.
                if (itemId != null && (itemId == chainplayId || chainplayId == null)) {
                    chainplayId = null
                    chainplayLoading = true
                    // The item comes back asynchronously as a CHAINPLAY_ITEM_READY event on
                    // mediaEventRelay and is handled by processMediaItemEvent.
                    chromecastMediaContext?.loadChainplayNextItem(itemId)
                }
            }
        }
    }

    /**
     * load activity to chromecast device
     * @param context   context required to load ExpandedControllerActivity
     */
    private fun registerExpandedControlsActivity(context: Context) {
        // One-shot: the callback unregisters itself after opening the activity once.
        remoteMediaClient?.registerCallback(object : RemoteMediaClient.Callback() {
            override fun onStatusUpdated() {
                val intent = Intent(context, ExpandedControllerActivity::class.java)
                context.startActivity(intent)
                remoteMediaClient?.unregisterCallback(this)
            }
        })
    }

    /**
     * Append the chainplay item to the queue with the preload time of the media context
     * @param playbackMediaMeta    metadata for chainplay item
     */
    private fun queueChainplayItem(playbackMediaMeta: PlaybackMediaMeta?) {
        if (playbackMediaMeta != null) {
            val mediaQueueItems = ArrayList<MediaQueueItem>()
            // Precondition: the meta must be a DRChromecastMetadata, or this throws
            // ClassCastException.
            val castingParams = playbackMediaMeta as DRChromecastMetadata
            val chainplayMedia = MediaInfoBuilder.buildMediaMeta(playbackMediaMeta)
            if (chainplayMedia != null) {
                // Without a media context nothing is appended.
                val preloadTime = chromecastMediaContext?.getPreloadTime() ?: return
                // The preload time, in seconds, lets the receiver start buffering this item before
                // the current one ends.
                val chainplayItem = MediaQueueItem.Builder(chainplayMedia).setAutoplay(true).setPreloadTime(preloadTime.toDouble()).build()
                mediaQueueItems.add(chainplayItem)
                remoteMediaClient?.queueAppendItem(chainplayItem, JSONObject())
                // Marks this item as the one whose playback triggers the next chainplay request.
                chainplayId = castingParams.itemId
                chainplayLoading = false
            }
        }
    }

    private fun registerRemoteMediaClient() {
        remoteMediaClient = castSession?.remoteMediaClient
        // Unregistering first keeps repeated castLinear calls from stacking duplicate callbacks.
        remoteMediaClient?.unregisterCallback(resumePointCallback)
        remoteMediaClient?.registerCallback(resumePointCallback)
    }

    fun setRemoteMediaClient(currentMediaClient: RemoteMediaClient) {
        if (remoteMediaClient == null) {
            remoteMediaClient = currentMediaClient
        }
    }

    // Reads from the held session, so the result can differ from the remoteMediaClient field.
    fun getRemoteMediaClient(): RemoteMediaClient? {
        return if (castSession != null && castSession?.remoteMediaClient != null) {
            castSession?.remoteMediaClient
        } else null
    }

    /**
     * True when the media on the held remote client is a live (linear) stream.
     */
    fun isVideoLive(): Boolean = ChromecastUtils.isLinearStream(remoteMediaClient)

    /**
     * Set the current cast session if none is set yet
     */
    private fun setCastSession() {
        if (castSession == null) {
            castSession = castContext.sessionManager.currentCastSession
        }
    }

    // Must be balanced by pause, which removes the same two listeners.
    fun resume() {
        castContext.addCastStateListener(castStateListener)
        castContext.sessionManager.addSessionManagerListener(
                this.castSessionManagerListener as SessionManagerListener<CastSession>?, CastSession::class.java)
        setCastSession()
    }

    fun pause() {
        castContext.removeCastStateListener(castStateListener)
        castContext.sessionManager.removeSessionManagerListener(
                this.castSessionManagerListener as SessionManagerListener<CastSession>?, CastSession::class.java)
    }

    fun disconnect() {
        // Passing true also stops playback on the receiver.
        castContext.sessionManager.endCurrentSession(true)
    }

    private fun processMediaItemEvent(pair: Pair<ChromecastMediaContext.ChromeCastMediaEvent, PlaybackMediaMeta>) {
        if (pair.first == ChromecastMediaContext.ChromeCastMediaEvent.CHAINPLAY_ITEM_READY) {
            queueChainplayItem(pair.second)
        }
        /*any media event ends the chainplay loading state*/
        chainplayLoading = false
    }

    private fun handleChromecastErrorMessage(message: String) {
        try {
            // A malformed message is logged and not relayed.
            val chromecastError = Gson().fromJson(message, ChromecastErrorEvent::class.java)
            chromecastErrorEventRelay.accept(chromecastError)
        } catch (error: JsonSyntaxException) {
            AxisLogger.instance().e("Cannot parse json from chromecast error: $message", error)
        }

        try {
            // The callback is removed after the first message, so each cast() call handles at most
            // one error message.
            castSession?.removeMessageReceivedCallbacks(CHROMECAST_ERROR_NAMESPACE)
        } catch (e: IOException) {
            AxisLogger.instance().e(e.message, e)
        }

    }

    /**
     * Loads the media found in the bundle to the RemoteMediaClient and sets some normal playback parameters (e.g. auto-play).
     * The resume point is set by using setPlayPosition(), whereas the autoplay option is set by using setAutoplay().
     * @param metadata  metadata that gets sent to chromecast receiver.
     * @param castingParams parameters needed to set resumePoint, autoplay options.
     * @return can set ResultCallback to the request in order to be informed of the result.
     */
    fun load(metadata: DRChromecastMetadata,
             castingParams: DrCastingParams): PendingResult<RemoteMediaClient.MediaChannelResult>? {
        // Custom data carries the account and profile tokens, the chainplay countdown and the
        // debug overlay flag to the receiver.
        val customData = MediaInfoBuilder.getCustomDataJson(metadata, tokensProvider.accountToken, tokensProvider.profileToken, castingParams.chainplayCountdown, castingParams.isDebugOverlayVisible)
        val mediaLoadOptionsBuilder = MediaLoadOptions.Builder().setAutoplay(true)
                .setPlayPosition(castingParams.resumePoint)
                .setCustomData(customData)

        val mediaMeta = MediaInfoBuilder.buildMediaMeta(metadata, castingParams)
        // Null when media info cannot be built or no client is held.
        return if (mediaMeta != null) remoteMediaClient?.load(mediaMeta, mediaLoadOptionsBuilder.build()) else null
    }

    fun loadNextSchedules(mediaLoadListener: Action1<ItemSchedule>) {
        // Acts only for a linear stream whose current item has metadata and a content id; the
        // content id is passed as the channel id.
        if (remoteMediaClient?.currentItem?.media?.metadata != null) {
            val currentContentId = remoteMediaClient?.currentItem?.media?.contentId
            if (currentContentId != null &&
                    ChromecastUtils.isLinearStream(remoteMediaClient)) {
                chromecastMediaContext?.loadNextSchedules(currentContentId, mediaLoadListener)?.let {
                    disposable.add(it)
                }
            }
        }
    }

    companion object {
        val TAG = "ChromecastHelper"
        /**
         * Namespace used both to register the callback in cast and to remove it in
         * handleChromecastErrorMessage.
         */
        private const val CHROMECAST_ERROR_NAMESPACE = "urn:x-cast:com.axis.chromecast.error"
    }
}

/**
 * Clears the items held by the given [MediaQueue].
 */
internal fun clear(mediaQueue: MediaQueue) {
    mediaQueue.clear()
}
