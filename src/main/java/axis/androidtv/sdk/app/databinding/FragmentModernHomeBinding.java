/*
 * Holds typed references to the views of the fragment_modern_home layout, with a RelativeLayout
 * root. The inflate methods feed into bind, which resolves all six child views by id in order and
 * builds the holder only when every one exists, otherwise throwing with the name of the first
 * missing id.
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
import axis.androidtv.sdk.dr.ui.HomeVerticalGridView;

public final class FragmentModernHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Three fields here are typed as plain View, so bind accepts any view class for those ids, while
   * gvList and rvList must be HomeVerticalGridView and CategoryRecyclerView at assignment or a
   * ClassCastException follows.
   */
  @NonNull
  public final View chd1BottomGradientView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final HomeVerticalGridView gvList;

  @NonNull
  public final View listBackgroundGradientView;

  @NonNull
  public final ProgressBar pbPageLoad;

  @NonNull
  public final CategoryRecyclerView rvList;

  private FragmentModernHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull View chd1BottomGradientView, @NonNull View gradientView,
      @NonNull HomeVerticalGridView gvList, @NonNull View listBackgroundGradientView,
      @NonNull ProgressBar pbPageLoad, @NonNull CategoryRecyclerView rvList) {
    this.rootView = rootView;
    this.chd1BottomGradientView = chd1BottomGradientView;
    this.gradientView = gradientView;
    this.gvList = gvList;
    this.listBackgroundGradientView = listBackgroundGradientView;
    this.pbPageLoad = pbPageLoad;
    this.rvList = rvList;
  }

  /**
   * Narrows the return type to RelativeLayout, the same object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModernHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; with attachToParent true the root is added through addView, which
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentModernHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_modern_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModernHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if gradient_view resolves but gv_list does not, id holds R.id.gv_list at the break
    // and the three later lookups are skipped.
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

      id = R.id.gv_list;
      HomeVerticalGridView gvList = ViewBindings.findChildViewById(rootView, id);
      if (gvList == null) {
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
      CategoryRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the cast needs the root to be a
      // RelativeLayout.
      return new FragmentModernHomeBinding((RelativeLayout) rootView, chd1BottomGradientView,
          gradientView, gvList, listBackgroundGradientView, pbPageLoad, rvList);
    }
    // getResourceName maps the id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
