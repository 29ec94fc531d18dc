/*
 * Matches paths and keys against a sitemap of PageSummary entries, scanning in list order and
 * returning the first hit. A sitemap path matches either exactly or through its first {name}
 * placeholder, which takes one path segment. A missing sitemap or a failed match gives null and is
 * logged, not thrown.
 */
package axis.android.sdk.navigation

import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.service.model.PageSummary
import java.util.regex.Matcher
import java.util.regex.Pattern

object SiteMapUtil {

    private val TAG = SiteMapUtil::class.java!!.getSimpleName()
    private val REG_EX = "\\{(.*?)\\}"

    fun getPageRoute(siteMap: List<PageSummary>?, path: String?): PageRoute? {
        if (siteMap != null) {
            for (PageSummary in siteMap) {
                val pageRoute = getAvailableRoute(PageSummary, path)
                if (pageRoute != null) {
                    return pageRoute
                }
            }
        } else {
            AxisLogger.instance().w(TAG, "SiteMap can not be null")
        }
        return null
    }

    fun getPageRouteFromKey(siteMap: List<PageSummary>?, key: String): PageRoute? {
        if (siteMap != null) {
            for (PageSummary in siteMap) {
                if (StringUtils.isEqual(PageSummary.key, key)) {
                    // The summary's own path is used, so the exact-match branch applies. A summary
                    // whose path is null or blank is skipped, and later summaries with the same
                    // key are tried.
                    val pageRoute = getAvailableRoute(PageSummary, PageSummary.path)
                    if (pageRoute != null) {
                        return pageRoute
                    }
                }
            }
        } else {
            AxisLogger.instance().w(TAG, "configmodel/sitemap can not be null")
        }
        return null
    }

    private fun getAvailableRoute(sitemap: PageSummary?, path: String?): PageRoute? {
        if (sitemap == null || path == null || path.isBlank()) {
            return null
        }
        if (StringUtils.isEqual(sitemap.path, path)) {
            return PageRoute(sitemap, path, null, null, sitemap.template)
        }
        val sitemapPath = sitemap.path
        if (sitemapPath != null && !sitemapPath.isBlank() && sitemapPath.contains("{")) {
            val pattern = Pattern.compile(REG_EX).matcher(sitemapPath)
            try {
                if (pattern.find()) {
                    val paramKey = pattern.group(1)
                    // For the pattern /movie/{id} and the path /movie/123/cast, this gives
                    // 123/cast, which getParamValue cuts to 123.
                    val tempParamVal = getTempParamValue(sitemap, path) ?: return null
                    val paramVal = getParamValue(tempParamVal)
                    val template = sitemap.template
                    // The value replaces the first placeholder, and the result must equal the
                    // whole path: /movie/123 matches, /movie/123/cast does not. quoteReplacement
                    // keeps dollar signs and backslashes in the value literal.
                    if (StringUtils.isEqual(path, pattern.replaceFirst(Matcher.quoteReplacement(paramVal)))) {
                        return PageRoute(sitemap, path, paramKey, paramVal, template)
                    }
                } else {
                    AxisLogger.instance().e(TAG, "No match with the given pattern")
                }
            } catch (e: Exception) {
                AxisLogger.instance().d(TAG, e.message)
            }
        }
        return null
    }

    private fun getTempParamValue(sitemap: PageSummary, path: String): String? {
        // A path that ends before the brace gives null. For example, /movie/ against /movie/{id}
        // has length 7 with the brace at index 7.
        return if (path.length - 1 < sitemap.path.indexOf('{')) {
            null
        } else path.substring(sitemap.path.indexOf('{'))
    }

    private fun getParamValue(tempParamVal: String): String {
        var tempParamVal = tempParamVal
        if (tempParamVal.contains("/")) {
            tempParamVal = tempParamVal.substring(0, tempParamVal.indexOf('/'))
        }
        return tempParamVal
    }

    fun getPagePathFromKeyTemplate(sitemap: List<PageSummary>?, sitemapKey: String, template: String): String? {
        // Because map is inline, this return exits the function with the first page whose key and
        // template both match.
        sitemap?.map {page ->
           if (page.key == sitemapKey && page.template == template) {
              return page.path
           }
        }
        return null
    }
}
