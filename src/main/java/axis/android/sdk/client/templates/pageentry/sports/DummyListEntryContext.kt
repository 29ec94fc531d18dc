package axis.android.sdk.client.templates.pageentry.sports

import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListItemSummary
import axis.android.sdk.service.model.ItemSummary

/**
 * Receives item clicks and focus from rows that show a list of items.
 */
interface DummyListEntryContext {

    fun onItemClick(item: LargeListItemSummary)

    fun onItemFocus(entry: LargeListEntry, item: ItemSummary)
}
