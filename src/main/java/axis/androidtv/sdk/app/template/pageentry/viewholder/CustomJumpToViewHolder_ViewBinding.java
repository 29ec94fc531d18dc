/*
 * Connects a CustomJumpToViewHolder to its layout with ButterKnife. The constructor finds the
 * required sub_category_nav view, stores it as the holder's TextView jumpTo, and sends debounced
 * clicks on it to onJumpToClick. unbind undoes both steps and may run only once per binding.
 */
package axis.androidtv.sdk.app.template.pageentry.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomJumpToViewHolder_ViewBinding implements Unbinder {
    private CustomJumpToViewHolder target;

    private View view7f0b03b1;

    public CustomJumpToViewHolder_ViewBinding(final CustomJumpToViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.sub_category_nav, "field 'jumpTo' and method 'onJumpToClick'");
        target.jumpTo = Utils.castView(view, R.id.sub_category_nav, "field 'jumpTo'", TextView.class);
        // Kept here so unbind can still remove the click listener after target.jumpTo has been
        // cleared.
        view7f0b03b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onJumpToClick();
            }
        });
    }

    @Override
    public void unbind() {
        CustomJumpToViewHolder target = this.target;
        // target is nulled on the first unbind, so a second call always throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.jumpTo = null;

        view7f0b03b1.setOnClickListener(null);
        view7f0b03b1 = null;
    }
}
