package axis.android.sdk.client.page

import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

object PageEntryUtils {

    /**
     * The first entry of the page built with the given template, or null when the page has none.
     */
    @JvmStatic
    fun getFirstAvailablePageEntry(page: Page?, entryTemplate: String?): PageEntry? =
            page?.entries?.firstOrNull { it.template == entryTemplate }
}
