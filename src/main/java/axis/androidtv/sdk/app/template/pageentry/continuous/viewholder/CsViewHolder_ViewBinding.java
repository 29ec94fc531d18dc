/*
 * ButterKnife binding for CsViewHolder. The constructor finds each required view by id under the
 * source view, casts it to the field's type and assigns it to the holder. It also wires the sort
 * layout, the rating layout and the description button to the holder's onClick through debouncing
 * listeners. unbind nulls the holder's fields, removes those click listeners, and may run only
 * once.
 */
package axis.androidtv.sdk.app.template.pageentry.continuous.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CsOptionsRelativeLayout;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CsViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private CsViewHolder target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View viewSortOptions;

  private View viewDescription;

  private View viewRatingOptions;

  @UiThread
  public CsViewHolder_ViewBinding(final CsViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if a required view is missing, naming the field in the message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_list_load, "field 'progressBar'", ProgressBar.class);
    target.noResult = Utils.findRequiredViewAsType(source, R.id.txt_no_result, "field 'noResult'", TextView.class);
    target.optionsLayout = Utils.findRequiredViewAsType(source, R.id.options_layout, "field 'optionsLayout'", CsOptionsRelativeLayout.class);
    // One lookup serves both the field and the click listener; the description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.sort_options_layout, "field 'sortLayout' and method 'onClick'");
    target.sortLayout = Utils.castView(view, R.id.sort_options_layout, "field 'sortLayout'", RelativeLayout.class);
    viewSortOptions = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sortOption = Utils.findRequiredViewAsType(source, R.id.sort_option, "field 'sortOption'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rating_options_layout, "field 'ratingLayout' and method 'onClick'");
    target.ratingLayout = Utils.castView(view, R.id.rating_options_layout, "field 'ratingLayout'", RelativeLayout.class);
    viewRatingOptions = view;
    // The same onClick serves all three views, so the holder must tell them apart by the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ratingOption = Utils.findRequiredViewAsType(source, R.id.rating_option, "field 'ratingOption'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view_horizontal, "field 'listView'", CustomRecycleView.class);
    view = Utils.findRequiredView(source, R.id.btn_view_description, "field 'viewDescription' and method 'onClick'");
    target.viewDescription = Utils.castView(view, R.id.btn_view_description, "field 'viewDescription'", TextView.class);
    viewDescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain View fields, so no cast is needed.
    target.imgSort = Utils.findRequiredView(source, R.id.sort_img, "field 'imgSort'");
    target.imgRate = Utils.findRequiredView(source, R.id.rating_img, "field 'imgRate'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CsViewHolder target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the holder is marked unbound from this point.
    this.target = null;

    target.progressBar = null;
    target.noResult = null;
    target.optionsLayout = null;
    target.sortLayout = null;
    target.sortOption = null;
    target.ratingLayout = null;
    target.ratingOption = null;
    target.listView = null;
    target.viewDescription = null;
    target.imgSort = null;
    target.imgRate = null;

    // Removing the listeners stops the views from keeping the holder reachable through their click
    // callbacks.
    viewSortOptions.setOnClickListener(null);
    viewSortOptions = null;
    viewRatingOptions.setOnClickListener(null);
    viewRatingOptions = null;
    viewDescription.setOnClickListener(null);
    viewDescription = null;
  }
}
