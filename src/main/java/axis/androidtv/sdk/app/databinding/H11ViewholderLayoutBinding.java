package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

/**
 * Binding for h11_viewholder_layout.xml: a background view and a heading TextView under a
 * RelativeLayout root.
 */
public final class H11ViewholderLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The [background_view] View that can be referenced using the binding object.
   * The ID of this [View] is [background_view]
   * The layout file associated with this binding is [h11_viewholder_layout.xml]
   */
  public final View backgroundView;

  /**
   * The [txt_heading] TextView that can be referenced using the binding object.
   * The ID of this [TextView] is [txt_heading]
   * The layout file associated with this binding is [h11_viewholder_layout.xml]
   */
  public final TextView txtHeading;

  private H11ViewholderLayoutBinding(RelativeLayout rootView, View backgroundView,
      TextView txtHeading) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.txtHeading = txtHeading;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static H11ViewholderLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static H11ViewholderLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is this layout's root, not parent.
    View root = inflater.inflate(R.layout.h11_viewholder_layout, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * background_view is looked up before txt_heading, so when both are absent the error names
   * background_view.
   */
  public static H11ViewholderLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups succeed.
      return new H11ViewholderLayoutBinding((RelativeLayout) rootView, backgroundView, txtHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
