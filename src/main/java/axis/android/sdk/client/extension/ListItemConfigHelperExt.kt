/*
 * Configures a ListItemConfigHelper to show an item's related content as a recommendations row
 * pinned at position 1, with a new page and page entry carrying the path, row title and template.
 */
package axis.android.sdk.client.extension

import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import java.util.Locale

fun ListItemConfigHelper.setupRecommendationsItemConfig(
    relatedContent: ItemList,
    relatedTitle: String,
    rowTitle: String,
    rowTemplate: String,
    item: ItemDetail,
    pagePath: String?
) {
    relatedContent.title = relatedTitle
    // Combines the lowercased title with the item id, e.g. "More" and item 42 give "more - 42", so
    // rows for different items get different ids.
    relatedContent.id = "${relatedTitle.lowercase(Locale.ROOT)} - ${item.id}"

    itemList = relatedContent
    template = rowTemplate
    fixedRowPosition = 1
    page = Page().apply {
        path = pagePath
    }
    pageEntry = PageEntry().apply {
        title = rowTitle
        template = rowTemplate
    }
}
