/*
 * Connects a ConfirmPinDialogFragment to its inflated layout: the constructor finds the PIN entry
 * field, subtitle and result title under the given root view and stores them on the fragment, and
 * unbind later clears those same fields. Construction must come before unbind, and unbind can
 * succeed only once per instance.
 */
package axis.androidtv.sdk.app.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public class ConfirmPinDialogFragment_ViewBinding implements Unbinder {
    private ConfirmPinDialogFragment target;

    public ConfirmPinDialogFragment_ViewBinding(ConfirmPinDialogFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the quoted field if the id is absent under source or
        // the view found is not of the requested type.
        target.pinEditText = Utils.findRequiredViewAsType(source, R.id.pin_edit_text, "field 'pinEditText'",
                PinEntryEditText.class);
        target.pinSubTitle = Utils.findRequiredViewAsType(source, R.id.pin_sub_title, "field 'pinSubTitle'",
                TextView.class);
        target.resultTitle = Utils.findRequiredViewAsType(source, R.id.pin_result_title, "field 'resultTitle'",
                TextView.class);
    }

    @Override
    public void unbind() {
        ConfirmPinDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pinEditText = null;
        target.pinSubTitle = null;
        target.resultTitle = null;
    }
}
