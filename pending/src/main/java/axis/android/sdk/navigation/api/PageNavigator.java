package axis.android.sdk.navigation.api

import axis.android.sdk.common.objects.Tuple4
import axis.android.sdk.service.model.NavEntry

interface PageNavigator {

    fun getPageModel(): PageModel

    fun changePage(screen: Screen): Boolean

    fun changeToLandingPage()

    fun changePageWithRoute(path: String,
                            isRoot: Boolean,
                            pageRoute: PageRoute): Boolean

    /**
     * The lookups below accept a null key or path and return nullable results.
     */
    fun getPageRoute(screen: Screen): PageRoute?

    fun lookupPageRouteWithKey(sitemapKey: String?): PageRoute?

    fun lookupPagePathWithKeyTemplate(sitemapKey: String?, template: String?) :String?

    fun lookupPageRouteWithPath(path: String?): PageRoute?

    fun changeToWatchPage(watchPath: String,
                          extras: Tuple4<*, *, *, *>,
                          type: WatchPageType): Boolean

    fun getPublicPagePath(): String

    fun changeProfilePage(screen: Screen, navigatorProfileUiModel: NavigatorProfileUiModel): Boolean

    fun clearCache()

    /**
     * Unlike changePageWithRoute, pageRoute may be null here.
     */
    fun changeToStaticPage(path: String,
                           pageRoute: PageRoute?)

    /**
     * The result is nullable, distinct from an empty list.
     */
    fun getValidFeaturedPageRoutes(navEntries: List<NavEntry>): List<NavBarPageRoute>?
}
