/*
 * Describes an ST1 list entry: its page entry and page, the factory that builds a row element for
 * each ItemSummary, and whether a big top margin is wanted, which defaults to true.
 */
package axis.android.sdk.client.ui.pageentry.sports

import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryType
import axis.android.sdk.client.templates.pageentry.sports.st1.ST1ListItemRowElement
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

/**
 * @param elementFactory Factory method to create row elements for each item.
 */
data class ST1Entry(override val pageEntry: PageEntry,
                    override val page: Page,
                    val elementFactory: (ItemSummary) -> ST1ListItemRowElement,
                    val hasBigTopMargin: Boolean = true) : LargeListEntry {
    override val type: LargeListEntryType = LargeListEntryType.ST1
}
