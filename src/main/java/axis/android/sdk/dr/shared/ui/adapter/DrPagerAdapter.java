/*
 * Base for pagers of navigation pages. Subclasses call configureFragment from getItem to store
 * each page's position in its arguments and, for PageContainer pages, to register this adapter as
 * the selection listener. setPrimaryItem records the position the pager reports as current, and
 * getSelectedNavPosition hands it to the pages.
 */
package axis.android.sdk.dr.shared.ui.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import axis.android.sdk.dr.shared.ui.fragment.DrAnalyticsPageFragment;
import axis.android.sdk.dr.shared.ui.listener.NavigationSelectionListener;
import axis.android.sdk.dr.shared.ui.listener.PageContainer;

/**
 * Pager of navigation pages: tells each page its position and lets it ask which one is selected,
 * so only the selected page is tracked.
 */
public abstract class DrPagerAdapter extends FragmentPagerAdapter implements NavigationSelectionListener {

    /**
     * Holds the default position until the pager first calls setPrimaryItem.
     */
    private int selectedNavPosition = DrAnalyticsPageFragment.DEFAULT_POSITION_IN_VIEW_PAGER;

    public DrPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * Call from getItem before the fragment is returned.
     */
    protected void configureFragment(Fragment fragment, int position) {
        // Existing arguments are reused, so the position is added next to what the fragment was
        // created with.
        Bundle arguments = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
        arguments.putInt(DrAnalyticsPageFragment.ARG_POSITION_IN_VIEW_PAGER, position);
        fragment.setArguments(arguments);
        if (fragment instanceof PageContainer) {
            ((PageContainer) fragment).setViewPagerSelectionListener(this);
        }
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager calls setPrimaryItem each time it settles its pages, so this follows the page
        // currently shown.
        selectedNavPosition = position;
    }

    @Override
    public int getSelectedNavPosition() {
        return selectedNavPosition;
    }
}
