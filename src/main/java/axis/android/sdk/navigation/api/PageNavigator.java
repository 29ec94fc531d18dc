/*
 * Declares how the app moves between pages: it resolves a Screen, a sitemap key or a path to a
 * PageRoute and switches to it, with separate entries for the landing, watch, profile and static
 * pages, plus a cache that can be cleared.
 */
package axis.android.sdk.navigation.api;

import java.util.List;

import axis.android.sdk.common.objects.Tuple4;
import axis.android.sdk.service.model.NavEntry;

public interface PageNavigator {

    PageModel getPageModel();

    boolean changePage(Screen screen);

    void changeToLandingPage();

    boolean changePageWithRoute(String path,
                                boolean isRoot,
                                PageRoute pageRoute);

    PageRoute getPageRoute(Screen screen);

    PageRoute lookupPageRouteWithKey(String sitemapKey);

    String lookupPagePathWithKeyTemplate(String sitemapKey, String template);

    PageRoute lookupPageRouteWithPath(String path);

    /**
     * Tuple4<?, ?, ?, ?> accepts any four values, so the type does not fix what extras carry.
     */
    boolean changeToWatchPage(String watchPath,
                              Tuple4<?, ?, ?, ?> extras,
                              WatchPageType type);

    String getPublicPagePath();

    boolean changeProfilePage(Screen screen, NavigatorProfileUiModel navigatorProfileUiModel);

    void clearCache();

    void changeToStaticPage(String path,
                            PageRoute pageRoute);

    /**
     * Each NavBarPageRoute returned pairs a header entry with the route its path resolves to.
     */
    List<NavBarPageRoute> getValidFeaturedPageRoutes(List<NavEntry> navEntries);
}
