package axis.android.sdk.dr.shared.ui.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.util.ContentUtils;
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel;
import axis.android.sdk.navigation.api.NavBarPageRoute;
import axis.android.sdk.service.model.Page;

import java.util.List;

/**
 * Sends the navigation (page view) analytics of one page fragment. A featured page is the tab at
 * its view pager position; without its page loaded yet it is reported by that tab's path.
 */
public class DrAnalyticsPageViewModel {

    private final ContentActions contentActions;
    private int position;
    private Page page;
    private boolean isPageTracked;

    public DrAnalyticsPageViewModel(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public Page getPage() {
        return page;
    }

    /**
     * Tracks the page once per showing; onBackNavigation makes the next showing count again.
     */
    public void trackPage() {
        if (page == null || isPageTracked) {
            return;
        }
        isPageTracked = true;
        track(AnalyticsPageModel.create(page, contentActions.getPageNavigator()));
    }

    /**
     * A selected featured tab is tracked every time it is shown.
     */
    public void trackFeaturedNavPage() {
        if (page != null) {
            track(AnalyticsPageModel.create(page, contentActions.getPageNavigator()));
            return;
        }
        List<NavBarPageRoute> featuredRoutes = ContentUtils.getFeaturedPageRoutes(contentActions);
        if (position >= 0 && position < featuredRoutes.size()) {
            String path = featuredRoutes.get(position).getPageRoute().getPath();
            track(AnalyticsPageModel.create(path, contentActions.getPageNavigator()));
        }
    }

    public void onBackNavigation() {
        isPageTracked = false;
    }

    private void track(AnalyticsPageModel analyticsPageModel) {
        Page trackedPage = analyticsPageModel.getPage();
        contentActions.getAnalyticsService().trackNavigation(analyticsPageModel,
                trackedPage != null ? trackedPage.getItem() : null,
                trackedPage != null ? trackedPage.getList() : null);
    }
}
