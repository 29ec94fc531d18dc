/*
 * Binds a PIN-creation screen's views (three text labels, the PIN entry field and the create and
 * cancel controls) into a fragment's fields, and nulls them all in unbind. Every lookup checks the
 * view's presence and class, so the layout must supply each id with a matching type. The create
 * and cancel controls are typed as TextView, so any TextView subclass in the layout satisfies
 * them.
 */
package axis.androidtv.sdk.app.template.pageentry.account.fragment;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public class CreatePinFragment_ViewBinding implements Unbinder {
    private CreatePinFragment target;

    public CreatePinFragment_ViewBinding(CreatePinFragment target, View source) {
        this.target = target;

        target.resultTitle = Utils.findRequiredViewAsType(source, R.id.pin_result_title, "field 'resultTitle'", TextView.class);
        target.pinSubTitle = Utils.findRequiredViewAsType(source, R.id.pin_sub_title, "field 'pinSubTitle'", TextView.class);
        // The view at pin_edit_text must be the library's PinEntryEditText or a subclass, or the
        // type check throws.
        target.pinEditText = Utils.findRequiredViewAsType(source, R.id.pin_edit_text, "field 'pinEditText'", PinEntryEditText.class);
        target.pinTitle = Utils.findRequiredViewAsType(source, R.id.pin_title, "field 'pinTitle'", TextView.class);
        target.btnCreate = Utils.findRequiredViewAsType(source, R.id.btn_pin_create, "field 'btnCreate'", TextView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_pin_cancel, "field 'btnCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        CreatePinFragment target = this.target;
        // A second unbind throws, since target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.resultTitle = null;
        target.pinSubTitle = null;
        target.pinEditText = null;
        target.pinTitle = null;
        target.btnCreate = null;
        target.btnCancel = null;
    }
}
