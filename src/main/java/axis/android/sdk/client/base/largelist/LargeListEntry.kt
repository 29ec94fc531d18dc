package axis.android.sdk.client.base.largelist

import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

/**
 * One row of a large list: the page entry it comes from, its page, and the type that picks its
 * view holder.
 */
interface LargeListEntry {
    val pageEntry: PageEntry
    val page: Page
    val type: LargeListEntryType
}
