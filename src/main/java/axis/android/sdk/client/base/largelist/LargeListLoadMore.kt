/*
 * Large-list entry for a load-more row, holding the paging helper plus a loading flag that
 * defaults to false.
 */
package axis.android.sdk.client.base.largelist

import axis.android.sdk.client.base.largelist.entrymapping.paging.BasePagingHelper
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

data class LargeListLoadMore(
        val paginationHelper: BasePagingHelper,
        override val pageEntry: PageEntry,
        override val page: Page,
        override val type: LargeListEntryType,
        val isLoading: Boolean = false) : LargeListEntry
