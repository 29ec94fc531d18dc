/*
 * Pulls the full item record out of a page entry so subclasses can read the item and its custom
 * metadata. If the entry holds only a summary, the failed cast is logged and both fields stay
 * null.
 */
package axis.android.sdk.client.templates.pageentry.base.viewmodel

import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.ItemCustomMetadata
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

abstract class BaseItemEntryViewModel(page: Page, pageEntry: PageEntry) : BasePageEntryViewModel(page, pageEntry) {
    companion object {
        private val TAG : String = BaseItemEntryViewModel::class.java.simpleName
    }

    /**
     * Object for holding item detail, retrieved from page entry
     */
    var itemDetail: ItemDetail? = null

    /**
     * object for holding list of custom metadata, retrieved from item detail
     */
    var customMetadataList: List<ItemCustomMetadata>? = null

    init {
        try {
            // The cast succeeds only when the entry's item is a full detail record; a summary-only
            // item throws and lands in the catch below.
            itemDetail = pageEntry.item as ItemDetail
            customMetadataList = itemDetail?.customMetadata
        } catch (e : ClassCastException) {
            // Construction still completes here, so subclasses must null-check itemDetail and
            // customMetadataList.
            AxisLogger.instance().e(TAG, "Page Entry contains an ItemSummery instead of ItemDetail", e)
        }
    }
}
