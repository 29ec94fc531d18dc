/*
 * Page fragment that reports analytics through a DrAnalyticsPageViewModel. onCreate reads the
 * fragment's pager position from its arguments and then builds that view model with the position.
 * Non-featured pages are tracked when the page is populated. Featured pages, where a subclass
 * overrides isFeatured, are tracked only while their position matches the selection listener's
 * selected position, both on populate and on every resume. The selection listener is supplied from
 * outside through setViewPagerSelectionListener.
 */
package axis.android.sdk.dr.shared.ui.fragment;

import android.os.Bundle;

import androidx.annotation.CallSuper;

import axis.android.sdk.client.page.PageBaseFragment;
import axis.android.sdk.dr.shared.ui.listener.NavigationSelectionListener;
import axis.android.sdk.dr.shared.ui.listener.PageContainer;
import axis.android.sdk.dr.shared.ui.viewmodel.DrAnalyticsPageViewModel;
import axis.android.sdk.service.model.Page;

public abstract class DrAnalyticsPageFragment extends PageBaseFragment implements PageContainer {

    private NavigationSelectionListener selectionListener;


    private DrAnalyticsPageViewModel viewModel;

    public static final String ARG_POSITION_IN_VIEW_PAGER = "position_in_view_pager";
    public static final int DEFAULT_POSITION_IN_VIEW_PAGER = 0;

    /**
     * Stays 0 when the fragment has no arguments or the key is absent.
     */
    private int positionInViewPager;


    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViewModel, which copies positionInViewPager into the view model.
        retrieveArguments();
        initViewModel();
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        // Only featured pages are tracked again on resume; a non-featured page is tracked from
        // onPopulate alone.
        if (shouldTrackPageOnResume()) {
            viewModel.trackFeaturedNavPage();
        }
    }

    private boolean shouldTrackPageOnResume() {
        return isFeatured() && isSelectedInViewPager();
    }

    protected void initViewModel() {
        viewModel = new DrAnalyticsPageViewModel(contentActions);
        viewModel.setPosition(positionInViewPager);
    }

    @CallSuper
    @Override
    protected void onPopulate(Page page) {
        super.onPopulate(page);
        viewModel.setPage(getPage());
        trackPageWhenLoaded();
    }

    /**
     * Example: a featured page at position 2 is tracked only if the listener reports selected
     * position 2. With no listener set, it is not tracked at all.
     */
    protected void trackPageWhenLoaded() {
        if (!isFeatured()) {
            viewModel.trackPage();
        } else if (isSelectedInViewPager()) {
            viewModel.trackFeaturedNavPage();
        }
    }

    @CallSuper
    @Override
    public void onBackNavigation() {
        viewModel.onBackNavigation();
    }

    protected boolean isFeatured() {
        return false;
    }

    @Override
    public void setViewPagerSelectionListener(NavigationSelectionListener listener) {
        selectionListener = listener;
    }

    @Override
    public Page getPage() {
        return super.getPage();
    }

    protected int getPosition() {
        return positionInViewPager;
    }

    public NavigationSelectionListener getSelectionListener() {
        return selectionListener;
    }

    /**
     * Returns false whenever no selection listener has been set.
     */
    private boolean isSelectedInViewPager() {
        return getSelectionListener() != null
                && getPosition() == getSelectionListener().getSelectedNavPosition();
    }

    private void retrieveArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        positionInViewPager = arguments.getInt(ARG_POSITION_IN_VIEW_PAGER, DEFAULT_POSITION_IN_VIEW_PAGER);
    }
}
