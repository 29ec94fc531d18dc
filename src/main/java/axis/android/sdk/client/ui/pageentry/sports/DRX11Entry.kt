/*
 * Describes a DRX11 large-list entry that carries only its page entry and page, with its type
 * fixed to DRX11.
 */
package axis.android.sdk.client.ui.pageentry.sports

import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryType
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

data class DRX11Entry(
        override val pageEntry: PageEntry,
        override val page: Page)
    : LargeListEntry {

    override val type: LargeListEntryType = LargeListEntryType.DRX11
}
