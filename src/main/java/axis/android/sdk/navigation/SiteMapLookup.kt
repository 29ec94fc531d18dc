/*
 * Reads the sitemap from ConfigModel on every call and passes it to SiteMapUtil, so each lookup
 * sees the configuration present at that moment.
 */
package axis.android.sdk.navigation

import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.navigation.api.PageRoute
import javax.inject.Inject

class SiteMapLookup @Inject
constructor(private val configModel: ConfigModel) {

    fun getPageRoute(path: String?): PageRoute? {
        return SiteMapUtil.getPageRoute(configModel.sitemap, path)
    }

    fun getPageRouteFromKey(key: String): PageRoute? {
        return SiteMapUtil.getPageRouteFromKey(configModel.sitemap, key)
    }

    fun getPagePathFromKeyTemplate(sitemapKey: String, template: String): String? {
        // Reads appConfig?.sitemap rather than configModel.sitemap, which the route lookups use; a
        // null appConfig gives null.
        return SiteMapUtil.getPagePathFromKeyTemplate(
                sitemap = configModel.appConfig?.sitemap,
                sitemapKey = sitemapKey, template = template)
    }
}
