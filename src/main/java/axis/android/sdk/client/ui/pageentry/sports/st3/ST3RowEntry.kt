/*
 * Describes one row of items in a large list: it holds the item summaries, a column count and the
 * paging helper, and always reports itself as ST3_ITEM.
 */
package axis.android.sdk.client.ui.pageentry.sports.st3

import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryType
import axis.android.sdk.client.base.largelist.LargeListItemSummary
import axis.android.sdk.client.base.largelist.entrymapping.paging.ST3PagingHelper
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

data class ST3RowEntry(
        val columnsCount: Int,
        val items: List<LargeListItemSummary>,
        val paginationHelper: ST3PagingHelper,
        override val pageEntry: PageEntry,
        override val page: Page
) : LargeListEntry {
    /**
     * Every instance reports ST3_ITEM, whatever its items or column count.
     */
    override val type = LargeListEntryType.ST3_ITEM
}
