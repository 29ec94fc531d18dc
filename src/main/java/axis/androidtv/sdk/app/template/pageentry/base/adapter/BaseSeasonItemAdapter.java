package axis.androidtv.sdk.app.template.pageentry.base.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import axis.androidtv.sdk.app.template.pageentry.itemdetail.model.SeasonPagerItem;

import java.util.List;

/**
 * Pager of season pages, one fragment per season item; subclasses build the fragments.
 */
public abstract class BaseSeasonItemAdapter extends FragmentStatePagerAdapter {

    protected final List<SeasonPagerItem> seasonPagerItems;

    public BaseSeasonItemAdapter(FragmentManager fragmentManager, List<SeasonPagerItem> seasonPagerItems) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.seasonPagerItems = seasonPagerItems;
    }

    @Override
    public int getCount() {
        return seasonPagerItems != null ? seasonPagerItems.size() : 0;
    }

    /**
     * The id of the season shown at this position.
     */
    public String getItemId(int position) {
        return seasonPagerItems.get(position).getItemId();
    }
}
