/*
 * Feeds season pages to a fragment pager: getItem asks DRSeasonFragmentFactory for a fragment per
 * season, keyed by the item id at that position and given the same template, focus id, page and
 * entry. setPrimaryItem then tells a CustomTelevisionViewPager which fragment view is current, but
 * only when the primary position changes.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BaseSeasonItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.DRSeasonFragmentFactory;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.model.SeasonPagerItem;
import axis.androidtv.sdk.app.ui.widget.CustomTelevisionViewPager;

import java.util.List;

public class SeasonsPagerAdapter extends BaseSeasonItemAdapter {

    private PageEntryTemplate entryTemplate;

    private DRSeasonFragmentFactory fragmentFactory;

    /**
     * Passed unchanged to every season fragment the factory builds.
     */
    private int nextListItemFocusUpId;

    /**
     * Last position reported to the pager; -1 matches no page, so the first primary page that has
     * a view is always reported.
     */
    private int currentPosition = -1;
    private Page page;
    private PageEntry pageEntry;

    public SeasonsPagerAdapter(FragmentManager fragmentManager, List<SeasonPagerItem> seasonPagerItemList,
                               PageEntryTemplate entryTemplate, int nextListItemFocusUpId, Page page, PageEntry pageEntry) {
        super(fragmentManager, seasonPagerItemList);
        this.entryTemplate = entryTemplate;
        this.fragmentFactory = new DRSeasonFragmentFactory();
        this.nextListItemFocusUpId = nextListItemFocusUpId;
        this.page = page;
        this.pageEntry = pageEntry;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentFactory.getFragment(entryTemplate, seasonPagerItems.get(position).getItemId(),
                nextListItemFocusUpId, this.page, pageEntry);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (container instanceof CustomTelevisionViewPager && position != currentPosition) {
            Fragment fragment = (Fragment) object;
            CustomTelevisionViewPager pager = (CustomTelevisionViewPager) container;
            // A fragment whose view is not created yet is skipped without recording the position,
            // so a later call retries: position 2 with no view leaves currentPosition at -1, and
            // the next call for 2 with a view sets it to 2.
            if (fragment != null && fragment.getView() != null) {
                currentPosition = position;
                pager.setCurrentView(fragment.getView());
            }
        }
    }
}
