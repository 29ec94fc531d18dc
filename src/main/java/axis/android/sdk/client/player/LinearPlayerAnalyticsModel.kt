package axis.android.sdk.client.player

import axis.android.sdk.analytics.event.PlaybackEvent
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.player.util.LinearVideoWatchedHelper
import axis.android.sdk.client.player.util.PlayerUtils
import axis.android.sdk.client.ui.pageentry.linear.LinearPlayerViewState
import axis.android.sdk.client.ui.pageentry.linear.State
import axis.android.sdk.common.playback.CastingStatus
import axis.android.sdk.common.util.InteractionTracker
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.ScheduleItemSummary
import io.reactivex.Observable

/**
 * Handles video tracking and analytics events related to the linear player.
 *
 * @param interactionTracker interaction tracker
 * @param analyticsActions analytics actions
 * @param page current page for use in analytics events
 * @param playerState observable to get state of the player
 */
class LinearPlayerAnalyticsModel(
    interactionTracker: InteractionTracker,
    private val analyticsActions: AnalyticsActions,
    private val page: Page,
    private val playerState: Observable<Int>
) {
    private val watchedHelper = LinearVideoWatchedHelper(interactionTracker)
    private val watchedItemIds = mutableSetOf<String>()
    private var currentWatchingItem: ScheduleItemSummary? = null
    private var isGoingFullscreen = false

    /**
     * Notifies the watched helper of a non-interrupting action.
     */
    fun onNonInterruption() {
        watchedHelper.onNonInterruption()
    }

    /**
     * Prevents video tracking from stopping whilst switching to fullscreen.
     */
    fun onFullScreenClick() {
        // Set before the pause that the fullscreen switch causes, so onPause keeps tracking
        // running; cleared only in onResume.
        isGoingFullscreen = true
        onNonInterruption()
    }

    /**
     * Handles loaded schedule.
     *
     * @param itemSummary schedule item summary
     * @param viewState view state
     */
    fun onScheduleLoaded(itemSummary: ScheduleItemSummary, viewState: LinearPlayerViewState) {
        processPlayingItem(viewState, itemSummary)
    }

    /**
     * Handles switching to a new player when casting has started / stopped.
     *
     * @param viewState view state
     */
    fun onCastingStatusChanged(viewState: LinearPlayerViewState) {
        viewState.itemSchedule
            ?.item
            ?.let { playingItem ->
                processPlayingItem(viewState, playingItem)
            }
    }

    private fun processPlayingItem(viewState: LinearPlayerViewState, itemSummary: ScheduleItemSummary) {
        if (playbackIsGoingOn(viewState)) {
            if (currentWatchingItem != null) {
                // Send an asset started event when the playing item changes
                if (itemSummary != this.currentWatchingItem) {
                    triggerAnalyticsEvent(PlaybackEvent.Type.LINEAR_ASSET_STARTED, itemSummary)
                }
            }
            startVideoTracking(itemSummary)
        }
        // Recorded even when playback is not going on, so the next change check compares against
        // the last loaded item, not the last played one.
        currentWatchingItem = itemSummary
    }

    /**
     * Counts as playing only when nothing else is being cast and the player is playing or still
     * loading.
     */
    private fun playbackIsGoingOn(viewState: LinearPlayerViewState) =
        viewState.run {
            (castingStatus == CastingStatus.ConnectedCastingTheSameItem ||
                    castingStatus == CastingStatus.NotConnected ||
                    castingStatus == CastingStatus.ConnectedNotCasting) &&
                    (state == State.PLAYING_STREAM || state == State.LOADING)
        }

    /**
     * Start tracking watched time.
     * Add video asset to set of assets we've watched so we don't send multiple events for the same asset.
     *
     * @param itemSummary schedule item summary
     */
    private fun startVideoTracking(itemSummary: ScheduleItemSummary) {
        // Ids are added only once the watched callback fires, so an item can start tracking again
        // until it is considered watched, and never after.
        if (watchedItemIds.contains(itemSummary.id)) return
        watchedHelper.startVideoTracking(playerState) {
            triggerAnalyticsEvent(PlaybackEvent.Type.VIDEO_CONSIDERED_WATCHED, itemSummary)
            watchedItemIds.add(itemSummary.id)
        }
    }

    /**
     * Triggers an analytics event.
     *
     * @param type event type
     * @param itemSummary schedule item summary
     */
    private fun triggerAnalyticsEvent(type: PlaybackEvent.Type, itemSummary: ScheduleItemSummary) =
        AnalyticsUiModel()
            .page(page)
            .itemSummary(PlayerUtils.mapItemSummaryFromSchedule(itemSummary))
            .run { analyticsActions.createPlaybackEvent(type, this) }

    /**
     * Triggers an explicit interaction.
     */
    fun triggerExplicitInteraction() {
        watchedHelper.triggerExplicitInteraction()
    }

    /**
     * Stops timer counting watched time of assets.
     */
    fun onPlayerPause() = watchedHelper.stopVideoTracking()

    /**
     * Restarts timer counting watched time of assets.
     */
    fun onPlayerResume(itemSummary: ScheduleItemSummary?) {
        itemSummary?.let { startVideoTracking(it) }
    }

    /**
     * Stops timer counting watched time of assets.
     */
    fun onPause() {
        // Unlike onPlayerPause, this skips stopping while a fullscreen switch is pending.
        if (!isGoingFullscreen) watchedHelper.stopVideoTracking()
    }

    /**
     * Restarts timer counting watched time of assets.
     */
    fun onResume(itemSummary: ScheduleItemSummary?) {
        // Reset so that a later onPause stops tracking again.
        isGoingFullscreen = false
        itemSummary?.let { startVideoTracking(it) }
    }

    /**
     * Stops timer counting watched time of assets.
     */
    fun onDestroy() = watchedHelper.stopVideoTracking()
}
