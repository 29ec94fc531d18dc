/*
 * For each item in the entry's list, takes its first stage and skips items that have none.
 */
package axis.android.sdk.client.util

import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.PageEntry

val PageEntry.listStages: List<ItemSummary> get() = buildList {
    list.items.forEach { item ->
        val itemStages = item.stages

        if (itemStages.isNotEmpty()) {
            add(itemStages.first())
        }
    }
}
