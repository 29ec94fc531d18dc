package axis.androidtv.sdk.app.template.pageentry.itemdetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;

/**
 * Row list of an item's detail page. Rows scroll like any page's rows; when focus comes back to
 * the first row (the detail hero) the list returns all the way to the top, so the hero shows whole
 * over the page's wallpaper.
 */
public class ItemDetailRecyclerView extends CategoryRecyclerView {

    public ItemDetailRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ItemDetailRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemDetailRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        if (getChildAdapterPosition(child) == 0) {
            smoothScrollToPosition(0);
        }
    }
}
