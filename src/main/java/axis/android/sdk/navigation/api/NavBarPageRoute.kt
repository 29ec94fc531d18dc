package axis.android.sdk.navigation.api

import axis.android.sdk.service.model.NavEntry

/**
 * A featured navigation bar tab: the header entry and the route its path resolves to.
 */
class NavBarPageRoute(var pageRoute: PageRoute, val navEntry: NavEntry)
