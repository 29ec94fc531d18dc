/*
 * Turns a PageRoute into a configured page Fragment. getPageFragment maps the route's template
 * string to a PageTemplate, createPageFragment picks a Fragment subclass for it, and static pages
 * are resolved further by their page summary key. The chosen fragment then gets an argument Bundle
 * holding the route, the featured flag, the title and the nav entry. Unknown or unmatched
 * templates fall back to DefaultFragment rather than failing.
 */
package axis.androidtv.sdk.app.template.page;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.page.StaticPage;
import axis.android.sdk.service.model.NavEntry;
import axis.android.sdk.service.model.PageSummary;
import axis.androidtv.sdk.app.template.page.account.ui.AccountFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ManageProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ProfileFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;
import axis.androidtv.sdk.app.template.page.launcher.AppsPageFragment;
import axis.androidtv.sdk.app.template.page.launcher.OfflineFragment;
import axis.androidtv.sdk.app.template.page.list.ListDetailFragment;
import axis.androidtv.sdk.app.template.page.search.SearchFragment;

import javax.inject.Singleton;

@Singleton
public class PageFactory {

    public Fragment getPageFragment(final PageRoute pageRoute, final boolean isFeatured, NavEntry navEntry) {
        // Matching is exact and case-sensitive, so a name with different case gives null, which
        // createPageFragment turns into a DefaultFragment.
        PageTemplate pageTemplate = PageTemplate.fromString(pageRoute.getTemplate());

        PageSummary pageSummary = pageRoute.getPageSummary();
        // A route with no page summary gets no fragment at all, so callers must handle null; only
        // the search template is built without one.
        if (pageSummary == null && pageTemplate != PageTemplate.SEARCH) {
            return null;
        }

        // Without a summary, which can only happen for search here, an empty key is passed; the
        // key is read only for the static template.
        Fragment fragment = createPageFragment(pageTemplate, pageSummary != null ? pageSummary.getKey() : "");

        return configureFragment(pageRoute, fragment, isFeatured, pageRoute.convertTitle(), navEntry);
    }

    /**
     * Watched and bookmarks share StaticPageFragment, add and edit profile share
     * ManageProfileFragment, and a null or any other static page gets DefaultFragment.
     */
    private Fragment staticPageResolver(StaticPage staticPage) {
        Fragment fragment;

        if (staticPage != null) {
            switch (staticPage) {
                case ACCOUNT_PROFILE_WATCHED:
                case ACCOUNT_PROFILE_BOOKMARKS:
                    fragment = new StaticPageFragment();
                    break;
                case ACCOUNT_PROFILE_ADD:
                case ACCOUNT_PROFILE_EDIT:
                    fragment = new ManageProfileFragment();
                    break;
                default:
                    fragment = new DefaultFragment();
                    break;
            }
        } else {
            fragment = new DefaultFragment();
        }

        return fragment;
    }

    /**
     * Several templates share one class; for example HOME, CATEGORY, SUBCATEGORY, ABOUT and
     * SUPPORT all open a CategoryFragment. Templates with no case here, such as ITEM_DETAIL,
     * ACCOUNT_PROFILE_BOOKMARK and ACCOUNT_PROFILE_WATCHED, reach the default branch and get a
     * DefaultFragment.
     */
    private Fragment createPageFragment(PageTemplate pageTemplate, String pageSummaryKey) {
        Fragment fragment;
        if (pageTemplate == null) {
            // Default page if we can't recognize the template
            fragment = new DefaultFragment();
        } else {
            switch (pageTemplate) {
                case REGISTER:
                case CHOOSE_PLAN:
                case SUPPORT_SIMPLE:
                case SUPPORT_COMPLEX:
                case ACCOUNT_LIBRARY:
                    fragment = new DefaultFragment();
                    break;
                case ABOUT:
                case HOME:
                case CATEGORY:
                case SUBCATEGORY:
                case SUPPORT:
                    fragment = new CategoryFragment();
                    break;
                case APPS:
                    fragment = new AppsPageFragment();
                    break;
                case ACCOUNT:
                    fragment = new AccountFragment();
                    break;
                case LIST_PAGE:
                case LIST_DETAIL:
                case STANDARD_LIST:
                case LIST_DETAIL_FEATURED:
                    fragment = new ListDetailFragment();
                    break;
                case MOVIE_DETAIL:
                case SHOW_DETAIL:
                case SEASON_DETAIL:
                case EPISODE_DETAIL:
                case PROGRAM_DETAIL:
                case SCHEDULE_DETAIL:
                    fragment = new ItemDetailFragment();

                    break;
                case CHANNEL_DETAIL:
                    fragment = new LiveLandingFragment();

                    break;
                case ACCOUNT_SWITCH_PROFILE:
                    fragment = new ProfileFragment();
                    break;
                case STATIC_TEMPLATE:
                    // Static pages are told apart by their page summary key, not their template; a
                    // key that maps to ACCOUNT_PROFILE_EDIT, for example, yields a
                    // ManageProfileFragment.
                    fragment = staticPageResolver(StaticPage.fromString(pageSummaryKey));
                    break;
                case SEARCH:
                    fragment = new SearchFragment();
                    break;
                case OFF_LINE:
                    fragment = new OfflineFragment();
                    break;
                default:
                    // Default page if we can't recognize the template
                    fragment = new DefaultFragment();
                    break;
            }
        }

        return fragment;
    }

    private Fragment configureFragment(PageRoute pageRoute, Fragment fragment, boolean isFeatured, String title, NavEntry navEntry) {
        // Arguments must be set before the fragment is added to a manager; that holds here because
        // the fragment was just created.
        fragment.setArguments(createPageBundle(pageRoute, isFeatured, title, navEntry));
        return fragment;
    }

    private Bundle createPageBundle(PageRoute pageRoute, boolean isFeatured, String title, NavEntry navEntry) {
        Bundle pageBundle = new Bundle();
        // These keys are read back by the page fragments, for example is_featured in
        // PageFragment.onCreate, so a key renamed here must be renamed there too.
        pageBundle.putParcelable("page_route", pageRoute);
        pageBundle.putBoolean("is_featured", isFeatured);
        pageBundle.putString("fragment_title", title);
        pageBundle.putParcelable("page_nav_entry", navEntry);

        return pageBundle;
    }
}
