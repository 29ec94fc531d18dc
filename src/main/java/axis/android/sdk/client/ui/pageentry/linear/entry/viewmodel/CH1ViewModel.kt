/*
 * Drives a single-channel linear row, where validity and the schedule request both depend on the
 * page entry's one item, and each mapped schedule list stores its first model as the current one.
 * Clicking the current schedule metadata sends a browse CTA event and an overlay-viewed item
 * event. It then subscribes to the overlay analytics bus, so each later overlay event reports that
 * model as watched. A detail click opens either the item summary's path with schedule-status
 * parameters, when the current model is ongoing or a gap, or the scheduled item's own path
 * otherwise; the PIN variant raises a flag that show() consumes once.
 */
package axis.android.sdk.client.ui.pageentry.linear.entry.viewmodel

import axis.android.sdk.analytics.event.BrowseEvent
import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.analytics.event.PlaybackEvent
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleParameters
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemScheduleList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import io.reactivex.disposables.Disposable

open class CH1ViewModel(page: Page, pageEntry: PageEntry, listConfigHelper: ListConfigHelper, contentActions: ContentActions) :
        BaseLinearEntryViewModel(page, pageEntry, listConfigHelper, contentActions) {
    private var itemDetailWatchedDisposable: Disposable? = null
    /**
     * Holds the first model from the latest mapping, or null when that mapping was empty;
     * onDetailClicked reads it to choose where to navigate.
     */
    var currentLinearUiModel: LinearUiModel? = null

    // Set when the detail page should be opened with the PIN overlay shown
    private var needPin: Boolean = false

    override fun isRowEntryValid() = pageEntry.item != null

    override fun getScheduleParameters(): ScheduleParameters = scheduleParametersFactory.createCh1ScheduleParams(pageEntry.item.id)

    /**
     * apply returns the mapped list unchanged while recording its first element as the current
     * model.
     */
    override fun mapToUiModels(itemSchedules: List<ItemScheduleList>) =
            LinearUiModelMapper.mapToCh1UIModels(pageEntry.item, itemSchedules).apply { saveCurrent(this) }

    override fun areItemsAvailable() = pageEntry.item != null

    override fun getItemListForAnalytics(): ItemList {
        return ItemList().apply { items = linearUiModels.map { it.itemSummary } }
    }

    fun onCurrentScheduleMetadataClicked(currentModel: LinearUiModel) {
        triggerScheduleClicked()
        triggerItemEvent(ItemEvent.Type.ITEM_OVERLAY_VIEWED, currentModel.itemSummary)
        listenForItemDetailWatched(currentModel)
    }

    private fun triggerScheduleClicked() {
        val details = hashMapOf(PlaybackEvent.Action.VALUE.toString() to "0")
        analyticsActions.createBrowseEvent(BrowseEvent.Type.CTA_ACTIONED,
                AnalyticsUiModel().page(page).pageEntry(pageEntry).action("Metadata").details(details))
    }

    private fun listenForItemDetailWatched(currentModel: LinearUiModel) {
        // Disposing the previous subscription first keeps a single listener, so repeated metadata
        // clicks do not each report every later overlay event.
        itemDetailWatchedDisposable?.dispose()
        itemDetailWatchedDisposable = RxEventBus.getInstance().itemDetailOverlayAnalyticsEvents.subscribe {
            triggerItemDetailWatched(currentModel)
        }.also { compositeDisposable.add(it) }
    }

    private fun triggerItemDetailWatched(currentModel: LinearUiModel) {
        analyticsActions.createItemEvent(ItemEvent.Type.ITEM_WATCHED,
                AnalyticsUiModel().page(page).pageEntry(pageEntry)
                        .itemList(getItemListForAnalytics())
                        .itemSummary(currentModel.itemSummary).imageType(ImageType.fromString("tile"))
                        .position(currentModel.position))
    }

    open fun onDetailClicked() {
        currentLinearUiModel?.let {
            // ONGOING is tested with is, so any instance of that type matches, while GAP is
            // compared by equality.
            if (it.scheduleStatus is ScheduleStatus.ONGOING || it.scheduleStatus == ScheduleStatus.GAP) {
                show(it.itemSummary, it.itemSummary.path, it.scheduleStatus)
            } else {
                contentActions.pageNavigator.changePage(Screen.forPath(it.itemSchedule?.item?.path))
            }
        }
    }

    fun onWatchNowNeedPinClicked() {
        needPin = true
        // The flag is set before navigating. If there is no current model or its status is neither
        // ongoing nor gap, show() is not reached, so the flag is cleared here afterwards.
        onDetailClicked()
        needPin = false
    }

    private fun show(itemSummary: ItemSummary, itemSummaryPath: String, scheduleStatus: ScheduleStatus) {
        // Example: an item summary with id "c1" yields channel_id=c1 and source_schedule_status
        // set to the status's toString() text.
        val currentParams = hashMapOf("channel_id" to itemSummary.id, "source_schedule_status" to scheduleStatus.toString())
        if (needPin) {
            currentParams["show_pin_overlay"] = "true"
            // Clearing here makes the PIN request apply to this one navigation only.
            needPin = false
        }
        contentActions.pageNavigator.changePage(Screen.forPath(itemSummaryPath, false, currentParams))
    }

    private fun saveCurrent(linearUiModels: List<LinearUiModel>) {
        currentLinearUiModel = if (linearUiModels.isEmpty()) null else linearUiModels[0]
    }
}
