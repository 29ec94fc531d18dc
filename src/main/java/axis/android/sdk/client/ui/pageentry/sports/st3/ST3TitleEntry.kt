/*
 * Describes a title entry in a large list, with an optional tagline and link and a top-margin
 * flag; its type is always ST3_TITLE.
 */
package axis.android.sdk.client.ui.pageentry.sports.st3

import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryType
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

data class ST3TitleEntry(
        val title: String,
        val tagline: String?,
        val link: String?,
        val hasTopMargin: Boolean,
        override val pageEntry: PageEntry,
        override val page: Page
) : LargeListEntry {
    override val type = LargeListEntryType.ST3_TITLE
}
