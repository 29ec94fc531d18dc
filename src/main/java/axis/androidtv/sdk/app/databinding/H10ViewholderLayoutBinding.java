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
 * Binding for h10_viewholder_layout.xml with three required TextViews under a RelativeLayout root.
 */
public final class H10ViewholderLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The [sub_category_nav] TextView that can be referenced using the binding object.
   * The ID of this [TextView] is [sub_category_nav]
   * The layout file associated with this binding is [h10_viewholder_layout.xml]
   */
  public final TextView subCategoryNav;

  /**
   * The [txt_heading] TextView that can be referenced using the binding object.
   * The ID of this [TextView] is [txt_heading]
   * The layout file associated with this binding is [h10_viewholder_layout.xml]
   */
  public final TextView txtHeading;

  /**
   * The [txt_sub_heading] TextView that can be referenced using the binding object.
   * The ID of this [TextView] is [txt_sub_heading]
   * The layout file associated with this binding is [h10_viewholder_layout.xml]
   */
  public final TextView txtSubHeading;

  /**
   * All three view parameters are TextView, so a swapped argument order still compiles. bind
   * passes them as sub-category nav, heading, sub-heading.
   */
  private H10ViewholderLayoutBinding(RelativeLayout rootView,
      TextView subCategoryNav, TextView txtHeading,
      TextView txtSubHeading) {
    this.rootView = rootView;
    this.subCategoryNav = subCategoryNav;
    this.txtHeading = txtHeading;
    this.txtSubHeading = txtSubHeading;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static H10ViewholderLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static H10ViewholderLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflated root comes back. parent gives layout
    // parameters only.
    View root = inflater.inflate(R.layout.h10_viewholder_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent ID among sub_category_nav, txt_heading and txt_sub_heading stops the search
   * and is reported by name.
   */
  public static H10ViewholderLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.sub_category_nav;
      TextView subCategoryNav = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryNav == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txt_sub_heading;
      TextView txtSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtSubHeading == null) {
        break missingId;
      }

      return new H10ViewholderLayoutBinding((RelativeLayout) rootView, subCategoryNav, txtHeading,
          txtSubHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
