/*
 * Keeps the fragment back stack and the page model's route stack in step as the user moves between
 * screens. The push variants return a transaction already added to the back stack and leave
 * committing it to the caller. navigateBack and popToRoot pop routes and fragments together, so
 * route pops here must match fragment pops. clearPageStack clears the page cache before emptying
 * the fragment stack.
 */
package axis.android.sdk.client.ui;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.Page;

import javax.inject.Singleton;

@Singleton
public class NavigationManager {

    private static final String TAG = NavigationManager.class.getSimpleName();

    private final PageModel pageModel;
    private final AnalyticsService ensightenService;

    public NavigationManager(PageModel pageModel, AnalyticsService ensightenService) {
        this.pageModel = pageModel;
        this.ensightenService = ensightenService;
    }

    /**
     * Returns null when there is no FragmentManager, so callers must check the result before
     * adding fragments or committing.
     */
    public FragmentTransaction push(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            return fragmentManager.beginTransaction().addToBackStack(null);
        }
        return null;
    }

    public FragmentTransaction push(FragmentManager fragmentManager, String backStackName) {
        if (fragmentManager != null) {
            return fragmentManager.beginTransaction().addToBackStack(backStackName);
        }
        return null;
    }

    public FragmentTransaction pushAsRoot(FragmentManager fragmentManager) {
        clearBackStack(fragmentManager);
        return push(fragmentManager);
    }

    /**
     * Popping inclusively to the id of the bottom entry removes every entry at once; with three
     * entries, all three go. An IllegalStateException from the pop is logged rather than thrown.
     */
    public void clearBackStack(FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            int firstId = fragmentManager.getBackStackEntryAt(0).getId();
            try {
                fragmentManager.popBackStack(firstId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } catch (IllegalStateException stateException) {
                AxisLogger.instance().e(TAG, "clearBackStack is not finished properly", stateException);
            }
        } else {
            AxisLogger.instance().w(TAG, "clearBackStack is called but fragment back stack is empty");
        }
    }

    /**
     * The route stack is popped first, so getPageRoute returns the destination page that analytics
     * is told about. If the route is null, the featured-page event is posted instead. With
     * fragments on the stack, this returns the result of popBackStackImmediate, or true if that
     * call throws. With no fragments, it clears the page cache, hands the press to the activity
     * and returns true.
     */
    public boolean navigateBack(Activity activity, FragmentManager fragmentManager) {
        pageModel.popPageRouteStack();
        if (fragmentManager.getBackStackEntryCount() != 0) {
            PageRoute pageRoute = pageModel.getPageRoute();
            if (pageRoute != null) {
                Page page = pageModel.getPage(pageRoute);
                if (page != null) {
                    ensightenService.trackNavigation(page.getTitle(), page.getPath(), page.getItem(), page.getList());
                }
            } else {
                RxEventBus.getInstance().postTrackFeaturedPageEvent();
            }

            try {
                return fragmentManager.popBackStackImmediate();
            } catch (Exception ex) {
                AxisLogger.instance().e(ex.getMessage());
            }
            return true;
        } else {
            pageModel.clearPageCache();
            activity.onBackPressed();
            return true;
        }
    }

    /**
     * Pops at most one route per back stack entry and stops once the current route is root. If the
     * route is then root and there is more than one entry, popping starts at entry 1 and keeps the
     * bottom one. For example, three entries with a root route leave only entry 0.
     */
    public void popToRoot(FragmentManager fragmentManager) {
        int stackCount = fragmentManager.getBackStackEntryCount();
        if (stackCount != 0) {
            for (int i = 0; i < stackCount; i++) {
                PageRoute pageRoute = pageModel.getPageRoute();
                if (pageRoute != null && !pageRoute.isRoot()) {
                    pageModel.popPageRouteStack();
                }
            }

            PageRoute pageRoute = pageModel.getPageRoute();

            fragmentManager.popBackStack(
                    pageRoute != null && pageRoute.isRoot() && stackCount > 1 ? fragmentManager.getBackStackEntryAt(1).getId()
                            : fragmentManager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            AxisLogger.instance().w(TAG, "Pop back stack is called but Fragment back stack count is 0");
        }
    }

    public void clearPageStack(FragmentManager fragmentManager) {
        pageModel.clearPageCache();
        clearBackStack(fragmentManager);
    }
}
