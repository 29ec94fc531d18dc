/*
 * Wraps a page entry and its page together with a list of tags, so they can appear in a large list
 * as an entry of type SHC1.
 */
package axis.android.sdk.client.ui.pageentry.sports

import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryType
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

data class SHC1Entry(
    val tags: List<String>,
    override val pageEntry: PageEntry,
    override val page: Page
) : LargeListEntry {
    override val type = LargeListEntryType.SHC1
}
