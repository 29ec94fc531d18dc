package axis.androidtv.sdk.app.template.pageentry.base.viewholder;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import axis.android.sdk.client.content.listentry.ListItemSummaryManager;

/**
 * A page entry row built around a view pager. BasePageEntryAdapter binds it only while it has no
 * pager adapter yet, and keeps its current page when the holder is rebuilt.
 */
public abstract class BaseViewPagerVh extends BasePageEntryViewHolder {

    private ListItemSummaryManager summaryManager;

    public BaseViewPagerVh(View itemView) {
        super(itemView);
    }

    public abstract int getCurrentItem();

    public abstract void setCurrentItem(int item);

    /**
     * The adapter of the row's pager, null until the row has been populated.
     */
    public abstract PagerAdapter getBaseHeroCarouselAdapter();

    /**
     * Puts the row's list manager on the fragment's lifecycle in place of the one from an earlier
     * bind, which is taken off and disposed.
     */
    protected void observeSummaryManager(Fragment fragment, ListItemSummaryManager manager) {
        if (summaryManager != null) {
            fragment.getLifecycle().removeObserver(summaryManager);
            summaryManager.dispose();
        }
        fragment.getLifecycle().addObserver(manager);
        summaryManager = manager;
    }
}
