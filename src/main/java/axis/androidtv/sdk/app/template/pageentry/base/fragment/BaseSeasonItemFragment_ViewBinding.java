/*
 * ButterKnife binding for BaseSeasonItemFragment. The constructor finds the season description
 * TextView in the source view, and unbind nulls it. A binding can be cleared only once.
 */
package axis.androidtv.sdk.app.template.pageentry.base.fragment;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseSeasonItemFragment_ViewBinding implements Unbinder {
  private BaseSeasonItemFragment target;

  public BaseSeasonItemFragment_ViewBinding(BaseSeasonItemFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a TextView.
    target.txtSeasonDescription = Utils.findRequiredViewAsType(source, R.id.txt_season_description, "field 'txtSeasonDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseSeasonItemFragment target = this.target;
    // A second unbind call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so the binding no longer holds the fragment.
    this.target = null;

    target.txtSeasonDescription = null;
  }
}
