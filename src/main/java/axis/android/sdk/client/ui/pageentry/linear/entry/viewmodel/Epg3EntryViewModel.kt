/*
 * Drives an EPG row over a paged channel list, where only items of type CHANNEL feed the schedule
 * request and the mapping to UI models. If the entry's list arrived empty but with a positive page
 * size, loadEntryContent first fetches the next page. That fetch replaces both the page entry's
 * list and the local one, and only then are schedules loaded; otherwise schedules load directly.
 * getChannelItemList builds the same request but returns the Single to the caller, and
 * updateItemList lets a caller install the result.
 */
package axis.android.sdk.client.ui.pageentry.linear.entry.viewmodel

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleParameters
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemScheduleList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import io.reactivex.Single

class Epg3EntryViewModel(page: Page, pageEntry: PageEntry,
                         listConfigHelper: ListConfigHelper,
                         contentActions: ContentActions) : BaseLinearEntryViewModel(page, pageEntry, listConfigHelper,
        contentActions) {

    var itemList: ItemList = pageEntry.list

    /**
     * The row is invalid when the list is empty or when none of its items is a channel.
     */
    override fun isRowEntryValid() = itemList.size > 0 && !containsOnlyUnsupportedItems()

    // An empty page with a non-zero page size means the channels have to be fetched first
    public override fun loadEntryContent() {
        if (areItemsAvailableOnPagination()) {
            loadChannelList()
        } else {
            loadSchedules()
        }
    }

    override fun getScheduleParameters(): ScheduleParameters {
        val itemsIds = channelItems.map { it.id }
        return scheduleParametersFactory.createEpg3ScheduleParams(itemsIds)
    }

    override fun mapToUiModels(itemSchedules: List<ItemScheduleList>): List<LinearUiModel> {
        return LinearUiModelMapper.mapToEpg3UiModels(channelItems, itemSchedules)
    }

    override fun areItemsAvailable(): Boolean {
        return itemList.items != null && !itemList.items.isEmpty()
    }

    override fun getItemListForAnalytics(): ItemList {
        return itemList
    }

    private fun loadChannelList() {
        val listParams = ListParams(itemList.id).apply {
            // Requests the page after the one already held, e.g. paging page 1 gives page 2,
            // reusing the current page size and list parameter.
            page = itemList.paging.page + 1
            pageSize = itemList.paging.size
            param = itemList.parameter
        }
        // The subscriber ignores errors, so on failure the list stays as it was and schedules are
        // not loaded.
        compositeDisposable.add(contentActions.listActions.getItemList(listParams, "primary")
                .doOnSuccess { pageEntry.list = it; itemList = it; loadSchedules() }.subscribeWith(CommonSubscribers.Singles.doNothingOnError()))
    }

    fun getChannelItemList(): Single<ItemList> {
        val listParams = ListParams(itemList.id).apply {
            page = itemList.paging.page + 1
            pageSize = itemList.paging.size
            param = itemList.parameter
        }
        return contentActions.listActions.getItemList(listParams, "primary")
    }

    private fun containsOnlyUnsupportedItems(): Boolean {
        // True only if items exist yet filtering by CHANNEL removes all of them.
        return !itemList.items.isEmpty() && channelItems.isEmpty()
    }

    fun areItemsAvailableOnPagination(): Boolean {
        return itemList.items.isEmpty() && itemList.paging.size > 0
    }

    val channelItems: List<ItemSummary>
        get() = itemList.items?.filter { item -> item.type ==
            ItemSummary.TypeEnum.CHANNEL
        } ?: emptyList()

    fun updateItemList(itemList: ItemList?) {
        // Keeps the page entry and this view model pointing at the same list.
        pageEntry.list = itemList
        this.itemList = itemList!!
    }
}
