/*
 * Loads one schedule entry and maps it to an item detail. It publishes loading, error or content
 * states for the overlay dialog through a relay. The item detail is stored only when a load
 * succeeds, and both click handlers read it, so loadData must succeed before either handler is
 * called. The subscription is added to the base class's disposable set. Title and episode text are
 * chosen by whether the item is an episode.
 */
package axis.android.sdk.client.ui.page.epg.overlay

import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.client.account.EntitlementsService
import axis.android.sdk.client.base.viewmodel.BaseViewModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.client.item.ItemDataHelper
import axis.android.sdk.client.player.PlaybackHelper
import axis.android.sdk.client.player.util.PlayerUtils
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRemoteDataSource
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.MediaFile
import axis.android.sdk.uicomponents.UIState
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class ItemDetailOverlayDialogViewModel @Inject constructor(
    private val entitlementsService: EntitlementsService,
    private val contentActions: ContentActions,
    private val playbackHelper: PlaybackHelper,
    private val itemDataHelper: ItemDataHelper,
    private val scheduleRemoteDataSource: ScheduleRemoteDataSource,
) : BaseViewModel() {

    /**
     * Assigned only in loadData's success handler. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scheduleItemSummary: ItemDetail

    override fun init() {}

    /**
     * A PublishRelay does not replay past values, so a state accepted before the view subscribes
     * is lost. The view should therefore subscribe before calling loadData.
     */
    val dialogStateRelay = PublishRelay.create<UIState<DialogViewState>>()

    /**
     * Call this to start loading data to view.
     */
    fun loadData(itemParams: ItemParams) {
        // Emits loading when the request is subscribed to, then either an error state or a content
        // state. Genres is always passed as null here. A repeated call adds another subscription
        // and overwrites the stored item.
        compositeDisposable.add(
            scheduleRemoteDataSource.getSchedule(itemParams)
                .doOnSubscribe { dialogStateRelay.accept(UIState.loading()) }
                .subscribeBy(
                    onError = {
                        dialogStateRelay.accept(
                            UIState.error(it)
                        )
                    },
                    onSuccess = {
                        val item = it.item

                        scheduleItemSummary = PlayerUtils.mapItemDetailFromSchedule(
                            item
                        )

                        val dialogViewState =
                            DialogViewState(
                                getImageType(),
                                scheduleItemSummary.images,
                                getTitle(
                                    scheduleItemSummary
                                ),
                                getEpisodeDescription(
                                    scheduleItemSummary
                                ),
                                getClassificationName(scheduleItemSummary),
                                getDuration(scheduleItemSummary),
                                null,
                                scheduleItemSummary.description,
                                isEntitledToStream(scheduleItemSummary)
                            )

                        dialogStateRelay.accept(UIState.content(dialogViewState))
                    })
        )
    }

    /**
     * Posts the click analytics event first, then validates playback of the stored item with its
     * watch path and stream delivery.
     */
    fun onWatchNowClicked() {
        triggerItemWatchedEvent()
        playbackHelper.validateContent(scheduleItemSummary, null, scheduleItemSummary.watchPath, null, MediaFile.DeliveryTypeEnum.STREAM)
    }

    private fun triggerItemWatchedEvent() {
        RxEventBus.getInstance().postItemDetailOverlayAnalyticsEvent(ItemEvent.Type.ITEM_CLICKED.name)
    }

    /**
     * Opens the screen resolved from the stored item's path.
     */
    fun onMoreDetailsClicked() {
        contentActions.pageNavigator.changePage(Screen.forPath(scheduleItemSummary.path))
    }

    private fun getImageType(): ImageType {
        return ImageType.fromString(ImageType.TILE)
    }

    private fun getClassificationName(itemSummary: ItemDetail): String? {
        return itemSummary.classification?.code
    }

    /**
     * Integer division truncates: 150 seconds gives 2 minutes, and anything under 60 gives 0. A
     * null duration stays null.
     */
    private fun getDuration(itemSummary: ItemSummary): Int? {
        // seconds to minutes
        return itemSummary.duration?.div(60)
    }

    /**
     * Episodes use showTitle in the title slot, and every other type uses its own title.
     */
    private fun getTitle(scheduleItemSummary: ItemDetail): String? {
        return when (scheduleItemSummary.type) {
            ItemSummary.TypeEnum.EPISODE -> (scheduleItemSummary.showTitle)
            else -> scheduleItemSummary.title
        }
    }

    /**
     * Only episodes get secondary text, built by the item data helper; every other type gets null.
     */
    private fun getEpisodeDescription(scheduleItemSummary: ItemDetail): String? {
        return when (scheduleItemSummary.type) {
            ItemSummary.TypeEnum.EPISODE -> itemDataHelper.getEpisodeMeta(
                scheduleItemSummary
            )
            else -> null
        }
    }

    /**
     * The entitlement decision is delegated to the service, and its result fills entitledToStream.
     */
    private fun isEntitledToStream(channelItemSummary: ItemDetail): Boolean {
        return entitlementsService.isItemEntitledToStream(channelItemSummary)
    }
}
