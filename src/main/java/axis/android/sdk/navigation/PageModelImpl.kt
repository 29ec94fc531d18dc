/*
 * Holds navigation state: a stack of PageRoutes whose head is the current route, a path-keyed Page
 * cache, watch-path routes, and stacks of external URLs and entry contexts. Route pushes and pops,
 * and watch, offline, external and not-found events emit a (StackAction, path) pair on a
 * PublishRelay exposed by getUpdateAction. Profile pushes go out on a separate relay.
 * clearPageCache resets the stacks but keeps cached pages, while hardRefresh also empties pageMap
 * and the reload manager. Pages enter the cache only through pushPageStackWithNextUpdate.
 */
package axis.android.sdk.navigation

import axis.android.sdk.analytics.model.PayloadContextsItemEntry
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.client.player.util.UrlUtils
import axis.android.sdk.common.objects.Optional
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.navigation.api.NavigatorProfileUiModel
import axis.android.sdk.navigation.api.PageModel
import axis.android.sdk.navigation.api.PageReloadManager
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.navigation.api.StackAction
import axis.android.sdk.navigation.api.WatchPageType
import axis.android.sdk.service.model.Page

import com.jakewharton.rxrelay2.PublishRelay

import java.text.MessageFormat
import java.util.ArrayDeque

class PageModelImpl(private val configModel: ConfigModel,private val pageReloadManager: PageReloadManager) : PageModel {

    /**
     * A PublishRelay holds no last value, so subscribers receive only the actions emitted after
     * they subscribe.
     */
    private val updateAction: PublishRelay<Pair<StackAction, String>> = PublishRelay.create()

    private val homePageVisibilityAction : PublishRelay<Boolean> = PublishRelay.create()

    private val updateProfileAction: PublishRelay<Triple<PageRoute, StackAction, NavigatorProfileUiModel>> = PublishRelay.create()

    /**
     * push, peek and pop act on the head, and toList lists from the head, so index 0 is the
     * current route.
     */
    private val pageRouteStack = ArrayDeque<PageRoute>()

    //PathWithQS id to Page Object
    private val pageMap: MutableMap<String, Page> = mutableMapOf()

    //Watch path to PageRoute mapping specific for watch actions
    private val watchPageRouteMap: MutableMap<String?, PageRoute> = mutableMapOf()

    //Cache of profile page models
    private val profilePageMap: MutableMap<String, NavigatorProfileUiModel> = mutableMapOf()

    //Stack of external page urls
    private val externalPageUrlStack = ArrayDeque<String>()

    //Page Entry Context stack
    private val entryContextStack = ArrayDeque<PayloadContextsItemEntry>()


    /**
     * The relay emits synchronously, on the thread that made the change.
     */
    override fun notifyModelUpdates(action: StackAction, path: String) {
        updateAction.accept(Pair(action, path))

    }

    override fun notifyHomePageVisibilityUpdates(isHomePageVisible: Boolean) {
        homePageVisibilityAction.accept(isHomePageVisible)
    }

    override fun notifyProfileModel(pageRoute: PageRoute, action: StackAction, profileModel: NavigatorProfileUiModel) {
        updateProfileAction.accept(Triple(pageRoute, action, profileModel))
    }

    override fun getPageRoute(): PageRoute? {
        return if (pageRouteStack.isNotEmpty()) {
            pageRouteStack.peek()
        } else {
            null
        }
    }

    /**
     * Throws a NullPointerException when the route's path is null.
     */
    override fun getPage(pageRoute: PageRoute): Page? {
        return getPage(pageRoute.path!!)
    }


    override fun getPage(pagePath: String): Page? {
        return pageMap[pagePath]
    }

    /**
     * A linear, case-insensitive scan that returns the first match in map iteration order, or
     * null.
     */
    override fun getPageById(id: String): Page? {
        pageMap.values.forEach {
            if (id.equals(it.id, ignoreCase = true)) {
                return it
            }
        }
        return null
    }

    /**
     * A root push discards every earlier route but leaves the entry-context stack untouched.
     */
    override fun pushPageRouteStack(pageRoute: PageRoute, isRoot: Boolean,path: String) {
        if (!isRoot) {
            pageRouteStack.push(pageRoute)
            notifyModelUpdates(StackAction.PUSHED, path)
        } else {
            clearPageRouteStack()
            pageRouteStack.push(pageRoute)
            notifyModelUpdates(StackAction.ROOT_PUSHED, path)
        }
    }

    /**
     * The profile page is not put on pageRouteStack; only the profile relay is notified, with
     * PUSHED.
     */
    override fun pushProfilePage(pageRoute: PageRoute, isRoot: Boolean, profileModel: NavigatorProfileUiModel) {
        notifyProfileModel(pageRoute, StackAction.PUSHED, profileModel)
    }

    override fun pushWatchPage(watchPath: String, pageRoute: PageRoute, type: WatchPageType) {
        // A repeated watchPath overwrites its earlier route.
        watchPageRouteMap[watchPath] = pageRoute
        notifyModelUpdates(
            when (type) {
                WatchPageType.LIVE -> StackAction.PAGE_WATCH_LIVE
                WatchPageType.VOD -> StackAction.PAGE_WATCH
                WatchPageType.LIVE_TO_VOD -> StackAction.PAGE_LIVE_TO_VOD
            }, watchPath)
    }

    override fun pushOfflinePlayback(itemId: String, watchPath: String?, pageRoute: PageRoute) {

        watchPageRouteMap[watchPath] = pageRoute
        // The action carries itemId, while the route is stored under watchPath.
        notifyModelUpdates(StackAction.PAGE_OFFLINE_PLAYBACK, itemId)
    }

    override fun pushExternalPage(externalPath: String) {
        externalPageUrlStack.push(externalPath)
        notifyModelUpdates(StackAction.PAGE_EXTERNAL, externalPath)
    }


    override fun pushEntryContextStack(entryContext: PayloadContextsItemEntry) {
        entryContextStack.push(entryContext)
    }

    override fun getEntryContext(): PayloadContextsItemEntry? {
        return if (entryContextStack.isNotEmpty()) {
            entryContextStack.peek()
        } else {
            null
        }
    }

    override fun clearExternalPageStack() {
        externalPageUrlStack.clear()
    }

    /**
     * Pops one route and one entry context together, each only if present, and emits POPPED even
     * when both stacks were empty.
     */
    override fun popPageRouteStack() {
        if (pageRouteStack.isNotEmpty()) {
            pageRouteStack.pop()
        }
        if(entryContextStack.isNotEmpty()){
            entryContextStack.pop()
        }
        notifyModelUpdates(StackAction.POPPED)
    }

    override fun isPageRouteStackEmpty(): Boolean {
        return pageRouteStack.isEmpty()
    }

    override fun isPageCacheEmpty(): Boolean {
        return pageMap.isEmpty()
    }

    /**
     * pageMap and watchPageRouteMap are kept, so cached pages survive a navigation reset.
     */
    override fun clearPageCache() {
        clearPageRouteStack()
        clearExternalPageStack()
        clearEntryStack()
    }

    override fun clearPageCache(pagePath: String) {
        pageMap.remove(pagePath)
    }

    /**
     * Clearing pageMap here is what sets this apart from clearPageCache; the reload manager's
     * record is cleared last.
     */
    override fun hardRefresh() {
        pageMap.clear()
        clearPageCache()
        pageReloadManager.clear()
    }

    override fun getWatchPageRoute(watchPath: String): Optional<PageRoute> {
        return Optional(watchPageRouteMap[watchPath])
    }


    override fun pageNotFound() {
        notifyModelUpdates(StackAction.PAGE_NOT_FOUND)
    }

    override fun getUpdateAction(): PublishRelay<Pair<StackAction, String>> {
        return updateAction
    }

    override fun getHomePageVisibilityAction(): PublishRelay<Boolean> {
        return homePageVisibilityAction
    }

    override fun getProfileAction(): PublishRelay<Triple<PageRoute, StackAction, NavigatorProfileUiModel>> {
        return updateProfileAction
    }

    /**
     * Returns null when there is no current route or no general config. Otherwise it joins
     * websiteUrl and path with no separator, for example "W" and "/movies" give "W/movies".
     */
    override fun getPublicPagePath(): String? {
        getPageRoute() ?: return null
        return if (configModel.general != null) {
            MessageFormat.format("{0}{1}",  configModel.general?.websiteUrl,getPageRoute()?.path)
        } else {
            null
        }
    }

    override fun clearPageRouteStack() {
        pageRouteStack.clear()
    }


    private fun clearEntryStack(){
        entryContextStack.clear()
    }

    override fun getCurrentPagePath(): String? {
        // An empty stack yields "/", but a route without a path yields null.
        val page = getPageRoute() ?: return "/"
        return page.path
    }

    /**
     * Compares the show names of the top two routes; if they match, the one below the top is
     * dropped and the top is put back. Example: top→[B, A, R] where B and A share a show name
     * becomes [B, R], and the method returns true.
     */
    override fun removeDuplicatePageFromStack():Boolean {
        val route = pageRouteStack.toList()
        if (route.size > 1) {
            val firstPageName = UrlUtils.extractShowName(route[0]?.path)
            val secondPageName = UrlUtils.extractShowName(route[1]?.path)
            if (StringUtils.isEqual(firstPageName, secondPageName)) {
                val tempCurRoute = pageRouteStack.peek()
                pageRouteStack.pop()
                pageRouteStack.pop()
                pageRouteStack.push(tempCurRoute)
                return true
            }
        }
        return false
    }

    override fun pushPageStackWithNextUpdate(page: Page) {
        // A page with an already cached path replaces the earlier entry.
        pageMap[page.path] = page
        pageReloadManager.pushPageWithNextUpdate(page)
    }

    override fun hasPageExpired(path: String): Boolean {
        return pageReloadManager.hasPageExpired(path)
    }



}
