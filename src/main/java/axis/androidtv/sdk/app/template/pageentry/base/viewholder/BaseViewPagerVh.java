package axis.androidtv.sdk.app.template.pageentry.base.viewholder;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A page entry row built around a view pager. BasePageEntryAdapter binds it only while it has no
 * pager adapter yet, and keeps its current page when the holder is rebuilt.
 */
public abstract class BaseViewPagerVh extends BasePageEntryViewHolder {

    public BaseViewPagerVh(View itemView) {
        super(itemView);
    }

    public abstract int getCurrentItem();

    public abstract void setCurrentItem(int item);

    /**
     * The adapter of the row's pager, null until the row has been populated.
     */
    public abstract PagerAdapter getBaseHeroCarouselAdapter();
}
