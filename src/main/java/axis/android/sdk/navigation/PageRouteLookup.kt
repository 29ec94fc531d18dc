/*
 * Finds the nav-bar entry for a page template. It takes the header entries from configuration,
 * lets PageNavigator keep the featured ones that resolve to routes, and returns the first whose
 * route template parses to the requested one, or null.
 */
package axis.android.sdk.navigation

import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.ui.page.PageTemplate
import axis.android.sdk.navigation.api.NavBarPageRoute
import axis.android.sdk.navigation.api.PageNavigator

class PageRouteLookup(
        private val configActions: ConfigActions,
        private val pageNavigator: PageNavigator) {

    fun findPageRoute(template: PageTemplate): NavBarPageRoute? {

        val navEntries = configActions.navigation?.header ?: return null

        for (navBarPageRoute in pageNavigator.getValidFeaturedPageRoutes(navEntries)) {
            if (PageTemplate.fromString(navBarPageRoute.pageRoute.template) == template) {
                return navBarPageRoute
            }
        }
        return null
    }
}
