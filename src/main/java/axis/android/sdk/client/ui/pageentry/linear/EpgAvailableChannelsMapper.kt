package axis.android.sdk.client.ui.pageentry.linear

import axis.android.sdk.client.page.PageEntryUtils
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import io.reactivex.functions.Function

/**
 * Takes the channels listed by the first entry of the page with the given template; none when the
 * page has no such entry.
 */
class EpgAvailableChannelsMapper(private val entryTemplate: String) : Function<Page, List<ItemSummary>> {

    override fun apply(page: Page): List<ItemSummary> =
            PageEntryUtils.getFirstAvailablePageEntry(page, entryTemplate)?.list?.items ?: emptyList()
}
