/*
 * Large-list entry wrapping one item summary with its page, page entry and row type, plus an
 * optional event state provider and extra text.
 */
package axis.android.sdk.client.base.largelist

import axis.android.sdk.client.base.largelist.entrymapping.helpers.EventStateProvider
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

data class LargeListItemSummary(
        val itemSummary: ItemSummary,
        val eventStateProvider: EventStateProvider?,
        override val pageEntry: PageEntry,
        override val page: Page,
        override val type: LargeListEntryType,
        val additionalData: String? = null

) : LargeListEntry {

    enum class AdditionalInfoType {
        STAGE_ROUND,
        COMPETITION_STAGE,
        NONE
    }

    /**
     * Copies the page, page entry and type from another entry, and leaves the provider null and
     * additionalData unset.
     */
    constructor(itemSummary: ItemSummary, entry: LargeListEntry) : this(
            itemSummary,
            null,
            entry.pageEntry,
            entry.page,
            entry.type)

}
