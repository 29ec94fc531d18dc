/*
 * Decides which OkHttp requests must bypass the cache. Requests with a "schedules" path segment
 * always do. Page requests do when the cached page for their path uses a competition, event or
 * confederation detail template.
 */
package axis.android.sdk.client.base.network

import axis.android.sdk.client.ui.page.PageTemplate
import axis.android.sdk.navigation.api.PageModel
import axis.android.sdk.service.model.Page

import javax.inject.Inject

import okhttp3.Request

class RequestCachePolicyHelper @Inject constructor(private val pageModel: PageModel) {

    companion object {
        private const val PARAMETER_PATH = "path"
        private const val PATH_PAGE = "page"
        private const val PATH_SCHEDULES = "schedules"

        fun isReusablePage(page: Page) = when (PageTemplate.fromString(page.template)) {
            PageTemplate.COMPETITION_DETAIL, PageTemplate.EVENT_DETAIL, PageTemplate.CONFEDERATION_DETAIL -> false
            else -> true
        }
    }

    fun shouldIgnoreCache(request: Request) = isSchedulesRequest(request) ||
            isNotReusablePageRequest(request)

    private fun isSchedulesRequest(request: Request) =
            request.url.pathSegments.contains(PATH_SCHEDULES)

    /**
     * Example: ".../page?path=/x" whose cached page has the EVENT_DETAIL template returns true. A
     * different last segment, a missing path parameter or a page absent from pageModel returns
     * false, so the cache stays usable.
     */
    private fun isNotReusablePageRequest(request: Request): Boolean {
        val url = request.url
        if (url.pathSegments.lastOrNull() != PATH_PAGE) return false
        val path = url.queryParameter(PARAMETER_PATH) ?: return false
        val page = pageModel.getPage(path) ?: return false
        return !isReusablePage(page)
    }
}
