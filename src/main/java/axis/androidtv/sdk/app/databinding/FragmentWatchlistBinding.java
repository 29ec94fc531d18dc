package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

/**
 * Binding for fragment_watchlist.xml: contentLayout is the root itself, plus four required
 * children found by ID.
 */
public final class FragmentWatchlistBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The [content_layout] RelativeLayout that can be referenced using the binding object.
   * The ID of this [RelativeLayout] is [content_layout]
   * The layout file associated with this binding is [fragment_watchlist.xml]
   */
  public final RelativeLayout contentLayout;

  /**
   * The [pb_page_load] ProgressBar that can be referenced using the binding object.
   * The ID of this [ProgressBar] is [pb_page_load]
   * The layout file associated with this binding is [fragment_watchlist.xml]
   */
  public final ProgressBar pbPageLoad;

  /**
   * The [rv_list_cw] RecyclerView that can be referenced using the binding object.
   * The ID of this [RecyclerView] is [rv_list_cw]
   * The layout file associated with this binding is [fragment_watchlist.xml]
   */
  public final RecyclerView rvListCw;

  /**
   * The [txt_title] TextView that can be referenced using the binding object.
   * The ID of this [TextView] is [txt_title]
   * The layout file associated with this binding is [fragment_watchlist.xml]
   */
  public final TextView txtTitle;

  /**
   * The [txt_title_cw] TextView that can be referenced using the binding object.
   * The ID of this [TextView] is [txt_title_cw]
   * The layout file associated with this binding is [fragment_watchlist.xml]
   */
  public final TextView txtTitleCw;

  private FragmentWatchlistBinding(RelativeLayout rootView,
      RelativeLayout contentLayout, ProgressBar pbPageLoad,
      RecyclerView rvListCw, TextView txtTitle, TextView txtTitleCw) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.pbPageLoad = pbPageLoad;
    this.rvListCw = rvListCw;
    this.txtTitle = txtTitle;
    this.txtTitleCw = txtTitleCw;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentWatchlistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWatchlistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind sees the layout's root. parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_watchlist, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the four lookups can fail. The contentLayout assignment is a cast, not a search, so it
   * never breaks to the missing-view error.
   */
  public static FragmentWatchlistBinding bind(View rootView) {
    int id;
    missingId: {
      // The root view itself is the content layout
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // If rootView is not a RelativeLayout, the cast above throws ClassCastException before any
      // lookup runs.
      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.rv_list_cw;
      RecyclerView rvListCw = ViewBindings.findChildViewById(rootView, id);
      if (rvListCw == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_cw;
      TextView txtTitleCw = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCw == null) {
        break missingId;
      }

      // contentLayout and getRoot() return the same object, so changes made through one show on
      // the other.
      return new FragmentWatchlistBinding((RelativeLayout) rootView, contentLayout, pbPageLoad,
          rvListCw, txtTitle, txtTitleCw);
    }
    // id holds the failed lookup: pb_page_load, rv_list_cw, txt_title or txt_title_cw, searched in
    // that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
