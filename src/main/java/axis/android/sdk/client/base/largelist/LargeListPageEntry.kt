/*
 * Defines the basic large-list row that carries an unconverted page entry, its page and the row
 * type.
 */
package axis.android.sdk.client.base.largelist

import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

data class LargeListPageEntry(override val pageEntry: PageEntry,
                              override val page: Page,
                              override val type: LargeListEntryType) : LargeListEntry
