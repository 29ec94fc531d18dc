/*
 * Binds a create-profile tile's initials text, full-name text and two container views into a view
 * holder, clearing them on unbind. The ids match those used by the edit-profile binding.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CreateProfileViewHolder_ViewBinding implements Unbinder {
    private CreateProfileViewHolder target;

    public CreateProfileViewHolder_ViewBinding(CreateProfileViewHolder target, View source) {
        this.target = target;

        target.txtNameInitials = Utils.findRequiredViewAsType(source, R.id.profile_name_initials, "field 'txtNameInitials'", TextView.class);
        target.txtFullName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'txtFullName'", TextView.class);
        // Both containers come from findRequiredView, so any View type at these ids is accepted.
        target.profileNameContainer = Utils.findRequiredView(source, R.id.profile_name_container, "field 'profileNameContainer'");
        target.profileContainerLayout = Utils.findRequiredView(source, R.id.profile_container_layout, "field 'profileContainerLayout'");
    }

    @Override
    public void unbind() {
        CreateProfileViewHolder target = this.target;
        // unbind is valid once; a repeat throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtNameInitials = null;
        target.txtFullName = null;
        target.profileNameContainer = null;
        target.profileContainerLayout = null;
    }
}
