/*
 * Loads pages by path. It serves a cached page while the page model holds a reusable, unexpired
 * copy, and otherwise requests the page from the app API. getPage stores the refresh time first.
 * getPageFromCache asks checkPageCacheExpired and yields null to fall through to
 * getPageFromNetwork, which hands each loaded page to the page model and reports failures with the
 * current page route.
 */
package axis.android.sdk.client.page

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.base.BaseActions
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.base.network.RequestCachePolicyHelper
import axis.android.sdk.client.rx.AppTransformers
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.navigation.api.PageModel
import axis.android.sdk.navigation.api.PageReloadManager
import axis.android.sdk.service.api.AppApi
import axis.android.sdk.service.model.Page

import io.reactivex.Single

import javax.inject.Inject

class PageActions @Inject constructor(
    apiHandler: ApiHandler,
    val pageModel: PageModel,
    private val accountModel: AccountModel,
    private val sessionManager: SessionManager,
    analyticsActions: AnalyticsActions,
    private val pageReloadManager: PageReloadManager
) : BaseActions(analyticsActions) {

    private val appApi: AppApi = apiHandler.createService(AppApi::class.java)

    fun getPage(pageParams: PageParams): Single<Page> {
        // Fails with a NullPointerException when pageRefreshTime is null; it is stored before the
        // cache check runs.
        pageReloadManager.pageRefreshTime = pageParams.pageRefreshTime!!
        return getPageFromCache(pageParams) ?: getPageFromNetwork(pageParams)
    }

    /**
     * For callers that also name the page id. Pages are cached and requested by path, so the id
     * adds nothing.
     */
    fun getPage(pageParams: PageParams, @Suppress("UNUSED_PARAMETER") pageId: String?): Single<Page> =
            getPage(pageParams)

    private fun getPageFromCache(pageParams: PageParams): Single<Page>? {
        if (checkPageCacheExpired(pageParams)) {
            return null
        }
        // Reached only when checkPageCacheExpired found a page for this path, so Single.just gets
        // null only if the model changes between the two lookups.
        return Single.just(pageModel.getPage(pageParams.path)).compose(RxUtils.Singles.setSchedulers())
    }

    /**
     * Returns false only when a page is cached, the cache policy deems it reusable and it has not
     * expired for its own path. A missing page, a non-reusable one or an expired one all count as
     * expired.
     */
    fun checkPageCacheExpired(pageParams: PageParams): Boolean {
        val page = pageModel.getPage(pageParams.path)
        page?.let {
            if (isReusable(it) && !pageReloadManager.hasPageExpired(page.path)) {
                return false
            }
        } ?: return true
        return true
    }

    private fun isReusable(page: Page): Boolean {
        return RequestCachePolicyHelper.isReusablePage(page)
    }

    private fun getPageFromNetwork(pageParams: PageParams): Single<Page> {
        // The stream ends in singleOrError, so an empty response stream fails with
        // NoSuchElementException and more than one item also fails.
        return appApi.getPage(
            pageParams.path,
            pageParams.listPageSize,
            100,
            pageParams.maxListPrefetch,
            pageParams.itemDetailExpand,
            pageParams.itemDetailSelectSeason,
            pageParams.textEntryFormat,
            pageParams.maxRating,
            pageParams.accessibility,
            pageParams.device,
            accountModel.subscription,
            accountModel.segmentationTags,
            pageParams.featuredFlags,
            sessionManager.languageCode,
            sessionManager.isDeviceAbroad(),
            sessionManager.geoLocation,
            "primary",
            null
        )
            .compose(RxUtils.Observables.setSchedulers())
            .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
            .doOnNext {
                // Each loaded page is handed to the page model before it reaches the subscriber.
                pageModel.pushPageStackWithNextUpdate(it)
            }
            .doOnError {
                onError(it, createAnalyticsModel())
            }
            .singleOrError()
    }

    private fun createAnalyticsModel(): AnalyticsUiModel {
        // Reads the page model's route when the error happens, not when the request started.
        return AnalyticsUiModel()
            .pageRoute(pageModel.pageRoute)
    }

    fun clearCache() {
        pageModel.hardRefresh()
    }
}
