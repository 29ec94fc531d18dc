/*
 * Binds an account row's container, its title text and an account-detail URL text into a view
 * holder, and clears them on unbind.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class A1ViewHolder_ViewBinding implements Unbinder {
    private A1ViewHolder target;

    public A1ViewHolder_ViewBinding(A1ViewHolder target, View source) {
        this.target = target;

        // findRequiredView does no type check, so any View at a1_row_container is accepted.
        target.rowLayout = Utils.findRequiredView(source, R.id.a1_row_container, "field 'rowLayout'");
        target.txtRowTitle = Utils.findRequiredViewAsType(source, R.id.txt_row_title, "field 'txtRowTitle'", TextView.class);
        target.accountDetailUrl = Utils.findRequiredViewAsType(source, R.id.account_detail_web_url, "field 'accountDetailUrl'", TextView.class);
    }

    @Override
    public void unbind() {
        A1ViewHolder target = this.target;
        // unbind is one-shot: a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rowLayout = null;
        target.txtRowTitle = null;
        target.accountDetailUrl = null;
    }
}
