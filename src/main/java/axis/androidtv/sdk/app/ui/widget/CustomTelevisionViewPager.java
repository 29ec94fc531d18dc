package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A pager as tall as its current page, so pages of different heights (season episode lists) fit.
 */
public class CustomTelevisionViewPager extends ViewPager {

    private View currentView;
    private boolean pagingEnabled = true;

    public CustomTelevisionViewPager(Context context) {
        super(context);
    }

    public CustomTelevisionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The page whose height the pager takes from now on.
     */
    public void setCurrentView(View currentView) {
        this.currentView = currentView;
        requestLayout();
        // Mostly set while the pager measures itself (its adapter's setPrimaryItem runs from there),
        // when a layout asked for is lost with the pass: the new height comes with the next one.
        post(this::requestLayout);
    }

    /**
     * With paging off, touch swipes and arrow keys no longer turn the pages; only setCurrentItem
     * does.
     */
    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean executeKeyEvent(@NonNull KeyEvent event) {
        return pagingEnabled && super.executeKeyEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (currentView != null) {
            currentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = currentView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
