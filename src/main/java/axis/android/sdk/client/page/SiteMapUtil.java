package axis.android.sdk.client.page;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.PageSummary;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SiteMap utility class for traversing through the SiteMap entries
 * **/
public class SiteMapUtil {

    private static final String TAG = "SiteMapUtil";
    /**
     * Lazy match of one {name} block. Group 1 is the name without braces.
     */
    private static final String REG_EX = "\\{(.*?)\\}";

    private SiteMapUtil() {
    }

    /**
     * The first matching entry wins, so sitemap order decides between overlapping patterns.
     */
    public static PageRoute getPageRoute(List<PageSummary> siteMap, final String routePath) {
        PageRoute result = null;
        if (siteMap != null) {
            for (PageSummary summary : siteMap) {
                result = getAvailableRoute(summary, routePath);
                if (result != null) {
                    break;
                }
            }
        } else {
            AxisLogger.instance().w(TAG, "siteMap can not be null");
        }
        return result;
    }

    public static PageRoute getPageRouteFromKey(List<PageSummary> siteMap, final String routeKey) {
        PageRoute result = null;
        if (siteMap != null) {
            for (PageSummary summary : siteMap) {
                if (StringUtils.isEqual(summary.getKey(), routeKey)) {
                    // The entry's own path always takes the exact-match branch, so the route's
                    // param key and value are null.
                    result = getAvailableRoute(summary, summary.getPath());
                    if (result != null) {
                        break;
                    }
                }
            }
        } else {
            AxisLogger.instance().w(TAG, "configmodel/sitemap can not be null");
        }
        return result;
    }

    private static PageRoute getAvailableRoute(PageSummary summary, final String routePath) {
        if (summary != null && !StringUtils.isNull(routePath)) {
            if (StringUtils.isEqual(summary.getPath(), routePath)) {
                return new PageRoute(summary, routePath, null, null, summary.getTemplate());
            } else if (!StringUtils.isNull(summary.getPath()) && summary.getPath().contains("{")) {

                // Only the first {...} is replaced and compared, so a path with two parameters
                // never matches a concrete route.
                Pattern p = Pattern.compile(REG_EX);
                Matcher m = p.matcher(summary.getPath());
                try {
                    if (m.find()) {
                        /** Path with the parameter key enclosed in "{}"; the first key found is returned here:
                         Movie/{movie_id} will return movie_id
                         Show/{show_id}/season/{season_id} will return show_id
                         **/
                        String matchKey = m.group(1);
                        // Assumes the text before "{" has the same length in both paths. The
                        // position is measured in the summary path.
                        int paramKeyStartIndex = summary.getPath().indexOf('{');

                        /** The route path must be long enough to hold a value at the parameter position
                         Example: for a routePath = /epg and summary path = project/{params_name}
                         This will return null and will not proceed further
                         **/
                        if (routePath.length() - 1 < paramKeyStartIndex) {
                            return null;
                        }


                        /** This will fetch param value based on 1st index of "{" started in the summary path
                         Example: summary path = /Movies/{movie_id}
                         Incoming routePath= /Movies/123456
                         matchKey= movie_id
                         paramKeyStartIndex = 8
                         paramValue = routePath.substring(8) = 123456
                         **/
                        String paramValue = routePath.substring(paramKeyStartIndex);

                        /** The param value ends at the first "/" that follows it
                         Example:
                         Incoming routePath= /Movies/123456/extra
                         paramValue = 123456/extra is cut to 123456
                         **/

                        if (paramValue.contains("/")) {
                            int extraValAfterParamKey = paramValue.indexOf('/');
                            paramValue = paramValue.substring(0, extraValAfterParamKey);
                        }

                        /** The summary path with the first parameter replaced by the value must equal the route path,
                         otherwise there is no match **/

                        String paramMapPath = m.replaceFirst(Matcher.quoteReplacement(paramValue));
                        if (StringUtils.isEqual(routePath, paramMapPath)) {
                            return new PageRoute(summary, routePath, matchKey, paramValue, summary.getTemplate());
                        }
                    } else {
                        AxisLogger.instance().e(TAG, "Could not find a match with the given pattern");
                    }

                } catch (IllegalStateException | StringIndexOutOfBoundsException exception) {
                    // Logged at debug level and treated as no match.
                    AxisLogger.instance().d(TAG, exception.getMessage());
                }
            }
        }
        return null;
    }
}
