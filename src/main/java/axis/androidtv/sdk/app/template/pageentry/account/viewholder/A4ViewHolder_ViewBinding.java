/*
 * Binds an account row's title text and its profile list into a view holder, and clears both on
 * unbind.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class A4ViewHolder_ViewBinding implements Unbinder {
    private A4ViewHolder target;

    public A4ViewHolder_ViewBinding(A4ViewHolder target, View source) {
        this.target = target;

        target.txtRowTitle = Utils.findRequiredViewAsType(source, R.id.txt_row_title, "field 'txtRowTitle'", TextView.class);
        // The view must be the app's CustomRecycleView or a subclass; a plain RecyclerView at this
        // id fails the type check.
        target.profileList = Utils.findRequiredViewAsType(source, R.id.rcv_profiles, "field 'profileList'", CustomRecycleView.class);
    }

    @Override
    public void unbind() {
        A4ViewHolder target = this.target;
        // Guard against a second unbind after target was nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtRowTitle = null;
        target.profileList = null;
    }
}
