/*
 * Adds the schedule row's no-schedule container to the linear list row bindings; the base views
 * are bound first, and on unbind this holder's view is cleared before the base ones.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import axis.androidtv.sdk.app.R;

import butterknife.internal.Utils;

public class Ch2ListEntryViewHolder_ViewBinding extends BaseLinearListEntryViewHolder_ViewBinding {
  private Ch2ListEntryViewHolder target;

  @UiThread
  public Ch2ListEntryViewHolder_ViewBinding(Ch2ListEntryViewHolder target, View source) {
    // The base constructor binds the title and tag line and keeps its own target, which
    // super.unbind() at the end clears.
    super(target, source);

    this.target = target;

    target.noScheduleContainer = Utils.findRequiredViewAsType(source, R.id.txt_no_schedule_container, "field 'noScheduleContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    Ch2ListEntryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noScheduleContainer = null;

    super.unbind();
  }
}
