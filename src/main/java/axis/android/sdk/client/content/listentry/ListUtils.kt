/*
 * Helpers for list entries: turning a page entry's custom fields into properties, and building the
 * item list that analytics report for a chosen item.
 */
package axis.android.sdk.client.content.listentry

import axis.android.sdk.client.R
import axis.android.sdk.client.ui.pageentry.PageEntryProperties
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary

import com.google.gson.internal.LinkedTreeMap

import kotlin.jvm.JvmStatic

object ListUtils {
    private val VIEW_ALL_ID = R.string.view_all.toString()

    @JvmStatic
    fun getCustomProperties(customFields: Any?): PageEntryProperties = when (customFields) {
        is Map<*, *> -> PageEntryProperties(customFields as? Map<String, Any>)
        else -> PageEntryProperties(null)
    }

    @JvmStatic
    fun getItemListForAnalytics(listItemSummaryManager: ListItemSummaryManager?, item: ItemSummary, itemList: ItemList?): ItemList? {
        if (listItemSummaryManager == null) {
            return itemList
        }
        return listItemSummaryManager.rowElementList.takeIf { it.isNotEmpty() }?.run {
            getItemListFromManager(item, this)
        } ?: itemList
    }

    /**
     * The new list holds only items in row order; no id, paging or other list fields are set.
     */
    private fun getItemListFromManager(item: ItemSummary, items: List<ListItemRowElement>): ItemList {
        return ItemList().apply {
            this.items = items.mapIndexed { index, listItemRowElement ->
                // Position 23 takes the given item when it is the view-all entry
                if (index == 23 && item.id == VIEW_ALL_ID) {
                    item
                } else {
                    listItemRowElement.itemSummary
                }
            }
        }
    }
}
