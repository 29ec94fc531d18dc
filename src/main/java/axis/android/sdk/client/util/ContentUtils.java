/*
 * Static helpers that work out the navigation bar's featured tabs from the app config and the page
 * navigator. They map paths and profile types to tab positions, look up page titles, and check
 * live channel items. getFeaturedPageRoutes is the shared source for the tab queries: it takes the
 * valid featured routes from the header navigation, or falls back to a single tab built from the
 * "Home" route. Every position and membership query rebuilds that list, so it always reflects the
 * current config. The remaining helpers read item custom fields, match channel path prefixes and
 * format schedule times.
 */
package axis.android.sdk.client.util;

import android.content.Context;
import android.text.TextUtils;

import axis.android.sdk.client.account.profile.ProfileType;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.page.PageTemplate;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.navigation.api.NavBarPageRoute;
import axis.android.sdk.navigation.api.PageNavigator;
import axis.android.sdk.navigation.api.PageRoute;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.NavEntry;
import axis.android.sdk.service.model.Navigation;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageSummary;
import axis.android.sdk.uicomponents.DateFormatUtils;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public class ContentUtils {

    /**
     * isLiveItemPath matches these as substrings anywhere in the path, not only at its start.
     */
    private static final ImmutableList<String> CHANNEL_LINK_PREFIXES = ImmutableList.of("/channel/", "/kanal/");

    private ContentUtils() {
        // should not be used
    }

    /**
     * The result is the navigator's filtered header entries when a header exists. Otherwise it is
     * a one-entry list for the "Home" route, or an empty list when that route is also unknown.
     */
    public static List<NavBarPageRoute> getFeaturedPageRoutes(ContentActions contentActions) {
        List<NavBarPageRoute> navBarPageRoutes = new ArrayList<>();

        Navigation navigation = contentActions.getConfigActions().getNavigation();
        if (navigation != null && navigation.getHeader() != null) {
            navBarPageRoutes = contentActions.getPageNavigator().getValidFeaturedPageRoutes(navigation.getHeader());
        }

        // This covers both a missing header and a header with no valid featured entries.
        if (navBarPageRoutes.isEmpty()) {
            PageRoute pageRoute = contentActions.getPageNavigator().lookupPageRouteWithKey(STANDARD_HOME);
            if (pageRoute != null) {
                // The fallback tab has no config NavEntry behind it, so one is built from the
                // route's own path and converted title.
                NavEntry navEntry = new NavEntry();
                navEntry.setPath(pageRoute.getPath());
                navEntry.setLabel(pageRoute.convertTitle());

                navBarPageRoutes.add(new NavBarPageRoute(pageRoute, navEntry));
            }
        }

        return navBarPageRoutes;
    }

    /**
     * This is also true when only the "Home" fallback tab exists.
     */
    public static boolean isTabLayoutAvailable(ContentActions contentActions) {
        return getFeaturedPageRoutes(contentActions).size() > 0;
    }

    /**
     * This is the lookup key for the fallback tab, and the default returned by
     * getHomepageKeyForProfile.
     */
    private static final String STANDARD_HOME = "Home";

    /**
     * liveUrlIsEmpty treats a channel group containing this substring as playable.
     */
    private static final String DRS = "drs";

    /**
     * getNavBarKidsHomePosition matches these keys as substrings of page keys, and
     * getHomepageKeyForProfile returns them per profile.
     */
    private static final String MINISJANG_HOME = "MinisjangHome";
    private static final String RAMASJANG_HOME = "RamasjangHome";
    private static final String ULTRA_HOME = "UltraHome";

    /**
     * A tab matches on an exact path match. It also matches when both the path's route and the
     * tab's route use the CHANNEL_DETAIL template, so any channel detail page matches a channel
     * tab. A null pageRoute (unknown path) leaves only the exact match.
     */
    private static boolean isFeaturePage(String path, PageRoute pageRoute, NavBarPageRoute tabRoute) {
        return StringUtils.isEqual(tabRoute.getNavEntry().getPath(), path) ||
                (pageRoute != null && PageTemplate.fromString(pageRoute.getTemplate()) == PageTemplate.CHANNEL_DETAIL &&
                        PageTemplate.fromString(tabRoute.getPageRoute().getTemplate()) == PageTemplate.CHANNEL_DETAIL);
    }

    public static boolean isNavBarFeaturedPage(ContentActions contentActions,
                                               String path) {
        List<NavBarPageRoute> tabRoutes = getFeaturedPageRoutes(contentActions);
        // The route is resolved once outside the loop and reused for every tab comparison.
        PageRoute pageRoute = contentActions.getPageNavigator().lookupPageRouteWithPath(path);
        for (NavBarPageRoute tabRoute : tabRoutes) {
            if (isFeaturePage(path, pageRoute, tabRoute)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the index of the first matching tab. It returns 0 when nothing matches, which looks
     * the same as a match on the first tab. Example: with tabs [Home, Channel(CHANNEL_DETAIL)],
     * the path of a different channel page gives 1.
     */
    public static int getNavBarPositionFromPath(ContentActions contentActions, String path) {
        List<NavBarPageRoute> tabRoutes = getFeaturedPageRoutes(contentActions);
        PageRoute pageRoute = contentActions.getPageNavigator().lookupPageRouteWithPath(path);
        for (int i = 0; i < tabRoutes.size(); i++) {
            if (isFeaturePage(path, pageRoute, tabRoutes.get(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns "" when the page, its route or its summary is missing, while the String overload
     * returns null in those cases.
     */
    public static String getPageTitle(Page page, PageNavigator pageNavigator) {
        if (page != null) {
            PageRoute pageRoute = pageNavigator.lookupPageRouteWithPath(page.getPath());
            if (pageRoute != null
                    && pageRoute.getPageSummary() != null) {
                return pageRoute.getPageSummary().getTitle();
            }
        }
        return "";
    }

    public static String getPageTitle(String path, PageNavigator pageNavigator) {
        if (path == null) {
            return null;
        }

        PageRoute pageRoute = pageNavigator.lookupPageRouteWithPath(path);
        if (pageRoute == null) {
            return null;
        }

        PageSummary pageSummary = pageRoute.getPageSummary();
        if (pageSummary == null) {
            return null;
        }

        return pageSummary.getTitle();
    }

    /**
     * Each tab's route must have a non-null page summary with a non-null key, or getKey/contains
     * throws. A STANDARD profile or no match returns 0.
     */
    public static int getNavBarKidsHomePosition(ContentActions contentActions,
                                                ProfileType profileType) {
        List<NavBarPageRoute> tabRoutes = getFeaturedPageRoutes(contentActions);

        for (int i = 0; i < tabRoutes.size(); i++) {
            NavBarPageRoute tab = tabRoutes.get(i);
            String key = tab.getPageRoute().getPageSummary().getKey();
            // This is a substring test, so a key such as "UltraHomeExtra" also counts as the ULTRA
            // home.
            if ((key.contains(MINISJANG_HOME) && profileType == ProfileType.MINISJANG)
                    || (key.contains(RAMASJANG_HOME) && profileType == ProfileType.RAMASJANG)
                    || (key.contains(ULTRA_HOME) && profileType == ProfileType.ULTRA)) {
                return i;
            }
        }

        return 0;
    }

    public static boolean liveUrlIsEmpty(ItemSummary summary) {
        String channelGroup = CustomFieldsUtils.getCustomFieldStringValue(summary.getCustomFields(), "CHANNEL_GROUPS");
        String hlsUrl = CustomFieldsUtils.getCustomFieldStringValue(summary.getCustomFields(), "hlsURL");

        // && binds tighter than ||. The result is true when a channel group is set and lacks
        // "drs", or when hlsURL is null or empty. Example: group "drs1" with a non-empty hlsURL
        // gives false, and group "tv2" gives true whatever the URL.
        return channelGroup != null
                        && !channelGroup.contains(DRS)
                        || TextUtils.isEmpty(hlsUrl);
    }

    public static String formatTimeFrameDesc(Context context, ItemSchedule schedule) {
        // The Joda pattern "H:m" does not zero-pad, so 09:05 renders as "9:5".
        String startTime = schedule.getStartDate().toString("H:m");
        String endTime = schedule.getEndDate().toString("H:m");
        return DateFormatUtils.formatTimeFrameDesc(context, startTime, endTime);
    }

    public static String getHomepageKeyForProfile(ProfileType profile) {
        // A null profile throws NullPointerException at the switch. Profiles not listed get the
        // standard "Home" key.
        switch (profile) {
            case ULTRA:
                return ULTRA_HOME;
            case MINISJANG:
                return MINISJANG_HOME;
            case RAMASJANG:
                return RAMASJANG_HOME;
            default:
                return STANDARD_HOME;
        }
    }

    /**
     * A null assetPath throws when contains is called.
     */
    public static boolean isLiveItemPath(String assetPath) {
        for (String urlPrefix : CHANNEL_LINK_PREFIXES) {
            if (assetPath.contains(urlPrefix)) {
                return true;
            }
        }
        return false;
    }
}
