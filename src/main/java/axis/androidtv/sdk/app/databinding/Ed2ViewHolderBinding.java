/*
 * Binds the ed2_view_holder layout to typed fields: a CustomMarkdownView and its RelativeLayout
 * wrapper, a row layout, a synopsis-more text, a custom tag line and a title. Both inflate
 * overloads create the tree and delegate to bind, which is also usable on its own for a view
 * inflated elsewhere. bind checks six ids in order and throws a NullPointerException naming the
 * first absent one, so any returned binding has no null fields. rowEntryContainer is the root
 * LinearLayout itself, so it is identical to getRoot.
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

public final class Ed2ViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final axis.androidtv.sdk.app.ui.widget.CustomMarkdownView markdownView;

  @NonNull
  public final RelativeLayout markdownViewLayout;

  /**
   * Alias of rootView, set by casting the root in bind.
   */
  @NonNull
  public final LinearLayout rowEntryContainer;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView synopsisMore;

  @NonNull
  public final TextView txtListCustomTagLine;

  @NonNull
  public final TextView txtListTitle;

  private Ed2ViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull axis.androidtv.sdk.app.ui.widget.CustomMarkdownView markdownView,
      @NonNull RelativeLayout markdownViewLayout, @NonNull LinearLayout rowEntryContainer,
      @NonNull LinearLayout rowLayout, @NonNull TextView synopsisMore,
      @NonNull TextView txtListCustomTagLine, @NonNull TextView txtListTitle) {
    this.rootView = rootView;
    this.markdownView = markdownView;
    this.markdownViewLayout = markdownViewLayout;
    this.rowEntryContainer = rowEntryContainer;
    this.rowLayout = rowLayout;
    this.synopsisMore = synopsisMore;
    this.txtListCustomTagLine = txtListCustomTagLine;
    this.txtListTitle = txtListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ed2ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached view with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ed2ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the parent only shapes the layout parameters, and addView below attaches.
    // This is why a null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ed2_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ed2ViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Any break lands after this block with id holding the id that failed. Lookups run in the
    // order written, so the first missing view in that order is the one reported.
    missingId: {
      id = R.id.markdown_view;
      // A view of a different class under this id makes this assignment throw ClassCastException.
      axis.androidtv.sdk.app.ui.widget.CustomMarkdownView markdownView = ViewBindings.findChildViewById(rootView, id);
      if (markdownView == null) {
        break missingId;
      }

      id = R.id.markdown_view_layout;
      RelativeLayout markdownViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (markdownViewLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the missing-view path never covers it; a
      // non-LinearLayout root throws ClassCastException.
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

      // Required here, unlike in the single-page variant of this layout's binding.
      id = R.id.txt_list_custom_tag_line;
      TextView txtListCustomTagLine = ViewBindings.findChildViewById(rootView, id);
      if (txtListCustomTagLine == null) {
        break missingId;
      }

      id = R.id.txt_list_title;
      TextView txtListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtListTitle == null) {
        break missingId;
      }

      return new Ed2ViewHolderBinding((LinearLayout) rootView, markdownView, markdownViewLayout,
          rowEntryContainer, rowLayout, synopsisMore, txtListCustomTagLine, txtListTitle);
    }
    // Only reached through a break; it looks up the resource name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
