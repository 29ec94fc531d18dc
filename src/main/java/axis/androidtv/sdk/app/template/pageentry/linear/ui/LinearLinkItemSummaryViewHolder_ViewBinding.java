/*
 * Binds the full-view link tile's container, title text and background holder from the tile view,
 * and clears all three on unbind. The background holder is looked up as a plain View, so any view
 * with that id is accepted; the other two must be a FrameLayout and a TextView or the lookup
 * fails.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LinearLinkItemSummaryViewHolder_ViewBinding implements Unbinder {
  private LinearLinkItemSummaryViewHolder target;

  @UiThread
  public LinearLinkItemSummaryViewHolder_ViewBinding(LinearLinkItemSummaryViewHolder target, View source) {
    this.target = target;

    target.fullContainer = Utils.findRequiredViewAsType(source, R.id.linear_list_item_view_full, "field 'fullContainer'", FrameLayout.class);
    target.txtViewFull = Utils.findRequiredViewAsType(source, R.id.txt_view_full_title, "field 'txtViewFull'", TextView.class);
    target.backgroundHolder = Utils.findRequiredView(source, R.id.background_holder, "field 'backgroundHolder'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LinearLinkItemSummaryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind throw.
    this.target = null;

    target.fullContainer = null;
    target.txtViewFull = null;
    target.backgroundHolder = null;
  }
}
