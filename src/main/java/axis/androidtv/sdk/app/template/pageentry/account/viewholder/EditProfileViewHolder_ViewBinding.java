/*
 * Binds an edit-profile tile into a view holder, using the same initials, name and container ids
 * as the create-profile binding plus a lock icon and a profile-type text, and nulls them on
 * unbind. The typed lookups require the lock icon to be an ImageView and the texts to be
 * TextViews.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EditProfileViewHolder_ViewBinding implements Unbinder {
    private EditProfileViewHolder target;

    public EditProfileViewHolder_ViewBinding(EditProfileViewHolder target, View source) {
        this.target = target;

        target.txtNameInitials = Utils.findRequiredViewAsType(source, R.id.profile_name_initials, "field 'txtNameInitials'", TextView.class);
        target.txtFullName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'txtFullName'", TextView.class);
        target.imgProfileLock = Utils.findRequiredViewAsType(source, R.id.img_profile_lock, "field 'imgProfileLock'", ImageView.class);
        // Untyped lookups: the containers may be any View.
        target.profileNameContainer = Utils.findRequiredView(source, R.id.profile_name_container, "field 'profileNameContainer'");
        target.profileContainerLayout = Utils.findRequiredView(source, R.id.profile_container_layout, "field 'profileContainerLayout'");
        target.txtProfileType = Utils.findRequiredViewAsType(source, R.id.profile_type, "field 'txtProfileType'", TextView.class);
    }

    @Override
    public void unbind() {
        EditProfileViewHolder target = this.target;
        // Throws on a second unbind because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtNameInitials = null;
        target.txtFullName = null;
        target.imgProfileLock = null;
        target.profileNameContainer = null;
        target.profileContainerLayout = null;
        target.txtProfileType = null;
    }
}
