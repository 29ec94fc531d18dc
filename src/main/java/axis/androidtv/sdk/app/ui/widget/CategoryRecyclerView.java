package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import axis.androidtv.sdk.app.R;

/**
 * The vertical list of a page's rows. A row holder that is a RecyclerViewFocusStrategy scrolls the
 * list itself when it gets focus and may claim keys; for other rows the focused view's tags decide:
 * R.string.key_no_scroll_tag keeps the list still, and an offset under R.string.tag_default_scroll
 * (on the view or a parent inside the row) scrolls the row to that distance from the top.
 */
public class CategoryRecyclerView extends RecyclerView {

    public CategoryRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CategoryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        // A row the focus search laid out wholly outside the list is scrolled in at once: a layout
        // asked for by the newly focused view comes before a smooth scroll moves, and would
        // recycle the row, and the focus with it.
        if (child.getTop() >= getHeight() || child.getBottom() <= 0) {
            scrollBy(0, child.getTop() > 0 ? child.getBottom() - getHeight() : child.getTop());
        }
        super.requestChildFocus(child, focused);
        ViewHolder holder = findContainingViewHolder(child);
        if (holder instanceof RecyclerViewFocusStrategy) {
            ((RecyclerViewFocusStrategy) holder).processFocus(this);
            return;
        }
        if (findTag(focused, child, R.string.key_no_scroll_tag) != null) {
            return;
        }
        Object offset = findTag(focused, child, R.string.tag_default_scroll);
        if (offset instanceof Integer) {
            smoothScrollBy(0, child.getTop() - (Integer) offset);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View focusedChild = getFocusedChild();
        ViewHolder holder = focusedChild == null ? null : findContainingViewHolder(focusedChild);
        if (holder instanceof RecyclerViewFocusStrategy) {
            RecyclerViewFocusStrategy strategy = (RecyclerViewFocusStrategy) holder;
            if (strategy.needProcessKeyEvent(event)) {
                return strategy.processKeyEvent(this, event);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * The tag on the focused view or its nearest parent that has it, up to the row's view.
     */
    @Nullable
    private static Object findTag(View focused, View row, int key) {
        View view = focused;
        while (view != null) {
            Object tag = view.getTag(key);
            if (tag != null || view == row || !(view.getParent() instanceof View)) {
                return tag;
            }
            view = (View) view.getParent();
        }
        return null;
    }
}
