package axis.android.sdk.client.ui.page.sports.loader

import axis.android.sdk.client.base.largelist.LargeListAdapter
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.entrymapping.paging.PagingResult
import axis.android.sdk.client.ui.page.sports.LargeListVmEvent
import axis.android.sdk.client.ui.pageentry.sports.st3.ST3RowEntry
import axis.android.sdk.common.device.DeviceContext
import com.jakewharton.rxrelay2.Relay

/**
 * Loads the next page of an ST3 grid. A page that starts by reloading the last, partial row
 * (a dirty result) replaces that row in place instead of adding it again.
 */
class ST3SportItemsLoader(adapter: LargeListAdapter,
                          events: Relay<LargeListVmEvent>,
                          errorHandler: (Throwable) -> Unit,
                          deviceContext: DeviceContext)
    : BaseSportItemsLoader(adapter, events, errorHandler, deviceContext) {

    override fun processLoadedItems(result: PagingResult, position: Int, items: List<LargeListEntry>): List<LargeListEntry> {
        val partialRowPosition = position - 1
        if (result.isDirty && items.isNotEmpty() && partialRowPosition >= 0
                && adapter[partialRowPosition] is ST3RowEntry) {
            adapter.updateItem(partialRowPosition, items.first())
            return items.drop(1)
        }
        return items
    }
}
