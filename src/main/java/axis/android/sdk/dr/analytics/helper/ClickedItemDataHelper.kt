/*
 * Assembles the key/value map sent with a clicked-item analytics event from the row's page entry,
 * its item list and the clicked item. collectData merges row data, then list data, then item data.
 * Every value comes from AnalyticsDataFormatter or CustomFieldsUtils. For entries with template
 * "ED1", the item title is the entry's link custom field instead of the item's own title.
 */
package axis.android.sdk.dr.analytics.helper

import android.os.Parcelable

import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.dr.analytics.model.AnalyticsItemModel
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.PageEntry

object ClickedItemDataHelper {

    fun collectData(
        pageEntry: PageEntry?,
        itemList: ItemList?,
        itemSummary: Parcelable?): Map<String, Any> {
        // LinkedHashMap keeps the groups in insertion order: row keys, then list keys, then item
        // keys. Each group is a HashMap, so key order inside a group is not fixed. The groups use
        // distinct keys, so no putAll overwrites another group's value.
        val dataMap: MutableMap<String, Any> = LinkedHashMap()

        dataMap.putAll(collectRowData(pageEntry))

        dataMap.putAll(collectItemListData(itemList))

        // A null entry, or any template other than "ED1", falls back to the item summary for both
        // itemType and itemTitle.
        when {
            pageEntry != null
                    && "ED1" == pageEntry.template -> dataMap.putAll(collectED1ItemData(pageEntry, itemSummary))
            else -> dataMap.putAll(collectItemSummaryData(itemSummary))
        }
        return dataMap
    }

    private fun collectRowData(pageEntry: PageEntry?): Map<String, String> {
        val rowData: MutableMap<String, String> = HashMap()
        val rowType = AnalyticsDataFormatter.getRowTemplate(pageEntry)
        rowData["rowType"] = rowType

        val rowTitle =  AnalyticsDataFormatter.getRowTitle(pageEntry)
        rowData["rowTitle"] = rowTitle
        return rowData
    }

    private fun collectItemListData(itemList: ItemList?): Map<String, Any> {
        val itemListData: MutableMap<String, Any> = HashMap()
        val listTitle = AnalyticsDataFormatter.getListTitle(itemList)
        itemListData["listTitle"] = listTitle
        val listId = AnalyticsDataFormatter.getListId(itemList)
        itemListData["listId"] = listId

        // "n/a" marks a missing value, and the key is then left out of the map rather than sent as
        // "n/a". The variant id is read as "UseCaseVariantId" but stored under
        // "taUseCaseVariantId".
        val useCaseId = AnalyticsDataFormatter.getCustomUserIdData(itemList, "UsecaseId")
        if ("n/a" != useCaseId) {
            itemListData["useCaseId"] = useCaseId
        }

        val useCaseVariantId = AnalyticsDataFormatter.getCustomUserIdData(itemList, "UseCaseVariantId")
        if ("n/a" != useCaseVariantId) {
            itemListData["taUseCaseVariantId"] = useCaseVariantId
        }

        return itemListData
    }

    private fun collectItemSummaryData(itemSummary: Parcelable?): Map<String, String> {
        val itemSummaryData: MutableMap<String, String> = HashMap()
        val itemType = AnalyticsDataFormatter.getItemType(AnalyticsItemModel(itemSummary))
        itemSummaryData["itemType"] = itemType
        val itemTitle = AnalyticsDataFormatter.getItemTitle(AnalyticsItemModel(itemSummary))
        itemSummaryData["itemTitle"] = itemTitle
        return itemSummaryData
    }

    private fun collectED1ItemData(pageEntry: PageEntry, itemSummary: Parcelable?): Map<String, String> {
        val itemSummaryData: MutableMap<String, String> = HashMap()
        val itemType = AnalyticsDataFormatter.getItemType(AnalyticsItemModel(itemSummary))
        itemSummaryData["itemType"] = itemType
        // For ED1 the itemTitle is the entry's LINK custom field, while itemType still comes from
        // the clicked item.
        val linkValue = CustomFieldsUtils.getCustomFieldStringValue(pageEntry.customFields, PropertyKey.LINK.toString())
        itemSummaryData["itemTitle"] = linkValue
        return itemSummaryData
    }
}
