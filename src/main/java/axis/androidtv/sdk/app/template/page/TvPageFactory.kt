/*
 * Maps a page route to the fragment that shows it. getPageFragment parses the route's template
 * string and hands it to createPageFragment. It then attaches one arguments Bundle carrying the
 * route, the featured and home flags and the route's converted title. createPageFragment chooses
 * by template, using the home flag or the route's query parameters where one template has two
 * fragments. The static template goes on to createStaticPageFragment, which chooses by the page
 * summary's key. The factory holds no fields, so its single instance carries nothing from one
 * route to the next.
 */
package axis.androidtv.sdk.app.template.page

import android.os.Bundle

import androidx.fragment.app.Fragment

import axis.android.sdk.client.page.PageFactory
import axis.android.sdk.client.page.StaticPage
import axis.android.sdk.client.ui.page.PageTemplate
import axis.android.sdk.navigation.api.PageKey
import axis.android.sdk.navigation.api.PageRoute
import axis.androidtv.sdk.app.template.page.account.ui.ManageProfileFragment
import axis.androidtv.sdk.app.template.page.account.ui.PinFragment
import axis.androidtv.sdk.app.template.page.account.ui.ProfileFragment
import axis.androidtv.sdk.app.template.page.bookmarks.ui.BookmarksFragment
import axis.androidtv.sdk.app.template.page.epg.EpgFragment
import axis.androidtv.sdk.app.template.page.itemdetail.ChannelDetailFragment
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment
import axis.androidtv.sdk.app.template.page.launcher.AppsPageFragment
import axis.androidtv.sdk.app.template.page.launcher.OfflineFragment
import axis.androidtv.sdk.app.template.page.list.ListDetailFragment
import axis.androidtv.sdk.app.template.page.search.SearchFragment
import axis.androidtv.sdk.app.template.page.signin.SignInFragment
import axis.androidtv.sdk.app.template.page.sports.SportsDetailFragment
import axis.androidtv.sdk.app.template.page.watchlist.ui.WatchListFragment
import axis.androidtv.sdk.dr.template.page.ModernHomeFragment

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Picks the fragment of a page route by its template (a static page by its key) and gives it the
 * arguments the page fragments read. A template with no page of its own falls back to DefaultFragment.
 */
@Singleton
class TvPageFactory @Inject constructor() : PageFactory {

    /**
     * Each fragment gets a fresh Bundle as its arguments here, so the branches in
     * createPageFragment only construct fragments and never set arguments themselves; for example
     * a CATEGORY route with isFeatured true yields a CategoryFragment whose is_featured argument
     * is true.
     */
    override fun getPageFragment(pageRoute: PageRoute, isFeatured: Boolean, isHomePageFragment: Boolean): Fragment =
            createPageFragment(PageTemplate.fromString(pageRoute.template), pageRoute, isHomePageFragment).apply {
                arguments = Bundle().apply {
                    // These keys are the names the fragments read back, so a key renamed here must
                    // be renamed where it is read.
                    putParcelable("page_route", pageRoute)
                    putBoolean("is_featured", isFeatured)
                    putBoolean("is_home_page_fragment", isHomePageFragment)
                    putString("fragment_title", pageRoute.convertTitle())
                }
            }

    /**
     * A null template, like any template not listed, falls to the else branch and gives
     * DefaultFragment.
     */
    private fun createPageFragment(template: PageTemplate?, pageRoute: PageRoute, isHomePageFragment: Boolean): Fragment =
            when (template) {
                // ModernHomeFragment only when the route is opened as the home page fragment; the
                // same home route opened elsewhere shows as an ordinary CategoryFragment.
                PageTemplate.HOME -> if (isHomePageFragment) ModernHomeFragment() else CategoryFragment()
                PageTemplate.CATEGORY, PageTemplate.SUB_CATEGORY, PageTemplate.EDITORIAL, PageTemplate.SUPPORT,
                PageTemplate.ACCOUNT -> CategoryFragment()
                PageTemplate.LIST_PAGE, PageTemplate.LIST_DETAIL, PageTemplate.LIST_DETAIL_FEATURED,
                PageTemplate.STANDARD_LIST -> ListDetailFragment()
                PageTemplate.ITEM_DETAIL, PageTemplate.MOVIE_DETAIL, PageTemplate.SHOW_DETAIL, PageTemplate.SEASON_DETAIL,
                PageTemplate.EPISODE_DETAIL, PageTemplate.PROGRAM_DETAIL, PageTemplate.SCHEDULE_DETAIL -> ItemDetailFragment()
                // A channel opened for one of its airings (CH1, the guide) shows its detail page.
                PageTemplate.CHANNEL_DETAIL ->
                    if (pageRoute.queryParams?.containsKey(CHANNEL_ID) == true) ChannelDetailFragment() else LiveLandingFragment()
                PageTemplate.CHANNEL_GUIDE -> EpgFragment()
                PageTemplate.COMPETITION_DETAIL, PageTemplate.EVENT_DETAIL, PageTemplate.CONFEDERATION_DETAIL,
                PageTemplate.PERSONA_DETAIL, PageTemplate.TEAM_DETAIL -> SportsDetailFragment()
                PageTemplate.ACCOUNT_PROFILE_BOOKMARK -> BookmarksFragment()
                PageTemplate.ACCOUNT_PROFILE_WATCHED -> WatchListFragment()
                PageTemplate.ACCOUNT_SWITCH_PROFILE -> ProfileFragment()
                // The static template is split further by the route's page summary key instead of
                // by template.
                PageTemplate.STATIC_TEMPLATE -> createStaticPageFragment(pageRoute.pageSummary.key)
                PageTemplate.SEARCH -> SearchFragment()
                PageTemplate.OFF_LINE -> OfflineFragment()
                PageTemplate.APPS -> AppsPageFragment()
                else -> DefaultFragment()
            }

    private fun createStaticPageFragment(key: String?): Fragment =
            if (key == PageKey.SIGN_IN.stringValue) {
                SignInFragment()
            } else when (StaticPage.fromString(key)) {
                StaticPage.ACCOUNT_PROFILE_BOOKMARKS -> BookmarksFragment()
                StaticPage.ACCOUNT_PROFILE_WATCHED -> WatchListFragment()
                // Adding and editing a profile share one fragment, as do changing and creating a
                // PIN.
                StaticPage.ACCOUNT_PROFILE_ADD, StaticPage.ACCOUNT_PROFILE_EDIT -> ManageProfileFragment()
                StaticPage.ACCOUNT_CHANGE_PIN, StaticPage.CREATE_PIN -> PinFragment()
                else -> StaticPageFragment()
            }

    companion object {
        /**
         * Only the presence of this query parameter is checked when choosing between the two
         * channel fragments, never its value.
         */
        private const val CHANNEL_ID = "channel_id"
    }
}
