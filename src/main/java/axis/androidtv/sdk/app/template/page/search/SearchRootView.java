package axis.androidtv.sdk.app.template.page.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;

/**
 * Root of the search screen. Moving up, down or right keeps the focus on the screen: when the
 * nearest view in that direction lies outside it, the focus stays where it is. Only a move to the
 * left may leave the screen (to the menu).
 */
public class SearchRootView extends RelativeLayout {

    public SearchRootView(Context context) {
        super(context);
    }

    public SearchRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View focusSearch(View focused, int direction) {
        View next = super.focusSearch(focused, direction);
        boolean keepsInside = direction == FOCUS_UP || direction == FOCUS_DOWN || direction == FOCUS_RIGHT;
        if (keepsInside && next != null && !isInside(next)) {
            return focused;
        }
        return next;
    }

    private boolean isInside(View view) {
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == this) {
                return true;
            }
        }
        return false;
    }
}
