package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;

/**
 * Binding for fragment_single_page.xml. bind sets every field once, and none of them is ever null.
 */
public final class FragmentSinglePageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The [profile_selection_logo] ImageView that can be referenced using the binding object.
   * The ID of this [ImageView] is [profile_selection_logo]
   * The layout file associated with this binding is [fragment_single_page.xml]
   */
  public final android.widget.ImageView profileSelectionLogo;

  /**
   * The [pb_page_load] ProgressBar that can be referenced using the binding object.
   * The ID of this [ProgressBar] is [pb_page_load]
   * The layout file associated with this binding is [fragment_single_page.xml]
   */
  public final ProgressBar pbPageLoad;

  /**
   * The [rv_list] CategoryRecyclerView that can be referenced using the binding object.
   * The ID of this [CategoryRecyclerView] is [rv_list]
   * The layout file associated with this binding is [fragment_single_page.xml]
   */
  public final CategoryRecyclerView rvList;

  /**
   * This takes the progress bar before the logo, unlike the field order, so callers passing
   * arguments by position must keep that order.
   */
  private FragmentSinglePageBinding(RelativeLayout rootView, ProgressBar pbPageLoad,
      ImageView profileSelectionLogo, CategoryRecyclerView rvList) {
    this.rootView = rootView;
    this.profileSelectionLogo = profileSelectionLogo;
    this.pbPageLoad = pbPageLoad;
    this.rvList = rvList;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentSinglePageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSinglePageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout parameters, while attachToRoot stays false so the call
    // returns the inflated root rather than parent.
    View root = inflater.inflate(R.layout.fragment_single_page, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSinglePageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.profile_selection_logo;
      ImageView profileSelectionLogo = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectionLogo == null) {
        break missingId;
      }

      id = R.id.rv_list;
      CategoryRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentSinglePageBinding((RelativeLayout) rootView, pbPageLoad,
          profileSelectionLogo, rvList);
    }
    // id still holds the first lookup that failed, so the message names that exact view. If all
    // three are absent, it names the progress bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
