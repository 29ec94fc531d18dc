/*
 * Binds a parental-lock account row into a view holder: a classification button, a lock switch
 * inside its own layout, the row container and two text views, then nulls them all in unbind. Each
 * lookup checks both presence and concrete class, so changing a view's type in the layout, such as
 * the row container from LinearLayout, also needs the field type changed.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class A5ViewHolder_ViewBinding implements Unbinder {
    private A5ViewHolder target;

    public A5ViewHolder_ViewBinding(A5ViewHolder target, View source) {
        this.target = target;

        target.classificationBtn = Utils.findRequiredViewAsType(source, R.id.btn_parental_lock_classification, "field 'classificationBtn'", Button.class);
        // The toggle must be android.widget.Switch or a subclass.
        target.switchLock = Utils.findRequiredViewAsType(source, R.id.parental_lock_toggle, "field 'switchLock'", Switch.class);
        target.rowContainer = Utils.findRequiredViewAsType(source, R.id.a5_row_container, "field 'rowContainer'", LinearLayout.class);
        target.toggleLayout = Utils.findRequiredViewAsType(source, R.id.parental_lock_toggle_layout, "field 'toggleLayout'", ConstraintLayout.class);
        // txt_row_title is also used by the A1 and A4 bindings; here it is stored in rowTitle.
        target.rowTitle = Utils.findRequiredViewAsType(source, R.id.txt_row_title, "field 'rowTitle'", TextView.class);
        target.parentalLockMsg = Utils.findRequiredViewAsType(source, R.id.parental_lock_message_txt, "field 'parentalLockMsg'", TextView.class);
    }

    @Override
    public void unbind() {
        A5ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Second unbind throws.
        this.target = null;

        target.classificationBtn = null;
        target.switchLock = null;
        target.rowContainer = null;
        target.toggleLayout = null;
        target.rowTitle = null;
        target.parentalLockMsg = null;
    }
}
