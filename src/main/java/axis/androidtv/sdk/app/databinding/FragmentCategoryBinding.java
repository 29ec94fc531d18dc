/*
 * Binds the category layout's five required children to typed fields: three plain Views, a
 * ProgressBar and a CategoryRecyclerView. inflate builds the layout and hands its root to bind,
 * which looks each id up in turn. bind throws a NullPointerException naming the first id it cannot
 * find. getRoot returns the root RelativeLayout.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View chd1BottomGradientView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final View listBackgroundGradientView;

  @NonNull
  public final ProgressBar pbPageLoad;

  @NonNull
  public final CategoryRecyclerView rvList;

  /**
   * Private; it is reached only from bind, after every lookup has succeeded.
   */
  private FragmentCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull View chd1BottomGradientView, @NonNull View gradientView,
      @NonNull View listBackgroundGradientView, @NonNull ProgressBar pbPageLoad,
      @NonNull CategoryRecyclerView rvList) {
    this.rootView = rootView;
    this.chd1BottomGradientView = chd1BottomGradientView;
    this.gradientView = gradientView;
    this.listBackgroundGradientView = listBackgroundGradientView;
    this.pbPageLoad = pbPageLoad;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is not yet in any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the new root;
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Each failed check breaks out of this labeled block to the error path below, leaving id at
    // the lookup that failed.
    missingId: {
      id = R.id.chd1_bottom_gradient_view;
      View chd1BottomGradientView = ViewBindings.findChildViewById(rootView, id);
      if (chd1BottomGradientView == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.list_background_gradient_view;
      View listBackgroundGradientView = ViewBindings.findChildViewById(rootView, id);
      if (listBackgroundGradientView == null) {
        break missingId;
      }

      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The found view is assigned as CategoryRecyclerView, so a view of another class under
      // rv_list throws ClassCastException here instead of the missing-view error.
      CategoryRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a RelativeLayout.
      return new FragmentCategoryBinding((RelativeLayout) rootView, chd1BottomGradientView,
          gradientView, listBackgroundGradientView, pbPageLoad, rvList);
    }
    // The name comes in package:type/entry form; for example, it ends in id/pb_page_load when the
    // progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
