/*
 * Reloads the items of an ST3 stage selector. Before each load it clears the items shown below the
 * selector, keeps or creates an ST3 load-more row directly beneath it, and passes that row's index
 * to the base loader. An empty page replaces that row with an ST3 no-items placeholder.
 */
package axis.android.sdk.client.ui.page.sports.loader

import axis.android.sdk.client.base.largelist.LargeListAdapter
import axis.android.sdk.client.base.largelist.LargeListEntryType
import axis.android.sdk.client.base.largelist.LargeListLoadMore
import axis.android.sdk.client.base.largelist.LargeListPageEntry
import axis.android.sdk.client.base.largelist.entrymapping.paging.BasePagingHelper
import axis.android.sdk.client.base.largelist.entrymapping.paging.PagingResult
import axis.android.sdk.client.ui.page.sports.LargeListVmEvent
import axis.android.sdk.client.ui.pageentry.sports.st3.ST3StageSelectorEntry
import axis.android.sdk.common.device.DeviceContext
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class ST3StageSportItemsLoader(adapter: LargeListAdapter,
                               events: Relay<LargeListVmEvent>,
                               errorHandler: (Throwable) -> Unit,
                               deviceContext: DeviceContext,
                               private val entry: ST3StageSelectorEntry)
    : BaseSportItemsLoader(adapter, events, errorHandler, deviceContext) {

    override fun handleLoad(load: Single<PagingResult>, position: Int): Disposable {
        val pageEntryId = entry.pageEntry.id
        // Index of the last adapter item that belongs to this page entry; the existing row is
        // reused only if that item is an ST3 load-more row.
        val pageItemIndex = adapter.items.indexOfLast { it.pageEntry.id == pageEntryId }
        val isLoadMoreShown = adapter.get(pageItemIndex).type == LargeListEntryType.ST3_LOAD_MORE

        adapter.removeItemsRange(position + 1, if (isLoadMoreShown) pageItemIndex - 1 else pageItemIndex)

        if (!isLoadMoreShown) {
            adapter.insertItem(position + 1, LargeListLoadMore(
                    entry.pagingHelper as BasePagingHelper,
                    entry.pageEntry,
                    entry.page,
                    LargeListEntryType.ST3_LOAD_MORE
            ))
        }
        // position + 1 now holds the load-more row, which the base loader marks as loading and
        // where it places the page.
        return super.handleLoad(load, position + 1)
    }

    override fun onEmptyItems(position: Int) {
        adapter.insertItem(position, LargeListPageEntry(
                entry.pageEntry,
                entry.page,
                LargeListEntryType.ST3_NO_ITEMS))
        // Inserting at position pushed the load-more row to position + 1, so removing it there
        // leaves the placeholder in its place.
        removeLoadMore(position + 1)
    }
}
