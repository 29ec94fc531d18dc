/*
 * Binds the sign-out row's single layout into a view holder's field and clears it on unbind.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SignOutViewHolder_ViewBinding implements Unbinder {
    private SignOutViewHolder target;

    public SignOutViewHolder_ViewBinding(SignOutViewHolder target, View source) {
        this.target = target;

        // The view must be the app's CustomRelativeLayout or a subclass, or the lookup throws.
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.sign_out_layout, "field 'bottomLayout'", CustomRelativeLayout.class);
    }

    @Override
    public void unbind() {
        SignOutViewHolder target = this.target;
        // One-shot: a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomLayout = null;
    }
}
