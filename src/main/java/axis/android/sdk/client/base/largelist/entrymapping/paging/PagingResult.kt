/*
 * Models the outcome of a paging request as one of three cases: no items, a final slice, or a
 * slice followed by a load-more entry. Each case fixes hasNextPage.
 */
package axis.android.sdk.client.base.largelist.entrymapping.paging

import axis.android.sdk.client.base.largelist.LargeListEntry

sealed class PagingResult {

    abstract val items: List<LargeListEntry>
    abstract val hasNextPage: Boolean
    /**
     * False unless a caller passes true to LastPage or HasNextPage; Empty is always false.
     */
    abstract val isDirty: Boolean

    object Empty : PagingResult() {
        override val items: List<LargeListEntry> = emptyList()
        override val hasNextPage = false
        override val isDirty = false
    }

    data class LastPage(
            override val items: List<LargeListEntry>,
            override val isDirty: Boolean = false) : PagingResult() {
        override val hasNextPage = false
    }

    data class HasNextPage(
            override val items: List<LargeListEntry>,
            val loadMore: LargeListEntry,
            override val isDirty: Boolean = false) : PagingResult() {
        override val hasNextPage = true
    }

}
