/*
 * Holds typed references into the ed3_view_holder layout: a focus holder text, an
 * expanded-description scroll view, a title and a markdown view. The inflate overloads produce the
 * tree and pass it to bind. bind resolves four ids in order and throws on the first one that is
 * missing. The root RelativeLayout is also stored as rowEntryContainer, so the two fields point to
 * one view.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class Ed3ViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView focusHolder;

  /**
   * Same object as rootView; bind obtains it by casting the root.
   */
  @NonNull
  public final RelativeLayout rowEntryContainer;

  @NonNull
  public final ScrollView scrollviewExpandedDescription;

  @NonNull
  public final TextView txtListTitle;

  @NonNull
  public final axis.androidtv.sdk.app.ui.widget.CustomMarkdownView txtMarkdownView;

  private Ed3ViewHolderBinding(@NonNull RelativeLayout rootView, @NonNull TextView focusHolder,
      @NonNull RelativeLayout rowEntryContainer,
      @NonNull ScrollView scrollviewExpandedDescription, @NonNull TextView txtListTitle,
      @NonNull axis.androidtv.sdk.app.ui.widget.CustomMarkdownView txtMarkdownView) {
    this.rootView = rootView;
    this.focusHolder = focusHolder;
    this.rowEntryContainer = rowEntryContainer;
    this.scrollviewExpandedDescription = scrollviewExpandedDescription;
    this.txtListTitle = txtListTitle;
    this.txtMarkdownView = txtMarkdownView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ed3ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ed3ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout parameters only; the manual addView below
    // attaches. Passing attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.ed3_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ed3ViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // On a missing child the code breaks out of this block with id pointing at that child. With
    // focus_holder present but scrollview_expanded_description absent, for instance, the latter is
    // named.
    missingId: {
      id = R.id.focus_holder;
      TextView focusHolder = ViewBindings.findChildViewById(rootView, id);
      if (focusHolder == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here instead of the
      // missing-view error.
      RelativeLayout rowEntryContainer = (RelativeLayout) rootView;

      id = R.id.scrollview_expanded_description;
      ScrollView scrollviewExpandedDescription = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewExpandedDescription == null) {
        break missingId;
      }

      id = R.id.txt_list_title;
      TextView txtListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtListTitle == null) {
        break missingId;
      }

      id = R.id.txt_markdown_view;
      axis.androidtv.sdk.app.ui.widget.CustomMarkdownView txtMarkdownView = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkdownView == null) {
        break missingId;
      }

      return new Ed3ViewHolderBinding((RelativeLayout) rootView, focusHolder, rowEntryContainer,
          scrollviewExpandedDescription, txtListTitle, txtMarkdownView);
    }
    // Only reached by a break; the id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
