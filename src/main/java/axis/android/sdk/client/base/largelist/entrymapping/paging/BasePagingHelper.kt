/*
 * Hands out a page entry's items in slices, fetching further server pages when needed. A cursor
 * counts the items already returned, a growing cache holds every item fetched so far, and
 * currentPage records the last server page loaded. nextPage works out where the slice ends,
 * getItems fills the cache until it reaches that point, and the slice becomes a PagingResult built
 * from the subclass's convertToEntries.
 */
package axis.android.sdk.client.base.largelist.entrymapping.paging

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.profile.ProfileActions
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.content.listentry.ListActions
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import io.reactivex.Single

abstract class BasePagingHelper(protected val listActions: ListActions,
                                protected val entry: PageEntry,
                                protected val page: Page,
                                protected val profileActions: ProfileActions? = null,
                                protected val sessionManager: SessionManager? = null) {

    protected var cursor = 0

    // A negative list size is treated as an empty list
    private val totalCount: Int
        get() = if (entry.list.size < 0) 0 else entry.list.size
    protected var currentPage: Int
    /**
     * Built on first access, which no constructor code makes, so the open provideInitialItems is
     * not called during construction.
     */
    private val itemsCache by lazy { provideInitialItems().toMutableList() }

    init {
        currentPage = getInitialPage()
    }

    protected abstract fun convertToEntries(items: List<ItemSummary>): List<LargeListEntry>

    protected open fun provideInitialItems(): List<ItemSummary> {
        return entry.list.items
    }

    protected fun updateList(list: ItemList) {
        // The list is replaced first because getInitialPage and provideInitialItems both read
        // entry.list.
        entry.list = list
        cursor = 0
        currentPage = getInitialPage()
        itemsCache.clear()
        itemsCache.addAll(provideInitialItems())
    }

    open fun nextPage(isFirstPage: Boolean = false, distributor: String): Single<PagingResult> {
        return nextPage(getPageSize(isFirstPage), distributor)
    }

    protected fun nextPage(pageSize: Int, distributor: String): Single<PagingResult> {
        // Example: cursor 20, page size 20 and 50 items in total give 40; the next call is clamped
        // to 50.
        val nextCursor = Math.min(cursor + pageSize, totalCount)
        return getItems(cursor, nextCursor, distributor).map { list ->
            cursor = nextCursor
            createPagingResult(list, cursor)
        }
    }

    private fun createPagingResult(items: List<ItemSummary>, cursor: Int): PagingResult {
        return when {
            items.isEmpty() -> PagingResult.Empty
            // With 50 items in total, a cursor of 40 gives HasNextPage with a load-more entry, and
            // a cursor of 50 gives LastPage.
            cursor < totalCount -> PagingResult.HasNextPage(convertToEntries(items), createLoadMoreEntry())
            else -> PagingResult.LastPage(convertToEntries(items))
        }
    }

    fun getCachedItems(count: Int): PagingResult {
        // count is passed as the cursor, so HasNextPage is returned whenever count is below the
        // total; the real cursor is not moved.
        return createPagingResult(itemsCache.take(count), count)
    }

    private fun getItems(start: Int, end: Int, distributor: String): Single<List<ItemSummary>> {
        // While the cache ends before end and currentPage is at most end, the next server page is
        // requested; each response grows the cache, and the method calls itself to check again.
        return if (end > itemsCache.size && currentPage <= end) {
            val requestParams = createNextPageRequestParams()
            listActions.getItemList(requestParams, distributor)
                    .flatMap { list ->
                        // Profile lists of an authorized account are reloaded through the profile actions
                        if (sessionManager?.isAccountAuthorized == true && list.listMeta?.isProfileList == true) {
                            profileActions?.getProfileLists(requestParams)
                        } else {
                            Single.just(list)
                        }
                    }
                    .flatMap { list ->
                        currentPage += 1
                        itemsCache.addAll(list.items)
                        getItems(start, end, distributor)
                    }
        } else {
            updateItemList()
            // subList is a view of the cache, not a copy.
            Single.just(itemsCache.subList(start, end))
        }
    }

    private fun updateItemList() {
        // Assigns the cache list itself, so the entry shows every item loaded so far.
        entry.list.items = itemsCache
    }

    protected open fun createNextPageRequestParams(): ListParams {
        return ListParams(entry.list.id).apply {
            page = currentPage + 1
        }
    }

    abstract fun getPageSize(isFirstPage: Boolean): Int

    protected abstract fun createLoadMoreEntry(): LargeListEntry

    /**
     * Page 0 means the entry came with no items but has a next page, so the first request asks for
     * page 1; otherwise requests start at page 2.
     */
    private fun getInitialPage() = if (entry.list.items.isEmpty() && entry.list.paging?.next != null) 0 else 1
}
