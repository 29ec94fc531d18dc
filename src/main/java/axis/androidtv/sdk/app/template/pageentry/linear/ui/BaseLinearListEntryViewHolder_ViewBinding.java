/*
 * Binds a linear list row holder's title and custom tag line views from its row view by id, and
 * clears them on unbind; each lookup fails when the view is missing or is not a TextView.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseLinearListEntryViewHolder_ViewBinding implements Unbinder {
  private BaseLinearListEntryViewHolder target;

  @UiThread
  public BaseLinearListEntryViewHolder_ViewBinding(BaseLinearListEntryViewHolder target, View source) {
    this.target = target;

    target.txtRowTitle = Utils.findRequiredViewAsType(source, R.id.txt_list_title, "field 'txtRowTitle'", TextView.class);
    target.txtCustomTagLine = Utils.findRequiredViewAsType(source, R.id.txt_list_custom_tag_line, "field 'txtCustomTagLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseLinearListEntryViewHolder target = this.target;
    // The cleared target marks the binding as spent, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRowTitle = null;
    target.txtCustomTagLine = null;
  }
}
