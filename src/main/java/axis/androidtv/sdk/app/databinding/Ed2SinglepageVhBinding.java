/*
 * Gives typed access to the views of the ed2_singlepage_vh layout: a markdown view, the layout
 * wrapping it, a row layout, a synopsis-more text and a title. Inflation goes through inflate,
 * which always finishes in bind, while existing views can be passed to bind directly. bind
 * requires every id to resolve and reports the first missing one, in lookup order, as a
 * NullPointerException. The root LinearLayout doubles as rowEntryContainer, so there are two
 * fields for one view.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class Ed2SinglepageVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final axis.androidtv.sdk.app.ui.widget.CustomMarkdownView markdownView;

  @NonNull
  public final RelativeLayout markdownViewLayout;

  /**
   * Holds the root LinearLayout, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rowEntryContainer;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView synopsisMore;

  @NonNull
  public final TextView txtListTitle;

  private Ed2SinglepageVhBinding(@NonNull LinearLayout rootView,
      @NonNull axis.androidtv.sdk.app.ui.widget.CustomMarkdownView markdownView,
      @NonNull RelativeLayout markdownViewLayout, @NonNull LinearLayout rowEntryContainer,
      @NonNull LinearLayout rowLayout, @NonNull TextView synopsisMore,
      @NonNull TextView txtListTitle) {
    this.rootView = rootView;
    this.markdownView = markdownView;
    this.markdownViewLayout = markdownViewLayout;
    this.rowEntryContainer = rowEntryContainer;
    this.rowLayout = rowLayout;
    this.synopsisMore = synopsisMore;
    this.txtListTitle = txtListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ed2SinglepageVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ed2SinglepageVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here because attachToRoot is false. Attaching is
    // done explicitly below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ed2_singlepage_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ed2SinglepageVhBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the id whose lookup returned null. For example,
    // a tree with markdown_view but no markdown_view_layout reports markdown_view_layout.
    missingId: {
      id = R.id.markdown_view;
      // If the view under this id is of another class, the assignment from the generic lookup
      // throws ClassCastException.
      axis.androidtv.sdk.app.ui.widget.CustomMarkdownView markdownView = ViewBindings.findChildViewById(rootView, id);
      if (markdownView == null) {
        break missingId;
      }

      id = R.id.markdown_view_layout;
      RelativeLayout markdownViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (markdownViewLayout == null) {
        break missingId;
      }

      // Obtained by casting rather than by lookup, so it can never be missing, but a root of
      // another class throws ClassCastException.
      LinearLayout rowEntryContainer = (LinearLayout) rootView;

      id = R.id.row_layout;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.synopsis_more;
      TextView synopsisMore = ViewBindings.findChildViewById(rootView, id);
      if (synopsisMore == null) {
        break missingId;
      }

      id = R.id.txt_list_title;
      TextView txtListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtListTitle == null) {
        break missingId;
      }

      return new Ed2SinglepageVhBinding((LinearLayout) rootView, markdownView, markdownViewLayout,
          rowEntryContainer, rowLayout, synopsisMore, txtListTitle);
    }
    // Converts the failing id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
