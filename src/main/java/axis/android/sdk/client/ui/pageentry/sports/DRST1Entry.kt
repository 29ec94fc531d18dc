/*
 * Describes a DRST1 large-list entry holding its page entry and page, plus a factory that builds
 * one row element from each item summary.
 */
package axis.android.sdk.client.ui.pageentry.sports

import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryType
import axis.android.sdk.client.templates.pageentry.sports.drst1.DRST1ListItemRowElement
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

/**
 * hasBigTopMargin is true unless a caller passes false.
 */
data class DRST1Entry(override val pageEntry: PageEntry,
                      override val page: Page,
                      val elementFactory: (ItemSummary) -> DRST1ListItemRowElement,
                      val hasBigTopMargin: Boolean = true)
    : LargeListEntry {

    override val type: LargeListEntryType = LargeListEntryType.DRST1
}
