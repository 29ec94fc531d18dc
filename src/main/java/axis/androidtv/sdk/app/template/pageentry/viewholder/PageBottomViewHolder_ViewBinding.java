/*
 * Connects a PageBottomViewHolder to its layout with ButterKnife. The required back_to_top view
 * becomes the holder's TextView backToTop, and debounced clicks on it call scrollToTop. unbind
 * clears the field and the listener, and throws if it is called twice.
 */
package axis.androidtv.sdk.app.template.pageentry.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PageBottomViewHolder_ViewBinding implements Unbinder {
    private PageBottomViewHolder target;

    private View view7f0b0062;

    public PageBottomViewHolder_ViewBinding(final PageBottomViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_to_top, "field 'backToTop' and method 'scrollToTop'");
        target.backToTop = Utils.castView(view, R.id.back_to_top, "field 'backToTop'", TextView.class);
        // The view is held separately from target.backToTop because unbind nulls the holder field
        // first and still needs the view to detach its listener.
        view7f0b0062 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scrollToTop();
            }
        });
    }

    @Override
    public void unbind() {
        PageBottomViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backToTop = null;

        view7f0b0062.setOnClickListener(null);
        view7f0b0062 = null;
    }
}
