/*
 * Declares the navigation page model: a page cache read by route, path or id and cleared per path
 * or in full; a stack of page routes with push, pop and clear, plus watch, profile, offline and
 * external pages; and three relays that broadcast stack updates, profile changes and home page
 * visibility. The notify methods take the same values each relay carries. The default
 * notifyModelUpdates forwards to the two-argument form, so implementers write only that one.
 */
package axis.android.sdk.navigation.api;

import axis.android.sdk.analytics.model.PayloadContextsItemEntry;
import axis.android.sdk.common.objects.Optional;
import axis.android.sdk.service.model.Page;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Pair;
import kotlin.Triple;

public interface PageModel {

    Page getPage(PageRoute pageRoute);

    Page getPage(String pagePath);

    Page getPageById(String id);

    Optional<PageRoute> getWatchPageRoute(String watchPath);

    void pushEntryContextStack(PayloadContextsItemEntry entryContext);

    void pushOfflinePlayback(String itemId, String watchPath, PageRoute pageRoute);

    void pushPageRouteStack(PageRoute pageRoute, boolean isRoot, String path);

    void pushWatchPage(String watchPath, PageRoute pageRoute, WatchPageType type);

    void pushProfilePage(PageRoute pageRoute, boolean isRoot, NavigatorProfileUiModel profileModel);

    void pushPageStackWithNextUpdate(Page page);

    void pushExternalPage(String externalPath);

    void popPageRouteStack();

    PageRoute getPageRoute();

    String getCurrentPagePath();

    String getPublicPagePath();

    PayloadContextsItemEntry getEntryContext();

    void clearPageRouteStack();

    void clearExternalPageStack();

    boolean removeDuplicatePageFromStack();

    boolean isPageRouteStackEmpty();

    void hardRefresh();

    void clearPageCache(String pagePath);

    void clearPageCache();

    boolean isPageCacheEmpty();

    /**
     * The three action relays are PublishRelays. They keep no past values, so a subscriber only
     * sees events emitted after it subscribes. They never signal error or completion.
     */
    PublishRelay<Pair<StackAction, String>> getUpdateAction();

    /**
     * The Triple holds route, action and profile in the order notifyProfileModel takes them.
     */
    PublishRelay<Triple<PageRoute, StackAction, NavigatorProfileUiModel>> getProfileAction();

    PublishRelay<Boolean> getHomePageVisibilityAction();

    boolean hasPageExpired(String path);

    /**
     * The action and path match the Pair that getUpdateAction carries.
     */
    void notifyModelUpdates(StackAction action, String path);

    /**
     * The path defaults to "".
     */
    default void notifyModelUpdates(StackAction action) {
        notifyModelUpdates(action, "");
    }

    /**
     * pageRoute and action may be null, but profileModel is required.
     */
    void notifyProfileModel(PageRoute pageRoute, StackAction action, NavigatorProfileUiModel profileModel);

    void pageNotFound();

    void notifyHomePageVisibilityUpdates(boolean isHomePageVisible);
}
