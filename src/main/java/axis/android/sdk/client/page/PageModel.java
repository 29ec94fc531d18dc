/*
 * Holds navigation state for dynamic pages: a stack of page routes with the current route on top,
 * a cache of loaded pages keyed by path, watch routes keyed by path or target id, and a stack of
 * analytics entry contexts. The push and pop methods change these structures first and then
 * publish an Action and a path on a relay, so subscribers see the updated state. clearPageCache
 * resets both stacks but keeps loaded pages, while hardRefresh also drops them.
 */
package axis.android.sdk.client.page;

import androidx.core.util.Pair;

import axis.android.sdk.analytics.model.PayloadContextsItemEntry;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.player.util.UrlUtils;
import axis.android.sdk.common.objects.Optional;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.dr.util.DrPageCacheManager;
import axis.android.sdk.service.model.Page;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

import java.text.MessageFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

/**
 * Container model for Axis dynamic pages.
 * It contains a collection of pages visited in a navigation flow and
 * methods that facilitate the manipulation of those pages.
 */
@Singleton
public class PageModel {

    public enum Action {
        PUSHED,
        ROOT_PUSHED,
        POPPED,
        PAGE_NOT_FOUND,
        PAGE_EXTERNAL,
        PAGE_WATCH,
        PAGE_OFFLINE_PLAYBACK,
        PAGE_LANDING
    }

    private static final String HOME_PATH = "/";

    /**
     * PublishRelay delivers only to current subscribers and never emits an error or completion, so
     * a late subscriber misses earlier actions.
     */
    private final PublishRelay<Pair<Action, String>> updateAction = PublishRelay.create();
    private final Deque<PageRoute> pageRouteStack = new ArrayDeque<>();
    private final Map<String, Page> pageMap = new HashMap<>();
    private final Map<String, PageRoute> watchPageRouteMap = new HashMap<>();
    private final Deque<PayloadContextsItemEntry> entryContextStack = new ArrayDeque<>();

    private final ConfigModel configModel;

    public PageModel(ConfigModel configModel) {
        this.configModel = configModel;
    }

    public void notifyModelUpdates(Action action, String path) {
        updateAction.accept(new Pair<>(action, path));
    }

    public PageRoute getPageRoute() {
        return !pageRouteStack.isEmpty() ? pageRouteStack.peek() : null;
    }

    public static boolean isHomePage(PageRoute pageRoute) {
        return HOME_PATH.equals(pageRoute.getPath());
    }

    public Page getPage(PageRoute pageRoute) {
        return getPage(pageRoute.getPath());
    }

    public Page getPage(String path) {
        return pageMap.get(path);
    }

    public Page getPageById(final String pageId) {
        // Linear scan over cached pages comparing ids case-insensitively; if two pages share an
        // id, whichever the HashMap yields first wins, and pageId must not be null.
        for (Page p : pageMap.values()) {
            if (pageId.equalsIgnoreCase(p.getId())) {
                return p;
            }
        }
        return null;
    }

    public boolean removeDuplicatePageFromStack() {
        // Copying to a list gives index access in stack order: index 0 is the top (current) route
        // and index 1 is the one beneath it.
        ArrayList<PageRoute> pageRoutes = new ArrayList<>(pageRouteStack);
        // When the top two routes give the same show name, the older one is removed and the
        // current route stays on top, so a stack of B over A with equal show names becomes just B.
        if (pageRoutes.size() > 1 && StringUtils.isEqual(UrlUtils.extractShowName(pageRoutes.get(0).getPath()), UrlUtils.extractShowName(pageRoutes.get(1).getPath()))) {
            PageRoute currentPage = pageRouteStack.peek();
            pageRouteStack.pop();
            pageRouteStack.pop();
            pageRouteStack.push(currentPage);
            return true;
        } else {
            return false;
        }
    }

    public void pushPageRouteStack(PageRoute pageRoute, boolean rootPage, String path) {
        if (!rootPage) {
            pageRouteStack.push(pageRoute);
            notifyModelUpdates(Action.PUSHED, path);
        } else {
            // A root push discards the whole back stack first, so a later pop leaves the stack
            // empty.
            clearPageRouteStack();
            pageRouteStack.push(pageRoute);
            notifyModelUpdates(Action.ROOT_PUSHED, path);
        }
    }

    public void pushWatchPage(String path, PageRoute pageRoute) {
        watchPageRouteMap.put(path, pageRoute);
        notifyModelUpdates(Action.PAGE_WATCH, path);
    }

    public void pushOfflinePlayback(String bundleId, String targetId, PageRoute pageRoute) {
        watchPageRouteMap.put(targetId, pageRoute);
        notifyModelUpdates(Action.PAGE_OFFLINE_PLAYBACK, bundleId);
    }

    public void pushExternalPage(String path) {
        notifyModelUpdates(Action.PAGE_EXTERNAL, path);
    }

    public void pushEntryContextStack(PayloadContextsItemEntry payloadItemEntry) {
        entryContextStack.push(payloadItemEntry);
    }

    public PayloadContextsItemEntry getEntryContext() {
        return !entryContextStack.isEmpty() ? entryContextStack.peek() : null;
    }

    public void pushPageStack(Page page) {
        // Pages are keyed by their own path, so loading a page with the same path replaces the
        // cached copy.
        pageMap.put(page.getPath(), page);
        DrPageCacheManager.updatePageEntryMap(page);
    }

    public String getCurrentPagePath() {
        final PageRoute pageRoute = getPageRoute();
        return pageRoute != null ? pageRoute.getPath() : HOME_PATH;
    }

    public boolean isPageRouteStackEmpty() {
        return pageRouteStack.isEmpty();
    }

    public boolean isPageCacheEmpty() {
        return pageMap.isEmpty();
    }

    public void clearPageCache() {
        clearPageRouteStack();
        clearEntryStack();
    }

    void hardRefresh() {
        pageMap.clear();
        clearPageCache();
    }

    public Observable<Optional<Page>> getPage(final PageParams pageParams) {
        // Emits the cached lookup once, wrapping a possibly missing page in Optional instead of
        // failing.
        return Observable.just(new Optional<>(getPage(pageParams.getPath())));
    }

    public Optional<PageRoute> getWatchPageRoute(String path) {
        return new Optional<>(watchPageRouteMap.get(path));
    }

    public void pageNotFound() {
        notifyModelUpdates(Action.PAGE_NOT_FOUND, "");
    }

    public PublishRelay<Pair<Action, String>> getUpdateAction() {
        return updateAction;
    }

    String getPublicPagePath() {
        if (getPageRoute() != null && configModel.getGeneral() != null) {
            // MessageFormat here simply concatenates the two parts with no separator, so a website
            // URL x and a route path /movies give x/movies.
            return MessageFormat.format("{0}{1}", configModel.getGeneral().getWebsiteUrl(), getPageRoute().getPath());
        } else {
            return null;
        }
    }

    private void clearEntryStack() {
        entryContextStack.clear();
    }

    private void clearPageRouteStack() {
        pageRouteStack.clear();
    }

    public void popPageRouteStack() {
        // The route and entry-context stacks are popped independently, each only when it is not
        // empty. POPPED is then sent with the path of the new top route, or the home path if no
        // route remains.
        if (!pageRouteStack.isEmpty()) {
            pageRouteStack.pop();
        }
        if (!entryContextStack.isEmpty()) {
            entryContextStack.pop();
        }
        notifyModelUpdates(Action.POPPED, getCurrentPagePath());
    }
}
