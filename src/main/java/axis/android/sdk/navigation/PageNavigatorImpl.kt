/*
 * Turns navigation requests into changes to the shared PageModel, whose pageRoute is the page
 * currently shown. A Screen's key or path is resolved to a PageRoute through SiteMapLookup, and
 * the route is then pushed onto the model. Most change methods compare the route with
 * pageModel.pageRoute, so asking for the page already shown pushes nothing. The Boolean result
 * reports whether a push happened. Watch-page changes also record a browse analytics event before
 * the push.
 */
package axis.android.sdk.navigation

import android.util.Patterns
import axis.android.sdk.analytics.event.BrowseEvent
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.base.BaseActions
import axis.android.sdk.common.objects.Tuple4
import axis.android.sdk.navigation.api.NavBarPageRoute
import axis.android.sdk.navigation.api.NavigatorProfileUiModel
import axis.android.sdk.navigation.api.PageModel
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.navigation.api.StackAction
import axis.android.sdk.navigation.api.WatchPageType
import axis.android.sdk.service.model.NavEntry
import javax.inject.Singleton

@Singleton
class PageNavigatorImpl(
    private val pageModel: PageModel,
    private val siteMapLookup: SiteMapLookup,
    private val analyticsActions: AnalyticsActions) : BaseActions(analyticsActions), PageNavigator {

    /**
     * Only a non-blank pageKey is acted on, so a screen carrying just a path returns false without
     * a lookup. An unresolvable key calls pageNotFound, and a route matching the current path
     * returns false.
     */
    override fun changeProfilePage(screen: Screen, navigatorProfileUiModel: NavigatorProfileUiModel): Boolean {
        val pageKey = screen.pageKey
        val path = screen.path
        val isRoot = screen.isRoot
        if (!pageKey.isNullOrBlank()) {
            val pageRoute = getPageRoute(screen)
            if (pageRoute != null) {
                val targetPath = pageRoute.path
                if (pageModel.pageRoute == null || pageModel.pageRoute!!.path != targetPath) {
                    pageModel.pushProfilePage(pageRoute, isRoot, navigatorProfileUiModel)
                    return true
                }
            } else {
                pageModel.pageNotFound()
                return false
            }
        }
        return false
    }

    override fun changePage(screen: Screen): Boolean {
        val pageKey = screen.pageKey
        val path = screen.path
        val isRoot = screen.isRoot
        if (path.isNullOrBlank() && pageKey.isNullOrBlank()) {
            return false
        }

        // getPageRoute tries the key before the path, so a screen with both is resolved by its
        // key.
        val pageRoute = getPageRoute(screen)

        if (pageRoute != null) {
            val targetPath = pageRoute.path
            // When the route's path equals the current one nothing is pushed and false is
            // returned, so the page already shown gets no duplicate stack entry.
            if (pageModel.pageRoute == null || pageModel.pageRoute!!.path != targetPath) {
                pageModel.pushPageRouteStack(pageRoute, isRoot, targetPath!!)
                return true
            }
        } else {
            // With no sitemap match, a path shaped like a full web address is opened as an
            // external page and anything else is reported as not found; both branches still return
            // false.
            if (path != null && Patterns.WEB_URL.matcher(path).matches()) {
                pageModel.pushExternalPage(path)
            } else {
                pageModel.pageNotFound()
            }
        }

        return false
    }

    override fun changeToLandingPage() {
        pageModel.clearPageRouteStack()
        pageModel.notifyModelUpdates(StackAction.PAGE_LANDING)
    }

    override fun changeToWatchPage(watchPath: String?, extras: Tuple4<*, *, *, *>?, type: WatchPageType): Boolean {
        val pageRoute = getPageRoute(Screen.forPath(watchPath, true))

        if (pageRoute == null || watchPath == null) {
            return false
        }

        // The event is built from a route that already carries isRoot and queryParams from
        // getPageRoute.
        val analyticsUiModel = AnalyticsUiModel().pageRoute(pageRoute)
        analyticsActions.createBrowseEvent(BrowseEvent.Type.PAGE_VIEWED_STATIC, analyticsUiModel)
        // SiteMapUtil builds a new PageRoute for each lookup, so setting extras here does not
        // alter routes held elsewhere.
        pageRoute.extras = extras
        pageModel.pushWatchPage(watchPath, pageRoute!!, type)
        return true
    }

    /**
     * Pushes the caller's route as given, with no sitemap lookup and no same-path check.
     */
    override fun changePageWithRoute(path: String, isRoot: Boolean, pageRoute: PageRoute?): Boolean {
        if (path.isNotBlank() && pageRoute != null) {
            pageModel.pushPageRouteStack(pageRoute, isRoot, path)
            return true
        }
        return false
    }

    /**
     * With no current page, the given route is pushed as non-root. Otherwise the path is resolved
     * again through the sitemap, ignoring pageRoute, and nothing happens if it is already the
     * current path.
     */
    override fun changeToStaticPage(path: String, pageRoute: PageRoute?) {
        if (pageModel.pageRoute == null) {
            changePageWithRoute(path, false, pageRoute)
        } else {
            val currentPath = pageModel.pageRoute!!.path
            if (currentPath != path) {
                changePage(Screen.forPath(path))
            }
        }
    }

    override fun getPageRoute(screen: Screen): PageRoute? {
        val pageKey = screen.pageKey
        val path = screen.path

        val pageRoute = if (pageKey != null && !pageKey.isEmpty()) {
            siteMapLookup.getPageRouteFromKey(pageKey)
        } else if (path != null && !path.isEmpty()) {
            siteMapLookup.getPageRoute(path)
        } else {
            null
        }

        // Copies the screen's isRoot and queryParams onto the resolved route, so whoever pushes it
        // keeps those settings.
        pageRoute?.isRoot = screen.isRoot
        pageRoute?.queryParams = screen.queryParams
        return pageRoute
    }

    override fun getValidFeaturedPageRoutes(navEntries: List<NavEntry>): List<NavBarPageRoute> {
        val list: MutableList<NavBarPageRoute> = ArrayList()
        for (navEntry in navEntries) {
            // featured is nullable and null counts as not featured. Entries whose path has no
            // sitemap route are dropped, and the rest keep their navigation order.
            if (navEntry.featured == true) {
                val route = siteMapLookup.getPageRoute(navEntry.path)
                if (route != null) {
                    list.add(NavBarPageRoute(route, navEntry))
                }
            }
        }
        return list
    }

    override fun lookupPageRouteWithKey(sitemapKey: String) = siteMapLookup.getPageRouteFromKey(sitemapKey)

    override fun lookupPagePathWithKeyTemplate(sitemapKey: String, template: String): String? = siteMapLookup.getPagePathFromKeyTemplate(sitemapKey, template)

    override fun lookupPageRouteWithPath(path: String) = siteMapLookup.getPageRoute(path)

    override fun clearCache() {
        pageModel.hardRefresh()
    }

    override fun getPageModel() = pageModel

    override fun getPublicPagePath(): String? {
        return pageModel.publicPagePath
    }
}
