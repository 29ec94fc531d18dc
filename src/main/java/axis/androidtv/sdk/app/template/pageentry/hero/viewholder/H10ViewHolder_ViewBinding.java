/*
 * Binds an H10ViewHolder to its layout through ButterKnife: the constructor finds three TextViews
 * by id in the source view and stores them in the holder, and unbind clears them.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class H10ViewHolder_ViewBinding implements Unbinder {
    private H10ViewHolder target;

    public H10ViewHolder_ViewBinding(H10ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not a TextView; the quoted string
        // names the field in that error.
        target.txtHeading = Utils.findRequiredViewAsType(source, R.id.txt_heading, "field 'txtHeading'", TextView.class);
        target.txtSubHeading = Utils.findRequiredViewAsType(source, R.id.txt_sub_heading, "field 'txtSubHeading'", TextView.class);
        target.jumpTo = Utils.findRequiredViewAsType(source, R.id.sub_category_nav, "field 'jumpTo'", TextView.class);
    }

    @Override
    public void unbind() {
        H10ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtHeading = null;
        target.txtSubHeading = null;
        target.jumpTo = null;
    }
}
