package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.objects.functional.Action;

/**
 * A row's list that reports when the user starts scrolling it and can hand focus back to its
 * first item.
 */
public class CustomRecycleView extends RecyclerView {

    private Action interactListener;
    private int lastScrollState = SCROLL_STATE_IDLE;

    public CustomRecycleView(@NonNull Context context) {
        super(context);
    }

    public CustomRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Called once each time the list starts to scroll from rest.
     */
    public void setInteractListener(Action interactListener) {
        this.interactListener = interactListener;
    }

    /**
     * Moves focus to the first item, or to the first child laid out when it is not on screen.
     */
    public void resetChildFocus() {
        LayoutManager layoutManager = getLayoutManager();
        View first = layoutManager == null ? null : layoutManager.findViewByPosition(0);
        if (first == null && getChildCount() > 0) {
            first = getChildAt(0);
        }
        if (first != null) {
            first.requestFocus();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (lastScrollState == SCROLL_STATE_IDLE && state != SCROLL_STATE_IDLE && interactListener != null) {
            interactListener.call();
        }
        lastScrollState = state;
    }
}
