package axis.android.sdk.client.page

import androidx.fragment.app.Fragment

import axis.android.sdk.navigation.api.PageRoute

/**
 * Picks and sets up the fragment that shows a page route.
 */
interface PageFactory {

    fun getPageFragment(pageRoute: PageRoute, isFeatured: Boolean, isHomePageFragment: Boolean): Fragment
}
