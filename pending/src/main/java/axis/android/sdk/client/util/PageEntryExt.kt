package axis.android.sdk.client.util

import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.PageEntry

/**
 * Keeps just the first stage of each item and skips items without stages.
 */
fun PageEntry.getListStages(): List<ItemSummary> = buildList {
    list.items.forEach { item ->
        val itemStages = item.getStages()

        if (itemStages.isNotEmpty()) {
            add(itemStages.first())
        }
    }
}
