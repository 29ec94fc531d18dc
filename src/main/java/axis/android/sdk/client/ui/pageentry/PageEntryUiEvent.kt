/*
 * Events raised from page entry UI, each tagged with the PageRow it concerns. Because the class is
 * sealed, a when over these events can cover all four subclasses exhaustively.
 */
package axis.android.sdk.client.ui.pageentry

import axis.android.sdk.client.ui.pageentry.cs.SortFilterType

sealed class PageEntryUiEvent(val pageRow: PageRow) {
    class CsPaginationUiEvent(pageRow: PageRow) : PageEntryUiEvent(pageRow)

    class CsHeaderFocusEvent(pageRow: PageRow, val position: Int) : PageEntryUiEvent(pageRow)

    class CsFilterListUiEvent(pageRow: PageRow,
                              val sorting: SortFilterType,
                              val maxRating: String)
        : PageEntryUiEvent(pageRow)

    class CsClearFiltersUiEvent(pageRow: PageRow) : PageEntryUiEvent(pageRow)
}
