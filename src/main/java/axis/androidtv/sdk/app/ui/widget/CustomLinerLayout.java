package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import axis.androidtv.sdk.app.R;

import java.util.ArrayList;

/**
 * A row of focusable children (e.g. season tabs) that remembers which child was focused last.
 * When R.string.key_reset_child_focus is set as a tag, other than -1, focus that comes in from
 * outside goes back to that child instead of the nearest one.
 */
public class CustomLinerLayout extends LinearLayout {

    private static final int NO_RESET = -1;

    private int focusedPosition;

    public CustomLinerLayout(Context context) {
        super(context);
    }

    public CustomLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The child index that focus returns to.
     */
    public void setFocusedView(int position) {
        focusedPosition = position;
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        focusedPosition = indexOfChild(child);
    }

    @Override
    public void addFocusables(ArrayList<View> views, int direction, int focusableMode) {
        if (!hasFocus() && isResetChildFocus()) {
            View child = getChildAt(focusedPosition);
            if (child != null && child.getVisibility() == VISIBLE) {
                int count = views.size();
                child.addFocusables(views, direction, focusableMode);
                if (views.size() > count) {
                    return;
                }
            }
        }
        super.addFocusables(views, direction, focusableMode);
    }

    private boolean isResetChildFocus() {
        Object tag = getTag(R.string.key_reset_child_focus);
        return tag != null && !(tag instanceof Integer && (Integer) tag == NO_RESET);
    }
}
