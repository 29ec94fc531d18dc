package axis.androidtv.sdk.app.template.page.itemdetail

import android.os.Bundle

import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.android.sdk.common.device.DeviceContext
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate

import javax.inject.Inject

/**
 * View model of an item's detail page (movie, show, season, episode, program; a channel's page
 * uses it too). The page is requested with the item expanded as its key needs (a show with its
 * seasons and the first season's episodes, a season or episode with its family), and the page's
 * item is handed to its item detail rows before they are built. The page ends with a "back to
 * top" row.
 */
open class ItemDetailPageVm @Inject constructor(
        contentActions: ContentActions,
        resourceProvider: ResourceProvider,
        analyticsService: AnalyticsService,
        connectivityModel: ConnectivityModel,
        deviceContext: DeviceContext,
        tokenRefreshManager: TokenRefreshUseCase
) : PageViewModel(contentActions, resourceProvider, analyticsService, connectivityModel, deviceContext, tokenRefreshManager) {

    /**
     * The loaded page's item and its show, seasons and episodes; null until a page with an item
     * has loaded.
     */
    var pageHelper: ItemDetailPageHelper? = null
        private set

    val itemDetail: ItemDetail?
        get() = page?.item

    override fun extractArguments(arguments: Bundle?) {
        super.extractArguments(arguments)
        // The page's sitemap key (e.g. ShowDetail) decides how much of the item the page carries.
        pageParams?.let { ItemDetailPageHelper.getItemDetailPageParams(it, pageRoute?.pageSummary?.key) }
    }

    override fun onPageLoad(page: Page) {
        if (page.item == null) {
            messageError("No item on the item detail page " + page.path, State.LOAD_ERROR)
            return
        }
        // Feeds the item to the page's item detail entries, which need it as an ItemDetail.
        pageHelper = ItemDetailPageHelper(page)
        addPageBottom(page)
        super.onPageLoad(page)
    }

    /**
     * Adds the "back to top" row once; a page served again from the cache already has it.
     */
    private fun addPageBottom(page: Page) {
        val entries = page.entries ?: return
        val lastTemplate = entries.lastOrNull()?.template
        if (lastTemplate != PageEntryTemplate.PAGE_BOTTOM.toString()) {
            val pageBottom = PageEntry()
            pageBottom.template = PageEntryTemplate.PAGE_BOTTOM.toString()
            entries.add(pageBottom)
        }
    }

    fun isSeasonDetailPage(): Boolean = pageHelper?.isSeasonDetailPage == true
}
