package axis.android.sdk.navigation.api

import axis.android.sdk.analytics.model.PayloadContextsItemEntry
import axis.android.sdk.common.objects.Optional
import axis.android.sdk.service.model.Page

import com.jakewharton.rxrelay2.PublishRelay

import kotlin.Pair
import kotlin.Triple

interface PageModel {

    fun getPage(pageRoute: PageRoute): Page?

    fun getPage(pagePath: String): Page?

    fun getPageById(id: String): Page?

    fun getWatchPageRoute(watchPath: String): Optional<PageRoute?>

    fun pushEntryContextStack(entryContext: PayloadContextsItemEntry)

    fun pushOfflinePlayback(itemId: String, watchPath: String, pageRoute: PageRoute)

    fun pushPageRouteStack(pageRoute: PageRoute, isRoot: Boolean, path: String)

    fun pushWatchPage(watchPath: String, pageRoute: PageRoute, type: WatchPageType)

    fun pushProfilePage(pageRoute: PageRoute, isRoot: Boolean, profileModel: NavigatorProfileUiModel)

    fun pushPageStackWithNextUpdate(page: Page)

    fun pushExternalPage(externalPath: String)

    fun popPageRouteStack()

    fun getPageRoute(): PageRoute?

    fun getCurrentPagePath(): String

    fun getPublicPagePath(): String

    fun getEntryContext(): PayloadContextsItemEntry?

    fun clearPageRouteStack()

    fun clearExternalPageStack()

    fun removeDuplicatePageFromStack(): Boolean

    fun isPageRouteStackEmpty(): Boolean

    fun hardRefresh()

    fun clearPageCache(pagePath: String)

    fun clearPageCache()

    fun isPageCacheEmpty(): Boolean

    /**
     * The three action relays are PublishRelays. They keep no past values, so a subscriber only
     * sees events emitted after it subscribes. They never signal error or completion.
     */
    fun getUpdateAction(): PublishRelay<Pair<StackAction, String>>

    fun getProfileAction(): PublishRelay<Triple<PageRoute, StackAction, NavigatorProfileUiModel>>

    fun getHomePageVisibilityAction(): PublishRelay<Boolean>

    fun hasPageExpired(path: String): Boolean

    fun notifyModelUpdates(action: StackAction?, path: String = "")

    /**
     * pageRoute and action may be null, but profileModel is required.
     */
    fun notifyProfileModel(pageRoute: PageRoute?, action: StackAction?, profileModel: NavigatorProfileUiModel)

    fun pageNotFound()

    fun notifyHomePageVisibilityUpdates(isHomePageVisible: Boolean)
}
