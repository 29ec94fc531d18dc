/*
 * Binds PinFragment's progress bar, subtitle, result title, PIN entry field and create and cancel
 * buttons from the fragment's root view, and unbind clears them all. The PIN field is a
 * PinEntryEditText from an external library, looked up the same way as the platform widgets.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public class PinFragment_ViewBinding implements Unbinder {
  private PinFragment target;

  public PinFragment_ViewBinding(PinFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.load_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.pinSubTitle = Utils.findRequiredViewAsType(source, R.id.pin_sub_title, "field 'pinSubTitle'", TextView.class);
    target.resultTitle = Utils.findRequiredViewAsType(source, R.id.pin_result_title, "field 'resultTitle'", TextView.class);
    // The requested type must match the widget declared in the layout for this id, or the lookup
    // throws.
    target.pinEditText = Utils.findRequiredViewAsType(source, R.id.pin_edit_text, "field 'pinEditText'", PinEntryEditText.class);
    target.btnCreate = Utils.findRequiredViewAsType(source, R.id.btn_pin_create, "field 'btnCreate'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_pin_cancel, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    PinFragment target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.pinSubTitle = null;
    target.resultTitle = null;
    target.pinEditText = null;
    target.btnCreate = null;
    target.btnCancel = null;
  }
}
