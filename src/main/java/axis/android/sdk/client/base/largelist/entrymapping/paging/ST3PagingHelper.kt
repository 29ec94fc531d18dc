/*
 * Maps a page entry's items into grid rows of sports events and pages through more of them via the
 * base paging helper. The first page size and the row width depend on device class and
 * orientation, and later pages always ask for 24 items. Before each fetch, the cursor is moved
 * back to the start of any partly filled row so that row is reloaded whole.
 */
package axis.android.sdk.client.base.largelist.entrymapping.paging

import android.content.Context

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.profile.ProfileActions
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryType
import axis.android.sdk.client.base.largelist.LargeListItemSummary
import axis.android.sdk.client.base.largelist.LargeListLoadMore
import axis.android.sdk.client.base.largelist.UiContext
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsEventMapper
import axis.android.sdk.client.content.listentry.ListActions
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.client.ui.pageentry.sports.st3.ST3RowEntry
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.uicomponents.extension.isTablet
import axis.android.sdk.uicomponents.extension.isTv

import io.reactivex.Single

class ST3PagingHelper(
		listActions: ListActions,
		entry: PageEntry,
		page: Page,
		private val context: Context,
		uiContext: UiContext,
		private val eventMapper: SportsEventMapper,
		profileActions: ProfileActions? = null,
		sessionManager: SessionManager? = null
) : BasePagingHelper(listActions, entry, page, profileActions, sessionManager) {

	/**
	 * Set once at construction from the constructor's uiContext, and each size fills whole rows:
	 * for example, tablet portrait gives 9 items over 3 columns, which is 3 rows.
	 */
	private val firstPageSize = when {
		context.isTv() -> TV_PAGE_SIZE
		context.isTablet() -> if (uiContext.isPortrait) TABLET_PORTRAIT_PAGE_SIZE else TABLET_LANDSCAPE_PAGE_SIZE
		else -> PHONE_PAGE_SIZE
	}

	/**
	 * Read on every use from the mutable uiContext property, so the row width follows later
	 * orientation changes while firstPageSize does not.
	 */
	private val columnsCount: Int
		get() = when {
			context.isTv() -> TV_COLUMNS_COUNT
			context.isTablet() -> if (uiContext.isPortrait) TABLET_PORTRAIT_COLUMNS_COUNT else TABLET_LANDSCAPE_COLUMNS_COUNT
			else -> PHONE_COLUMNS_COUNT
		}

	var uiContext: UiContext = uiContext

	private var stage: String? = null

	override fun getPageSize(isFirstPage: Boolean): Int =
			if (isFirstPage) firstPageSize else NEXT_PAGE_SIZE

	override fun provideInitialItems(): MutableList<ItemSummary> {
		val itemList = entry.list
		val itemSummaryList = itemList.items
		// The preloaded items are dropped and paging restarts when fewer than 24 came with the
		// entry and the list holds more, as with 10 of 50. A list with 10 of 10, or with 30 of
		// 100, is kept.
		if (itemSummaryList.size < NEXT_PAGE_SIZE && itemSummaryList.size < itemList.size) {
			currentPage = 0
			return mutableListOf()
		}
		return itemSummaryList
	}

	/**
	 * The last row may be short: 10 items in 4 columns give rows of 4, 4 and 2.
	 */
	override fun convertToEntries(items: List<ItemSummary>): MutableList<ST3RowEntry> =
			items.chunked(columnsCount).map { row ->
				ST3RowEntry(
						columnsCount = columnsCount,
						items = mapRowItems(row),
						paginationHelper = this,
						pageEntry = entry,
						page = page)
			}.toMutableList()

	private fun mapRowItems(items: List<ItemSummary>): MutableList<LargeListItemSummary> =
			items.map { item ->
				eventMapper.createLargeListItemSummary(
						item = item,
						entry = entry,
						page = page,
						type = LargeListEntryType.ST3_ITEM)
			}.toMutableList()

	override fun createLoadMoreEntry(): LargeListEntry =
			LargeListLoadMore(
					paginationHelper = this,
					pageEntry = entry,
					page = page,
					type = LargeListEntryType.ST3_LOAD_MORE)

	override fun createNextPageRequestParams(): ListParams {
		return super.createNextPageRequestParams().apply {
			pageSize = NEXT_PAGE_SIZE
			// Without a stage, the relations set by the base params are left as they are.
			stage?.let { stage ->
				relations = listOf(ListParams.createRelation(ListParams.QUERY_RELATIONS_KEY_STAGE, stage))
			}
		}
	}

	override fun nextPage(isFirstPage: Boolean, distributor: String): Single<PagingResult> {
		// Move the cursor back to the start of the current row and reload the partial row
		val excessItems = cursor % columnsCount
		cursor -= excessItems
		return nextPage(getPageSize(isFirstPage) + excessItems, distributor).let {
			if (excessItems != 0) it.map(::setDirtyFlag) else it
		}
	}

	/**
	 * Empty results pass through unchanged, and the other two cases are copied with isDirty set.
	 */
	internal fun setDirtyFlag(result: PagingResult) = when (result) {
		is PagingResult.Empty -> result
		is PagingResult.HasNextPage -> result.copy(isDirty = true)
		is PagingResult.LastPage -> result.copy(isDirty = true)
	}

	fun changeStage(stage: String?, distributor: String): Single<PagingResult> {
		// The stage must be stored before the params are built so the page-one request carries its
		// relation. updateList then gets that response before paging restarts as a first page.
		this.stage = stage
		return listActions.getItemList(createNextPageRequestParams().apply { page = 1 }, distributor).flatMap {
			updateList(it)
			nextPage(true, distributor)
		}
	}

	companion object {
		private const val TV_PAGE_SIZE = 8
		private const val TV_COLUMNS_COUNT = 4
		private const val PHONE_PAGE_SIZE = 6
		private const val PHONE_COLUMNS_COUNT = 2
		private const val TABLET_PORTRAIT_PAGE_SIZE = 9
		private const val TABLET_PORTRAIT_COLUMNS_COUNT = 3
		private const val TABLET_LANDSCAPE_PAGE_SIZE = 8
		private const val TABLET_LANDSCAPE_COLUMNS_COUNT = 4

		private const val NEXT_PAGE_SIZE = 24
	}
}
