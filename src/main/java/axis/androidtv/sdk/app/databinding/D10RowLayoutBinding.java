/*
 * Binds the d10_row_layout layout: a LinearLayout root with a row-title TextView and an included
 * details table, which gets its own D10DetailsBinding. bind first finds the included view by id
 * and binds it with D10DetailsBinding.bind, then finds the title. Callers reach the table's views
 * through the nested binding in the d10Details field.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class D10RowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final D10DetailsBinding d10Details;

  @NonNull
  public final LinearLayout d10RowLayout;

  @NonNull
  public final TextView txtRowTitle;

  private D10RowLayoutBinding(@NonNull LinearLayout rootView, @NonNull D10DetailsBinding d10Details,
      @NonNull LinearLayout d10RowLayout, @NonNull TextView txtRowTitle) {
    this.rootView = rootView;
    this.d10Details = d10Details;
    this.d10RowLayout = d10RowLayout;
    this.txtRowTitle = txtRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D10RowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D10RowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d10_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D10RowLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.d10_details;
      // Found as a plain View, because its inner children are checked by D10DetailsBinding.bind,
      // not here.
      View d10Details = ViewBindings.findChildViewById(rootView, id);
      if (d10Details == null) {
        break missingId;
      }
      // The nested bind runs before the title lookup and throws its own exception if the included
      // table lacks a child, naming, say, txt_seasons. A missing txt_row_title is therefore
      // reported only once the table is complete. The nested bind also requires the included view
      // to be a TableLayout.
      D10DetailsBinding binding_d10Details = D10DetailsBinding.bind(d10Details);

      // The root itself, with no lookup; the cast fails if the root is not a LinearLayout.
      LinearLayout d10RowLayout = (LinearLayout) rootView;

      id = R.id.txt_row_title;
      TextView txtRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRowTitle == null) {
        break missingId;
      }

      return new D10RowLayoutBinding((LinearLayout) rootView, binding_d10Details, d10RowLayout,
          txtRowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
