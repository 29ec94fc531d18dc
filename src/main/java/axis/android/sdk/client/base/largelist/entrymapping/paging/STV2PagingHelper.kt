/*
 * Gives BasePagingHelper the STV2-specific parts of paging: a fixed page size, the mapping of
 * fetched items to rows, and the trailing load-more row, all built with this helper's entry and
 * page.
 */
package axis.android.sdk.client.base.largelist.entrymapping.paging

import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryType
import axis.android.sdk.client.base.largelist.LargeListLoadMore
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsEventMapper
import axis.android.sdk.client.content.listentry.ListActions
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

/**
 * Pages an STV2 (vertical list) entry: one row per item, followed by a load-more row while the
 * list has more items.
 */
class STV2PagingHelper(
        listActions: ListActions,
        entry: PageEntry,
        page: Page,
        private val eventMapper: SportsEventMapper
) : BasePagingHelper(listActions, entry, page) {

    /**
     * The first page and every later page ask for 10 items alike; isFirstPage is ignored.
     */
    override fun getPageSize(isFirstPage: Boolean): Int = PAGE_SIZE

    /**
     * One row per item, in the same order, each tagged STV2_ITEM through the sports event mapper;
     * an empty list gives no rows.
     */
    override fun convertToEntries(items: List<ItemSummary>): List<LargeListEntry> =
            items.map { eventMapper.createLargeListItemSummary(it, entry, page, LargeListEntryType.STV2_ITEM) }

    /**
     * Passes this helper into the row, so the load-more row holds a reference to the pager that
     * made it.
     */
    override fun createLoadMoreEntry(): LargeListEntry =
            LargeListLoadMore(this, entry, page, LargeListEntryType.STV2_LOAD_MORE)

    companion object {
        private const val PAGE_SIZE = 10
    }
}
