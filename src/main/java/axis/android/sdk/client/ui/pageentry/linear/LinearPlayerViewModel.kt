/*
 * Runs an embedded live-channel player by holding one LinearPlayerViewState that is replaced only
 * through reduceState, which publishes each change to viewStateLiveData and reacts when
 * visibility, casting status or the resumed flag change. Schedule changes from ScheduleManager are
 * checked against entitlement and parental-control PIN rules before a channel load is requested
 * through loadChannelLiveData. The view then reports the outcome back through onPlaybackStarted,
 * onPlaybackError or onPlaybackLookupStateError. init (or reset) must run first to open the
 * subscriptions, and refreshSchedules must set currentChannel, because schedule changes are
 * ignored while it is null. Analytics calls do nothing until initAnalytics has built the model.
 */
package axis.android.sdk.client.ui.pageentry.linear

import android.content.Context
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.EntitlementsService
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.app.AppLifecycleEvent
import axis.android.sdk.client.base.viewmodel.BaseViewModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.player.LinearPlayerAnalyticsModel
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleManager
import axis.android.sdk.common.di.qualifiers.ForApplication
import axis.android.sdk.common.extension.safeDispose
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.playback.CastingStatus
import axis.android.sdk.common.playback.PlaybackLookupState
import axis.android.sdk.common.playback.PlayerContext
import axis.android.sdk.common.playback.model.PlaybackMediaMeta
import axis.android.sdk.common.util.InteractionTracker
import axis.android.sdk.navigation.api.PageModel
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.uicomponents.SingleLiveEvent
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

open class LinearPlayerViewModel @Inject constructor(@ForApplication val context: Context,
                                                     private val entitlementsService: EntitlementsService,
                                                     private val accountModel: AccountModel,
                                                     private val sessionManager: SessionManager,
                                                     private val pageModel: PageModel,
                                                     private val contentActions: ContentActions,
                                                     private val analyticsActions: AnalyticsActions,
                                                     private val playerContext: PlayerContext) : BaseViewModel() {

    companion object {
        private const val LOG_TAG = "EmbeddedPlaybackFragment"
    }

    /**
     * Built with the view model's compositeDisposable, so the schedule manager's subscriptions are
     * disposed together with this view model's.
     */
    private val scheduleManager: ScheduleManager = ScheduleManager(compositeDisposable, contentActions)

    /**
     * Set only by refreshSchedules; while it is null, observeCurrentScheduleChanges drops every
     * schedule emission.
     */
    var currentChannel: ItemSummary? = null
        private set
    /**
     * reduceState replaces this only when the new state differs; reset assigns a fresh default
     * directly, without notifying observers.
     */
    var viewState = LinearPlayerViewState()
    /**
     * Handed to castingStatusObservable inside a lambda, so the field is read when the lambda is
     * invoked rather than when the subscription is made.
     */
    protected var playbackMediaMeta: PlaybackMediaMeta? = null

    val viewStateLiveData = SingleLiveEvent<LinearPlayerViewState>()
    /**
     * The first value is a channel id and the second an optional PIN, which is null for ordinary
     * starts and set by onPinEntered.
     */
    val loadChannelLiveData = SingleLiveEvent<Pair<String, String?>>()
    /**
     * The schedule being shown, paired with whether it was playing when full screen was requested.
     */
    val fullScreenLiveData = SingleLiveEvent<Pair<ItemSchedule, Boolean>>()
    /**
     * Emits Unit when the entered PIN was rejected, just before the state returns to PIN_NEEDED.
     */
    val pinErrorRelay = SingleLiveEvent<Unit?>()
    private var castStatusDisposable: Disposable? = null

    val updateSchedules: Observable<List<LinearUiModel>> = scheduleManager.scheduleMetadataUpdateRelay
    private var analyticsModel: LinearPlayerAnalyticsModel? = null

    val playPauseAnalyticEvents = PublishRelay.create<LinearAnalyticsEvent>()
    val visibilityChangedRelay = PublishRelay.create<Boolean>()

    /**
     * If init already ran, its subscriptions are still alive, so only the cast-status subscription
     * is renewed and LOADING is published. Otherwise init performs the full setup.
     */
    fun reset() {
        val wasInitialized = viewState.state != State.NOT_INITIALIZED
        viewState = LinearPlayerViewState()
        if (wasInitialized) {
            observeCastStatus()
            reduceState(State.LOADING)
        } else {
            init()
        }
    }

    /**
     * The NOT_INITIALIZED guard keeps repeated calls from stacking duplicate subscriptions.
     */
    override fun init() {
        if (viewState.state == State.NOT_INITIALIZED) {
            observeCastStatus()
            observeHomePageVisibility()
            observeCurrentScheduleChanges()
            observeScheduleFetchErrors()
            observeAppLifecycleEvents()
            reduceState(State.LOADING)
        }
    }

    /**
     * The model is built at most once, and only when page is non-null and the application context
     * implements InteractionTracker; otherwise it stays null and a later call can try again.
     */
    fun initAnalytics(page: Page?, context: Context, playerState: Observable<Int>) {
        if (analyticsModel == null) {
            val tracker = context.applicationContext as? InteractionTracker
            if (page != null && tracker != null) {
                analyticsModel = LinearPlayerAnalyticsModel(tracker, analyticsActions, page, playerState)
            }
        }
    }

    /**
     * After a PIN-gated start, the schedule is reported to analytics here. The cast-status
     * subscription is then rebuilt so it works with the new media meta.
     */
    open fun onPlaybackStarted(playbackMediaMeta: PlaybackMediaMeta, isAfterPin: Boolean, context: Context) {
        if (isAfterPin) {
            viewState.itemSchedule?.item?.let {
                analyticsModel?.onScheduleLoaded(it, viewState)
            }
        }
        this.playbackMediaMeta = playbackMediaMeta
        reduceState(State.PLAYING_STREAM)

        observeCastStatus()
    }

    fun onPlaybackError() {
        reduceState(State.ERROR)
    }

    /**
     * Callers pass notifyListeners false, for example on minimize or when the app goes to the
     * background, to update the analytics model without emitting PLAY or PAUSE on
     * playPauseAnalyticEvents.
     */
    fun onIsPlayingChanged(playing: Boolean, notifyListeners: Boolean = true) {
        reduceState(isPlaying = playing)

        if (playing) {
            analyticsModel?.onPlayerResume(viewState.itemSchedule?.item)
            if (notifyListeners) {
                playPauseAnalyticEvents.accept(LinearAnalyticsEvent.PLAY)
            }
        } else {
            analyticsModel?.onPlayerPause()
            if (notifyListeners) {
                playPauseAnalyticEvents.accept(LinearAnalyticsEvent.PAUSE)
            }
        }
    }

    fun onTabVisibilityChanged(visible: Boolean) {
        reduceState(isTabVisible = visible)
    }

    /**
     * LOADING is set first so that, if the schedule manager emits again, startPlaybackIfNeeded
     * sees LOADING and starts the channel.
     */
    fun reloadChannel() {
        reduceState(State.LOADING)
        scheduleManager.recoverFromError()
    }

    /**
     * Does nothing when no schedule is loaded.
     */
    fun onFullScreenClicked() {
        viewState.itemSchedule?.let {
            fullScreenLiveData.value = Pair(it, isPlaying())
            analyticsModel?.onFullScreenClick()
        }
    }

    fun isPlaying() = viewState.isPlaying

    /**
     * Playback starts only from LOADING, or from PIN_NEEDED caused by a schedule check. A PIN
     * request raised by the channel lookup instead waits for onPinEntered. Analytics hears about
     * the schedule on every call, whether or not playback starts.
     */
    private fun startPlaybackIfNeeded(itemSchedule: ItemSchedule) {
        if (viewState.state == State.LOADING || (viewState.state == State.PIN_NEEDED && viewState.lastPinRequestType == PinRequestType.SCHEDULE)) {
            startPlayback(itemSchedule)
        }
        itemSchedule.item?.let {
            analyticsModel?.onScheduleLoaded(it, viewState)
        }
    }

    /**
     * The default implementation asks the view to load the channel with no PIN; subclasses may
     * override it.
     */
    protected open fun startPlayback(itemSchedule: ItemSchedule) {
        reduceState(State.LOADING)
        loadChannelLiveData.value = Pair(itemSchedule.channelId, null)
    }

    fun onFullScreenPlayerMinimized(autoPlayOnStart: Boolean) {
        onIsPlayingChanged(autoPlayOnStart, false)
    }

    /**
     * Every parameter defaults to the current field, so callers name only what changes. For
     * example, onPause passes isTabVisible=false and isResumed=false, and the other six fields are
     * copied unchanged.
     */
    private fun reduceState(
            state: State = viewState.state,
            isPlaying: Boolean = viewState.isPlaying,
            isHomePageVisible: Boolean = viewState.isHomePageVisible,
            isTabVisible: Boolean = viewState.isTabVisible,
            isResumed: Boolean = viewState.isResumed,
            castingStatus: CastingStatus = viewState.castingStatus,
            itemSchedule: ItemSchedule? = viewState.itemSchedule,
            lastPinRequestType: PinRequestType? = viewState.lastPinRequestType
    ) {
        val newViewState = LinearPlayerViewState(
                state = state,
                isPlaying = isPlaying,
                isHomePageVisible = isHomePageVisible,
                isTabVisible = isTabVisible,
                isResumed = isResumed,
                castingStatus = castingStatus,
                itemSchedule = itemSchedule,
                lastPinRequestType = lastPinRequestType
        )

        val oldViewState = viewState

        // If the state is unchanged, the method returns early, so nothing is emitted and no change
        // checks or analytics run.
        if (viewState == newViewState) {
            return
        } else {
            // Assigned before the checks below, so handlers that read viewState, such as the
            // analytics calls, see the new state.
            viewState = newViewState
        }

        notifyViewStateChanged(newViewState)
        checkIfVisibilityChanged(oldViewState, newViewState)
        checkIfCastingStatusChanged(oldViewState, newViewState)
        checkIfStateIsInconsistent(oldViewState, newViewState)
    }

    /**
     * Reloads the channel when the view gets resumed while the state is still loading.
     */
    private fun checkIfStateIsInconsistent(oldViewState: LinearPlayerViewState, newViewState: LinearPlayerViewState) {
        // reloadChannel's own reduceState(LOADING) finds the state already LOADING and returns
        // early, so in effect only recoverFromError runs.
        if (!oldViewState.isResumed && newViewState.isResumed && newViewState.state == State.LOADING) {
            reloadChannel()
        }
    }

    private fun notifyViewStateChanged(newViewState: LinearPlayerViewState) {
        viewStateLiveData.value = newViewState
        // The default uninitialized state is delivered to observers but not logged.
        if (newViewState.state != State.NOT_INITIALIZED) {
            AxisLogger.instance().d(LOG_TAG, newViewState.toString())
        }
    }

    private fun checkIfVisibilityChanged(oldViewState: LinearPlayerViewState, newViewState: LinearPlayerViewState) {
        // Only a flip of isVisible pauses or resumes the schedule manager and analytics, and then
        // the relay emits the new value once.
        if (oldViewState.isVisible != newViewState.isVisible) {
            if (newViewState.isVisible) {
                scheduleManager.onResume()
                analyticsModel?.onResume(viewState.itemSchedule?.item)
            } else {
                scheduleManager.onPause()
                analyticsModel?.onPause()
            }
            visibilityChangedRelay.accept(newViewState.isVisible)
        }
    }

    private fun checkIfCastingStatusChanged(oldViewState: LinearPlayerViewState, newViewState: LinearPlayerViewState) {
        if (oldViewState.castingStatus != newViewState.castingStatus) {
            // viewState already holds the new state at this point, so analytics receives the
            // updated casting status.
            analyticsModel?.onCastingStatusChanged(viewState)
        }
    }

    /**
     * A lookup PIN request records CHANNEL as the request type. A wrong PIN keeps the recorded
     * type and only re-enters PIN_NEEDED. Any value not listed leaves the state unchanged and
     * posts an error-dialog event instead.
     */
    fun onPlaybackLookupStateError(playbackLookupState: PlaybackLookupState) {
        when (playbackLookupState) {
            PlaybackLookupState.PIN_REQUESTED -> reduceState(State.PIN_NEEDED, lastPinRequestType = PinRequestType.CHANNEL)
            PlaybackLookupState.ERROR_PIN_INCORRECT -> {
                pinErrorRelay.value = Unit
                reduceState(State.PIN_NEEDED)
            }
            PlaybackLookupState.FILE_NOT_FOUND,
            PlaybackLookupState.ERROR_UNKNOWN,
            PlaybackLookupState.OFFLINE,
            PlaybackLookupState.TIMEOUT,
            PlaybackLookupState.GEO_BLOCKED -> reduceState(State.ERROR)
            PlaybackLookupState.ERROR_NO_VALID_ENTITLEMENT -> reduceState(State.NO_ENTITLEMENT)
            else -> RxEventBus.getInstance().postShowErrorDialogEvent(Throwable("Unhandled error"))
        }
    }

    fun refreshSchedules(channelItemSummary: ItemSummary) {
        // Assigned before the refresh so that schedule emissions triggered by it find a channel
        // set.
        currentChannel = channelItemSummary
        scheduleManager.refreshSchedules(channelItemSummary)
    }

    fun onPinEntered(pin: String?, schedule: ItemSchedule) {
        // isPlaying is set to true before the load result is known.
        reduceState(State.LOADING, isPlaying = true)
        loadChannelLiveData.value = Pair(schedule.channelId, pin)
    }

    fun onPause() {
        reduceState(isTabVisible = false, isResumed = false)
    }

    fun onResume() {
        reduceState(isTabVisible = true, isResumed = true)
    }

    fun onDestroy() {
        analyticsModel?.onDestroy()
    }

    fun onPlayerViewClicked() {
        analyticsModel?.onNonInterruption()
    }

    fun onVolumeViewClicked() {
        analyticsModel?.onNonInterruption()
    }

    fun triggerExplicitInteraction() {
        analyticsModel?.triggerExplicitInteraction()
    }

    private fun observeCastStatus() {
        // Removing the old disposable from the composite before disposing it keeps one live cast
        // subscription across repeated calls from init, reset and onPlaybackStarted.
        castStatusDisposable?.let { compositeDisposable.remove(it) }
        safeDispose(castStatusDisposable)
        castStatusDisposable = playerContext.castingStatusObservable { playbackMediaMeta }
                .subscribe { castingStatus -> reduceState(castingStatus = castingStatus) }
                .also { it.addToDisposables() }
    }

    private fun observeHomePageVisibility() {
        // Subscribes only when the page route stack is empty; otherwise isHomePageVisible keeps
        // its default value.
        if (pageModel.isPageRouteStackEmpty()) {
            pageModel.getHomePageVisibilityAction()
                    .distinctUntilChanged()
                    .subscribe { isVisible -> reduceState(isHomePageVisible = isVisible) }
                    .addToDisposables()
        }
    }

    /**
     * For a current channel, the outcomes are: not entitled gives NO_ENTITLEMENT while keeping the
     * schedule; entitled with no schedule gives NO_SCHEDULE_AVAILABLE; a schedule needing a PIN
     * gives PIN_NEEDED with type SCHEDULE; otherwise the schedule is stored and playback may
     * start.
     */
    private fun observeCurrentScheduleChanges() {
        scheduleManager.currentScheduleChangeRelay
                .subscribe { optionalSchedule ->
                    currentChannel?.let { channel ->
                        if (isEntitledToStream(channel)) {
                            val schedule = optionalSchedule.getOrNull()
                            if (schedule != null) {
                                if (isPinNeeded(schedule)) {
                                    reduceState(State.PIN_NEEDED, itemSchedule = schedule, lastPinRequestType = PinRequestType.SCHEDULE)
                                } else {
                                    reduceState(itemSchedule = schedule)
                                    startPlaybackIfNeeded(schedule)
                                }
                            } else {
                                reduceState(State.NO_SCHEDULE_AVAILABLE, itemSchedule = null)
                            }
                        } else {
                            reduceState(State.NO_ENTITLEMENT, itemSchedule = optionalSchedule.getOrNull())
                        }
                    }
                }
                .addToDisposables()
    }

    /**
     * All five conditions must hold. For example, a blackout schedule, disabled parental control
     * or an existing playback token each skip the PIN.
     */
    private fun isPinNeeded(itemSchedule: ItemSchedule): Boolean {
        return !itemSchedule.isBlackoutSchedule()
                && accountModel.isParentalControlEnabled()
                && !sessionManager.isPlaybackTokenAvailable()
                && itemSchedule.item != null
                && !entitlementsService.isItemAllowedByParentControl(itemSchedule.item)
    }

    private fun observeScheduleFetchErrors() {
        scheduleManager.scheduleFetchErrorRelay
                .subscribe { reduceState(State.ERROR) }
                .addToDisposables()
    }

    private fun observeAppLifecycleEvents() {
        RxEventBus.getInstance().appLifecycleEvents
                .filter { it == AppLifecycleEvent.BACKGROUND }
                .subscribe {
                    // Only a player shown on a visible home tab is marked paused. Listener
                    // notification is suppressed because the pause comes from the app going to the
                    // background, not from the user.
                    if (viewState.isHomePageVisible && viewState.isTabVisible) {
                        onIsPlayingChanged(false, false)
                    }
                }
                .addToDisposables()
    }

    private fun isEntitledToStream(channelItemSummary: ItemSummary): Boolean =
            contentActions.accountActions.entitlementsService.isItemEntitledToStream(channelItemSummary)
}
