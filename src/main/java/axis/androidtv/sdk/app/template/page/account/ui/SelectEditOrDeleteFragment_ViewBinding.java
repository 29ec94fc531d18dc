/*
 * Binds the three views of SelectEditOrDeleteFragment, the profile name title and the confirm and
 * delete buttons, from its root view. unbind clears the target and then nulls each field.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectEditOrDeleteFragment_ViewBinding implements Unbinder {
  private SelectEditOrDeleteFragment target;

  public SelectEditOrDeleteFragment_ViewBinding(SelectEditOrDeleteFragment target, View source) {
    this.target = target;

    // Only view references are assigned here; this binding attaches no click listeners.
    target.profileNameTextView = Utils.findRequiredViewAsType(source, R.id.profile_full_name_title, "field 'profileNameTextView'", TextView.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.edit_profile_confirm_btn, "field 'confirmButton'", TextView.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.edit_profile_delete_btn, "field 'deleteButton'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectEditOrDeleteFragment target = this.target;
    // Calling unbind a second time throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileNameTextView = null;
    target.confirmButton = null;
    target.deleteButton = null;
  }
}
