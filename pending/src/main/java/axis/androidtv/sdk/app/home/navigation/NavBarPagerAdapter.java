/*
 * Supplies one page fragment per navigation-bar route to a pager, building each fragment through
 * PageFactory from the route's page route and nav entry. The route list is shared with the caller,
 * so replaceItem changes a route in place and asks the pager to refresh. setPrimaryItem records
 * the fragment the pager currently shows, for getCurrentFragment.
 */
package axis.androidtv.sdk.app.home.navigation;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import axis.android.sdk.client.page.NavBarPageRoute;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.dr.shared.ui.adapter.DrPagerAdapter;
import axis.androidtv.sdk.app.template.page.PageFactory;

import java.util.List;

public class NavBarPagerAdapter extends DrPagerAdapter {

    /**
     * Held by reference, not copied; count, ids and replacements all read or write this same list.
     */
    private final List<NavBarPageRoute> navBarPageRoutes;
    private PageFactory pageFactory = new PageFactory();
    /**
     * Null until the pager first calls setPrimaryItem with a Fragment.
     */
    private Fragment currentFragment;

    public NavBarPagerAdapter(FragmentManager fm, List<NavBarPageRoute> navBarPageRoutes) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.navBarPageRoutes = navBarPageRoutes;
    }

    @Override
    public Fragment getItem(int position) {
        NavBarPageRoute navBarPageRoute = navBarPageRoutes.get(position);
        Fragment fragment = pageFactory.getPageFragment(navBarPageRoute.getPageRoute(), true, navBarPageRoute.getNavEntry());
        configureFragment(fragment, position);
        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof Fragment) {
            currentFragment = (Fragment) object;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the stored route object's hashCode.
        return navBarPageRoutes.get(position).hashCode();
    }

    @Override
    public int getCount() {
        return navBarPageRoutes.size();
    }

    public void replaceItem(PageRoute pageRoute, int position) {
        navBarPageRoutes.get(position).setPageRoute(pageRoute);
        notifyDataSetChanged();
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
