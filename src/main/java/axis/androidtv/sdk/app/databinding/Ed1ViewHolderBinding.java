/*
 * Binds the ed1_view_holder layout to typed fields for a hero image, a row container and three
 * text views. The inflate overloads build the view tree and pass it to bind. bind looks each child
 * up by id, one after another, and stops at the first missing one with a NullPointerException
 * naming that id. No lookup is made for rowEntryContainer: it is the root CustomLinerLayout cast
 * to its type, so it and getRoot return the same object.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class Ed1ViewHolderBinding implements ViewBinding {
  @NonNull
  private final axis.androidtv.sdk.app.ui.widget.CustomLinerLayout rootView;

  @NonNull
  public final ImageView imgHero;

  /**
   * Not a child view but the root itself, filled by the cast in bind.
   */
  @NonNull
  public final axis.androidtv.sdk.app.ui.widget.CustomLinerLayout rowEntryContainer;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView txtCaption;

  @NonNull
  public final TextView txtListCustomTagLine;

  @NonNull
  public final TextView txtListTitle;

  private Ed1ViewHolderBinding(@NonNull axis.androidtv.sdk.app.ui.widget.CustomLinerLayout rootView,
      @NonNull ImageView imgHero,
      @NonNull axis.androidtv.sdk.app.ui.widget.CustomLinerLayout rowEntryContainer,
      @NonNull LinearLayout rowLayout, @NonNull TextView txtCaption,
      @NonNull TextView txtListCustomTagLine, @NonNull TextView txtListTitle) {
    this.rootView = rootView;
    this.imgHero = imgHero;
    this.rowEntryContainer = rowEntryContainer;
    this.rowLayout = rowLayout;
    this.txtCaption = txtCaption;
    this.txtListCustomTagLine = txtListCustomTagLine;
    this.txtListTitle = txtListTitle;
  }

  @Override
  @NonNull
  public axis.androidtv.sdk.app.ui.widget.CustomLinerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ed1ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ed1ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the parent is only used for layout parameters; the explicit addView below
    // does the attaching. attachToParent set to true with a null parent would therefore fail at
    // addView.
    View root = inflater.inflate(R.layout.ed1_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ed1ViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, and id then holds the id that failed. The check
    // order decides which id is reported when several are absent.
    missingId: {
      id = R.id.img_hero;
      ImageView imgHero = ViewBindings.findChildViewById(rootView, id);
      if (imgHero == null) {
        break missingId;
      }

      // A root that is not a CustomLinerLayout throws ClassCastException at this cast, before the
      // remaining ids are checked.
      axis.androidtv.sdk.app.ui.widget.CustomLinerLayout rowEntryContainer = (axis.androidtv.sdk.app.ui.widget.CustomLinerLayout) rootView;

      id = R.id.row_layout;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.txt_caption;
      TextView txtCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtCaption == null) {
        break missingId;
      }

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

      return new Ed1ViewHolderBinding((axis.androidtv.sdk.app.ui.widget.CustomLinerLayout) rootView, imgHero,
          rowEntryContainer, rowLayout, txtCaption, txtListCustomTagLine, txtListTitle);
    }
    // Only reached by a break; the resource name makes the failing view readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
