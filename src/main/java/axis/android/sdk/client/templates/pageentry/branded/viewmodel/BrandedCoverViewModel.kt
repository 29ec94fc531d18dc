/*
 * Turns a branded cover row's list into one led by a synthetic header item. The header is built
 * from the list's images and either the custom link or the list path. addHeaderToItemList inserts
 * it at position 0 of the live item list, so later reads of getItems see it first.
 */
package axis.android.sdk.client.templates.pageentry.branded.viewmodel

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.player.PlaybackHelper
import axis.android.sdk.client.templates.pageentry.RowType
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

class BrandedCoverViewModel(page: Page, pageEntry: PageEntry, listConfigHelper: ListConfigHelper, contentActions: ContentActions, playbackHelper: PlaybackHelper) : ListEntryViewModel(page, pageEntry, listConfigHelper, contentActions, playbackHelper) {

    fun addHeaderToItemList() {
        // only add the header if it isn't already the first item
        if (getItems()?.firstOrNull() != headerItem) {
            getItems()?.add(0, headerItem)
        }
    }

    private val headerItem : ItemSummary
        get() {
            // Falls back to the list's own path when StringUtils.isNull reports customLink as
            // null.
            val path : String? = if (StringUtils.isNull(customLink)) listPath else customLink
            val headerItem = ItemSummary()
            headerItem.path = path
            headerItem.images = getItemListImages()
            // The id is the STANDARD_WITH_HEADER row type name rather than a content id.
            headerItem.id = RowType.STANDARD_WITH_HEADER.toString()
            headerItem.type = ItemSummary.TypeEnum.MOVIE

            return headerItem
        }
}
