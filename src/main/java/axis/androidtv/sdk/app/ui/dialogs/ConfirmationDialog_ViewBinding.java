/*
 * Wires a ConfirmationDialog to its layout by finding its positive and negative buttons, title and
 * message views under the source view and assigning them to the dialog's fields. unbind reverses
 * this by nulling each one, so the dialog stops holding the views once its layout is discarded.
 */
package axis.androidtv.sdk.app.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ConfirmationDialog_ViewBinding implements Unbinder {
    private ConfirmationDialog target;

    public ConfirmationDialog_ViewBinding(ConfirmationDialog target, View source) {
        this.target = target;

        target.positiveBtn = Utils.findRequiredViewAsType(source, R.id.dialog_confirmation_btn_positive,
                "field 'positiveBtn'", TextView.class);
        target.negativeBtn = Utils.findRequiredViewAsType(source, R.id.dialog_confirmation_btn_negative,
                "field 'negativeBtn'", TextView.class);
        target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_confirmation_title_text,
                "field 'dialogTitle'", TextView.class);
        target.dialogMessage = Utils.findRequiredViewAsType(source, R.id.dialog_confirmation_message_text,
                "field 'dialogMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying the target to a local and clearing this.target before the field resets means a
        // second unbind call hits the null check and throws instead of silently succeeding.
        ConfirmationDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.positiveBtn = null;
        target.negativeBtn = null;
        target.dialogTitle = null;
        target.dialogMessage = null;
    }
}
