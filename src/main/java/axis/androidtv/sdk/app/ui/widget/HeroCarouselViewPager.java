package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of a hero carousel row.
 */
public class HeroCarouselViewPager extends ViewPager {

    public HeroCarouselViewPager(Context context) {
        super(context);
    }

    public HeroCarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
