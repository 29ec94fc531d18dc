/*
 * Binds ManageProfileFragment's views: a title, five profile style layouts, the name field, create
 * and cancel buttons, an error message and a progress bar. The constructor resolves every view
 * from the source view by id. unbind clears target and then sets every field back to null, so the
 * fragment must not use these views after unbinding. A second unbind throws IllegalStateException
 * because target is already null.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ManageProfileFragment_ViewBinding implements Unbinder {
  private ManageProfileFragment target;

  public ManageProfileFragment_ViewBinding(ManageProfileFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view has another type, and
    // the quoted field name appears in that error.
    target.fragmentTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'fragmentTitleView'", TextView.class);
    target.profileStandardLayout = Utils.findRequiredViewAsType(source, R.id.profile_standard_style, "field 'profileStandardLayout'", LinearLayout.class);
    target.profileMinisjangLayout = Utils.findRequiredViewAsType(source, R.id.profile_minisjang_style, "field 'profileMinisjangLayout'", LinearLayout.class);
    target.profileRamasjangLayout = Utils.findRequiredViewAsType(source, R.id.profile_ramasjang_style, "field 'profileRamasjangLayout'", LinearLayout.class);
    target.profileUltraLayout = Utils.findRequiredViewAsType(source, R.id.profile_ultra_style, "field 'profileUltraLayout'", LinearLayout.class);
    target.profileRestrictedLayout = Utils.findRequiredViewAsType(source, R.id.profile_restricted_style, "field 'profileRestrictedLayout'", LinearLayout.class);
    target.profileNameView = Utils.findRequiredViewAsType(source, R.id.txt_profile_name, "field 'profileNameView'", EditText.class);
    target.btnCreate = Utils.findRequiredViewAsType(source, R.id.create_profile_btn, "field 'btnCreate'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'btnCancel'", TextView.class);
    target.errorMessageView = Utils.findRequiredViewAsType(source, R.id.error_message_txt, "field 'errorMessageView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pg_profile_update, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ManageProfileFragment target = this.target;
    // target serves as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentTitleView = null;
    target.profileStandardLayout = null;
    target.profileMinisjangLayout = null;
    target.profileRamasjangLayout = null;
    target.profileUltraLayout = null;
    target.profileRestrictedLayout = null;
    target.profileNameView = null;
    target.btnCreate = null;
    target.btnCancel = null;
    target.errorMessageView = null;
    target.progressBar = null;
  }
}
