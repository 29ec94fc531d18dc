/*
 * Wires the sign-in fragment's view fields to views found in an inflated layout and later releases
 * them. The constructor looks up each of eleven views by resource id and assigns it to the
 * matching field on the fragment. unbind nulls the same fields so the fragment holds no views once
 * its layout goes away. The constructor needs the layout to exist already. unbind may run only
 * once per binding, because a second call finds the stored target already cleared and throws.
 */
package axis.androidtv.sdk.app.template.page.signin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SignInFragment_ViewBinding implements Unbinder {

    /**
     * Fragment whose fields are filled; it becomes null once unbind has run, which is how a
     * repeated unbind is detected.
     */
    private SignInFragment target;

    public SignInFragment_ViewBinding(SignInFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the requested
        // class, and the quoted field name goes into that error message.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.sign_in_load, "field 'progressBar'", ProgressBar.class);
        target.signInCodeLayout = Utils.findRequiredViewAsType(source, R.id.sign_in_code_layout, "field 'signInCodeLayout'", LinearLayout.class);
        target.signInCode = Utils.findRequiredViewAsType(source, R.id.txt_sign_in_code, "field 'signInCode'", TextView.class);
        target.webUrlText = Utils.findRequiredViewAsType(source, R.id.txt_web_url, "field 'webUrlText'", TextView.class);
        target.signInOutLayout = Utils.findRequiredViewAsType(source, R.id.sign_out_layout, "field 'signInOutLayout'", LinearLayout.class);
        target.signInSuccessLayout = Utils.findRequiredViewAsType(source, R.id.sign_in_success_layout, "field 'signInSuccessLayout'", LinearLayout.class);
        target.startWatching = Utils.findRequiredViewAsType(source, R.id.sign_in_start_watching, "field 'startWatching'", TextView.class);
        target.signOutText = Utils.findRequiredViewAsType(source, R.id.sign_out_text, "field 'signOutText'", TextView.class);
        target.signOutCancelText = Utils.findRequiredViewAsType(source, R.id.sign_out_cancel_text, "field 'signOutCancelText'", TextView.class);
        target.codeExpiredLayout = Utils.findRequiredViewAsType(source, R.id.sign_in_code_expired_layout, "field 'codeExpiredLayout'", LinearLayout.class);
        target.requestNewCode = Utils.findRequiredViewAsType(source, R.id.sign_in_request_new_code, "field 'requestNewCode'", TextView.class);
    }

    @Override
    public void unbind() {
        SignInFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the binding drops its hold on the fragment and any later
        // unbind hits the check above.
        this.target = null;

        target.progressBar = null;
        target.signInCodeLayout = null;
        target.signInCode = null;
        target.webUrlText = null;
        target.signInOutLayout = null;
        target.signInSuccessLayout = null;
        target.startWatching = null;
        target.signOutText = null;
        target.signOutCancelText = null;
        target.codeExpiredLayout = null;
        target.requestNewCode = null;
    }
}
