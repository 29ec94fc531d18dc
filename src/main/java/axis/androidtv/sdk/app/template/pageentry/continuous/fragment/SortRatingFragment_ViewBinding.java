/*
 * Binds the title text and the menu layout of a SortRatingFragment by ID, throwing if either view
 * is missing or has another type. unbind nulls both fields and throws if it is called twice.
 */
package axis.androidtv.sdk.app.template.pageentry.continuous.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SortRatingFragment_ViewBinding implements Unbinder {
    private SortRatingFragment target;

    public SortRatingFragment_ViewBinding(SortRatingFragment target, View source) {
        this.target = target;

        target.sortRateTitle = Utils.findRequiredViewAsType(source, R.id.sub_category_title, "field 'sortRateTitle'", TextView.class);
        target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SortRatingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sortRateTitle = null;
        target.menuLayout = null;
    }
}
