package axis.androidtv.sdk.app.template.page

import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.android.sdk.common.device.DeviceContext
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.service.model.Page

import com.google.gson.Gson
import com.google.gson.JsonObject

import javax.inject.Inject

/**
 * View model of a page the device shows without asking the service, such as the OTL launcher's
 * offline page: the page is the one cached for the route's path when it was loaded before, else it
 * is made from the route's page summary, with no rows of its own. The fragment adds what it shows.
 */
open class StaticPageViewModel @Inject constructor(
    contentActions: ContentActions,
    resourceProvider: ResourceProvider,
    analyticsService: AnalyticsService,
    connectivityModel: ConnectivityModel,
    deviceContext: DeviceContext,
    tokenRefreshManager: TokenRefreshUseCase
) : PageViewModel(contentActions, resourceProvider, analyticsService, connectivityModel, deviceContext, tokenRefreshManager) {

    override fun loadPage() {
        val route = pageRoute
        if (state === State.PRE_CONDITIONS_FAILED || route == null) {
            // Reports the failed preconditions again.
            super.loadPage()
            return
        }
        messageSuccess(State.PRE_POPULATE)
        val cachedPage = route.path?.let { pageActions.pageModel.getPage(it) }
        onPostPageLoad(cachedPage ?: createStaticPage(route))
        messageSuccess(State.PAGE_LOADED)
    }

    private fun createStaticPage(route: PageRoute): Page {
        val summary = route.pageSummary
        val json = JsonObject().apply {
            addProperty("id", summary.id)
            addProperty("path", route.path)
            addProperty("key", summary.key)
            addProperty("title", route.convertTitle())
            addProperty("template", route.template)
            addProperty("isStatic", true)
        }
        return Gson().fromJson(json, Page::class.java)
    }
}
