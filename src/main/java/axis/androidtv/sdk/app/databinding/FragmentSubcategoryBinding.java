package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;

/**
 * Binding for fragment_subcategory.xml with three required views under a RelativeLayout root.
 */
public final class FragmentSubcategoryBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The [gradient_view] View that can be referenced using the binding object.
   * The ID of this [View] is [gradient_view]
   * The layout file associated with this binding is [fragment_subcategory.xml]
   */
  public final View gradientView;

  /**
   * The [pb_page_load] ProgressBar that can be referenced using the binding object.
   * The ID of this [ProgressBar] is [pb_page_load]
   * The layout file associated with this binding is [fragment_subcategory.xml]
   */
  public final ProgressBar pbPageLoad;

  /**
   * The [rv_list] CategoryRecyclerView that can be referenced using the binding object.
   * The ID of this [CategoryRecyclerView] is [rv_list]
   * The layout file associated with this binding is [fragment_subcategory.xml]
   */
  public final CategoryRecyclerView rvList;

  private FragmentSubcategoryBinding(RelativeLayout rootView, View gradientView,
      ProgressBar pbPageLoad, CategoryRecyclerView rvList) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.pbPageLoad = pbPageLoad;
    this.rvList = rvList;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentSubcategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSubcategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout's root. parent only lends layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_subcategory, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first absent view in the order gradient_view, pb_page_load, rv_list, and
   * names that one in a NullPointerException.
   */
  public static FragmentSubcategoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.rv_list;
      CategoryRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after every lookup. A root of another type passes the
      // lookups and throws ClassCastException only here.
      return new FragmentSubcategoryBinding((RelativeLayout) rootView, gradientView, pbPageLoad,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
