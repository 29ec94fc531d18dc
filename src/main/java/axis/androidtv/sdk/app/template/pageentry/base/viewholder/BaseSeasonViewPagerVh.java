package axis.androidtv.sdk.app.template.pageentry.base.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import axis.androidtv.sdk.app.template.pageentry.base.adapter.BaseSeasonItemAdapter;
import axis.androidtv.sdk.app.ui.widget.CustomTelevisionViewPager;

/**
 * A row with one page per season. addView creates the season pager under the given view id (a
 * fragment pager needs one), lets the subclass add its own layout above it, then adds the pager.
 */
public abstract class BaseSeasonViewPagerVh extends BaseViewPagerVh {

    protected CustomTelevisionViewPager viewPager;
    protected BaseSeasonItemAdapter baseSeasonItemAdapter;

    public BaseSeasonViewPagerVh(View itemView) {
        super(itemView);
    }

    /**
     * @param viewId id given to the season pager, e.g. from View.generateViewId()
     */
    @Override
    public void addView(int viewId) {
        Context context = itemView.getContext();
        viewPager = new CustomTelevisionViewPager(context);
        viewPager.setId(viewId);
        defineLayout(context);
        ((ViewGroup) itemView).addView(viewPager);
    }

    /**
     * Adds the row's own views (season tabs or selector) to itemView; runs before the pager is
     * added below them.
     */
    protected abstract void defineLayout(Context context);

    @Override
    public int getCurrentItem() {
        return viewPager != null ? viewPager.getCurrentItem() : 0;
    }

    @Override
    public void setCurrentItem(int item) {
        if (viewPager != null) {
            viewPager.setCurrentItem(item);
        }
    }

    @Override
    public PagerAdapter getBaseHeroCarouselAdapter() {
        return baseSeasonItemAdapter;
    }
}
