package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

/**
 * Binding for fragment_sports_detail.xml, whose root is a ConstraintLayout rather than a
 * RelativeLayout.
 */
public final class FragmentSportsDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The [pb_page_load] ProgressBar that can be referenced using the binding object.
   * The ID of this [ProgressBar] is [pb_page_load]
   * The layout file associated with this binding is [fragment_sports_detail.xml]
   */
  public final ProgressBar pbPageLoad;

  /**
   * The [rv_list] VerticalGridView that can be referenced using the binding object.
   * The ID of this [VerticalGridView] is [rv_list]
   * The layout file associated with this binding is [fragment_sports_detail.xml]
   */
  public final VerticalGridView rvList;

  private FragmentSportsDetailBinding(ConstraintLayout rootView,
      ProgressBar pbPageLoad, VerticalGridView rvList) {
    this.rootView = rootView;
    this.pbPageLoad = pbPageLoad;
    this.rvList = rvList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSportsDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSportsDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.fragment_sports_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires both pb_page_load and rv_list below rootView. If both are absent, only pb_page_load
   * is named, since it is looked up first.
   */
  public static FragmentSportsDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.rv_list;
      VerticalGridView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentSportsDetailBinding((ConstraintLayout) rootView, pbPageLoad, rvList);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
