/*
 * Drives a filterable, paginated grid of list items that sits inside a page-row list shared
 * through MutableLiveData. UI events change the selected sorting and max rating or ask for the
 * next page. loadList then builds a new ListItemSummaryManager, and its page-loaded callback
 * splits the loaded elements into grid rows. Every edit to the shared list is posted to a Handler
 * and swaps this entry's header, loading, no-results and grid rows in place, finding them by page
 * entry id. getPageRows returns a header plus either regrouped rows after reinit or a loading row
 * that starts the first load.
 */
package axis.android.sdk.client.ui.pageentry.cs

import android.content.Context
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.client.content.listentry.ListItemSummaryManager
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.client.content.listentry.ListUtils
import axis.android.sdk.client.ui.pageentry.PageEntryUiEvent
import axis.android.sdk.client.ui.pageentry.PageRow
import axis.android.sdk.client.ui.pageentry.Payload
import axis.android.sdk.client.ui.pageentry.base.viewmodel.NewPageEntryViewModel
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

class CsPageEntryViewModel(
        context: Context,
        page: Page,
        pageEntry: PageEntry,
        private val contentActions: ContentActions,
        private var pageRowsLiveData: MutableLiveData<List<PageRow>>,
        private val listConfigHelperProvider: CsListConfigHelperProvider,
        private val csHeaderHelper: CsHeaderHelper,
        private val pageNavigator: PageNavigator,
        private val analyticsActions: AnalyticsActions)
    : NewPageEntryViewModel(page, pageEntry) {
    /**
     * Null until the first loadList; each reload disposes and replaces it, and onCleared disposes
     * it.
     */
    private var listItemSummaryManager: ListItemSummaryManager? = null
    /**
     * Set by reinit so the next getPageRows regroups already loaded elements with the new column
     * count instead of fetching again.
     */
    private var recalculationNeeded: Boolean = false

    /**
     * Handed to the list config helper: opens the item's path, then records an analytics click.
     */
    private val itemClickListener = Action1<ItemSummary> { item ->
        pageNavigator.changePage(Screen.forPath(item.path))
        triggerItemClickEvent(item)
    }
    /**
     * Must stay below itemClickListener, because property initializers run in declaration order
     * and this call passes that listener.
     */
    private var listConfigHelper: ListConfigHelper = createListConfigHelper(context)

    private var selectedSorting: SortFilterType = DEFAULT_SORTING
    private var selectedMaxRating: String = DEFAULT_MAX_RATING

    companion object {
        const val DEFAULT_MAX_RATING = ""
        val DEFAULT_SORTING = SortFilterType.DEFAULT
    }

    /**
     * The header always comes first; if nothing else was added (size 1), a loading row is appended
     * and a load starts, both on the first call and when a recalculation finds no loaded rows.
     */
    override fun getPageRows(): List<PageRow> {
        val list: ArrayList<PageRow> = arrayListOf(createHeaderRow())

        if (recalculationNeeded) {
            // Cleared before regrouping so each reinit causes one recalculation only.
            recalculationNeeded = false
            list.addAll(recalculateRows())
        }

        if (list.size == 1) {
            list.add(PageRow(pageEntry, Payload.CSLoading))
            loadList()
        }

        return list
    }

    private fun createHeaderRow(): PageRow {
        // True when no CSRow of this entry is in the live data yet, for example before the first
        // load completes.
        val isResultEmpty = getLoadedRows().isEmpty()
        val headerPayload = csHeaderHelper.createPayload(selectedSorting, selectedMaxRating, isResultEmpty)
        return PageRow(pageEntry, headerPayload)
    }

    private fun recalculateRows(): List<PageRow> {
        val loadedRows = getLoadedRows()
        // Flattens existing grid rows back into single elements and drops nulls, so mapToRows can
        // regroup them with the current gridItems.
        val loadedRowElement = loadedRows
                .flatMap { it.listRowElements }
                .filterNotNull()

        return mapToRows(loadedRowElement)
    }

    private fun getLoadedRows(): List<Payload.CSRow> {
        val pageRowLiveDataValue = pageRowsLiveData.value ?: return emptyList()
        return pageRowLiveDataValue
                .filter { isFromCurrentPageEntry(it) }
                .map { it.payload }
                .filterIsInstance(Payload.CSRow::class.java) // Filter (also remove nulls)
    }

    /**
     * Event types other than these three are ignored.
     */
    override fun onPageEntryUiEvent(pageEntryUiEvent: PageEntryUiEvent) {
        if (pageEntryUiEvent is PageEntryUiEvent.CsFilterListUiEvent)
            onFilterChanged(pageEntryUiEvent)
        else if (pageEntryUiEvent is PageEntryUiEvent.CsPaginationUiEvent)
            onLastRowVisible()
        else if (pageEntryUiEvent is PageEntryUiEvent.CsClearFiltersUiEvent)
            clearFilters()
    }

    private fun onFilterChanged(pageEntryUiEvent: PageEntryUiEvent.CsFilterListUiEvent) {
        onFilterChanged(pageEntryUiEvent.sorting, pageEntryUiEvent.maxRating)
    }

    private fun onFilterChanged(sorting: SortFilterType, maxRating: String) {
        // An unchanged filter returns early, so repeated events don't wipe and reload the list.
        if (sorting == selectedSorting && maxRating == selectedMaxRating) {
            return
        }

        selectedSorting = sorting
        selectedMaxRating = maxRating

        loadList()
    }

    private fun loadList() {
        // Sets the params before the manager below is built, so it receives a helper that already
        // holds the current filter.
        listConfigHelper.listItemConfigHelper.listParams = createListParams()
        var loadingRow = PageRow(pageEntry, Payload.CSLoading)
        replaceCSRowContent(loadingRow)
        // Reset list
        pageEntry.list.items.clear()
        listItemSummaryManager?.dispose()
        // Loaded pages come back through pageLoadListener to onListLoadSuccess.
        listItemSummaryManager = ListItemSummaryManager(pageEntry.list,
                listConfigHelper.listItemConfigHelper, contentActions, pageLoadListener)
    }

    private fun createListParams(): ListParams {
        return pageEntry.list.let {
            csHeaderHelper.getFilterListParams(it, selectedSorting, selectedMaxRating)
        }
    }

    private fun onLastRowVisible() {
        listItemSummaryManager?.let {
            // Passes the number of elements loaded so far; a loading row is appended after this
            // entry's last row only when the manager reports it is fetching more.
            if (it.loadNextIfNeeded(it.rowElementList.size)) {
                addCSRowContent(PageRow(pageEntry, Payload.CSLoading))
            }
        }
    }

    private fun clearFilters() {
        onFilterChanged(DEFAULT_SORTING, DEFAULT_MAX_RATING)
    }

    private fun onListLoadSuccess(rowElementList: List<ListItemRowElement>) {
        // Handle no results
        if (pageEntry.list.size == 0) {
            var pageRow = PageRow(pageEntry, Payload.CSNoResults)
            replaceCSRowContent(pageRow)
        } else {
            var rows = mapToRows(rowElementList)
            // The header is rebuilt here because replaceCSRowContent also removes the old one.
            replaceCSRowContent(listOf(createHeaderRow()) + rows)
        }
    }

    private fun mapToRows(elements: List<ListItemRowElement>): List<PageRow> {
        // Example: 7 elements with gridItems 3 give rows of 3, 3 and 1.
        val gridRows = elements.chunked(listConfigHelper.gridItems)

        val lastRowIndex = gridRows.count() - 1
        return gridRows
                .mapIndexed { index, rowElementList ->
                    val isLastRow = index == lastRowIndex
                    val totalCountFromServer = pageEntry.list.size!!
                    // Example: 7 of 20 loaded gives true, so only row index 2 (the last) is marked
                    // to load more.
                    val shouldLoadMore = elements.size < totalCountFromServer
                    val csRowContent = Payload.CSRow(
                            generateRowId(index, rowElementList),
                            listConfigHelper,
                            rowElementList,
                            isLastRow && shouldLoadMore)
                    PageRow(pageEntry, csRowContent)
                }
    }

    /**
     * A null element or id adds 0, since hashCode of null is 0. The sum is an Int and may wrap
     * before toLong.
     */
    private fun generateRowId(rowIndex: Int, rowElementList: List<ListItemRowElement?>): Long {
        // Simple id generator using the ids of all the row elements.
        // E.g. Row index 0 with
        // (id1, id2) => 0 + hash(id1) + hash(id2)
        // Row index 2, the exact same id1 and id2 will have id the following
        // (id1, id2) => 2  + hash(id1) + hash(id2)
        return (rowElementList.fold(0) { result, rowElement ->
            result + rowElement?.itemSummary?.id.hashCode()
        } + rowIndex).toLong()
    }

    /**
     * Puts a fresh header in front of the single row.
     */
    private fun replaceCSRowContent(pageRow: PageRow) {
        replaceCSRowContent(listOf(createHeaderRow(), pageRow))
    }

    private fun replaceCSRowContent(pageRows: List<PageRow>) {
        // The update reads the live data value when it runs, not when it is posted, and sets it on
        // the thread of the Handler's looper.
        Handler().post {
            val rows = pageRowsLiveData.value ?: return@post

            // Found before filtering; every removed row lies at or after this index, so inserting
            // there puts the new block where the old one began.
            val firstCSRowOfPageEntry = rows.indexOfFirst { isFromCurrentPageEntry(it) }
            val modifiedRows = rows
                    .filterNot { isCSRowContent(it) && isFromCurrentPageEntry(it) }
                    .toMutableList()
                    .also { it.addAll(firstCSRowOfPageEntry, pageRows) }

            pageRowsLiveData.value = modifiedRows
        }
    }

    private fun addCSRowContent(pageRow: PageRow) {
        Handler().post {
            val rows = pageRowsLiveData.value ?: return@post

            // Inserts right after this entry's last row, leaving its existing rows in place.
            val lastCSRowOfPageEntry = rows.indexOfLast { isFromCurrentPageEntry(it) }
            val modifiedRows = rows.toMutableList().also { it.add(lastCSRowOfPageEntry + 1, pageRow) }
            pageRowsLiveData.value = modifiedRows
        }
    }

    override fun init() {
    }

    /**
     * Forwards each loaded page to onListLoadSuccess.
     */
    private val pageLoadListener = object : ListItemSummaryManager.OnPageLoadedListener {
        override fun onPageLoaded(rowElementList: List<ListItemRowElement>) = onListLoadSuccess(rowElementList)
    }

    /**
     * Rows belong to this entry when their ids match; object identity is not checked.
     */
    private fun isFromCurrentPageEntry(row: PageRow): Boolean {
        return row.pageEntry.id == pageEntry.id
    }

    /**
     * Covers all four payload types this class creates; only rows of these types are removed when
     * the content is replaced.
     */
    private fun isCSRowContent(pageRow: PageRow): Boolean {
        return pageRow.payload is Payload.CSLoading
                || pageRow.payload is Payload.CSNoResults
                || pageRow.payload is Payload.CSRow
                || pageRow.payload is Payload.CSHeader
    }

    override fun onCleared() {
        super.onCleared()
        listItemSummaryManager?.dispose()
    }

    /**
     * Copies the new column count and item width into the existing helper rather than replacing
     * it, because CSRow payloads and the manager hold references to it. The rows are regrouped on
     * the next getPageRows.
     */
    override fun reinit(context: Context) {
        val newListConfigHelper = createListConfigHelper(context)
        listConfigHelper.gridItems = newListConfigHelper.gridItems
        listConfigHelper.listItemConfigHelper.calculatedItemWidth = newListConfigHelper.listItemConfigHelper.calculatedItemWidth
        recalculationNeeded = true
    }

    private fun createListConfigHelper(context: Context): ListConfigHelper {
        return listConfigHelperProvider.create(context, pageEntry, itemClickListener)
    }

    private fun triggerItemClickEvent(item: ItemSummary) {
        // Reports the click with the page, entry, surrounding item list and image type.
        val model = AnalyticsUiModel()
                .page(page)
                .pageEntry(pageEntry)
                .itemList(ListUtils.getItemListForAnalytics(listItemSummaryManager, item, pageEntry.list))
                .itemSummary(item)
                .imageType(listConfigHelper.listItemConfigHelper.imageType)
        analyticsActions.createItemEvent(ItemEvent.Type.ITEM_CLICKED, model)
    }
}
