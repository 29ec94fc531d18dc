/*
 * Binds the standard_row_header_layout layout, a LinearLayout root holding a row title and a
 * custom tagline. inflate creates the tree and passes it to bind, which looks up the two text
 * views by id and throws a NullPointerException naming the first one missing. The root is exposed
 * twice, through getRoot and rowLayout, since bind casts the root into rowLayout instead of
 * searching for it.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class StandardRowHeaderLayoutBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final LinearLayout rootView;

  /**
   * A {@link android.widget.LinearLayout} containing row title and subtitle.
   */
  @NonNull
  public final LinearLayout rowLayout;

  /**
   * A {@link android.widget.TextView} used to visualize row custom tagline.
   */
  @NonNull
  public final TextView txtListCustomTagLine;

  /**
   * A {@link android.widget.TextView} used to visualize row title.
   */
  @NonNull
  public final TextView txtListTitle;

  private StandardRowHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowLayout, @NonNull TextView txtListCustomTagLine,
      @NonNull TextView txtListTitle) {
    this.rootView = rootView;
    this.rowLayout = rowLayout;
    this.txtListCustomTagLine = txtListCustomTagLine;
    this.txtListTitle = txtListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandardRowHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandardRowHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; addView runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.standard_row_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandardRowHeaderLayoutBinding bind(@NonNull View rootView) {
    // rowLayout is the root itself, cast before any lookup, so it and getRoot return the same
    // LinearLayout, and a root of another type fails here with ClassCastException before any id is
    // checked.
    LinearLayout rowLayout = (LinearLayout) rootView;
    int id;
    // The tagline is looked up before the title, so with both missing the message names
    // txt_list_custom_tag_line; break skips the return and leaves the last tried id for
    // getResourceName.
    missingId: {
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

      // rootView and rowLayout are passed as the same object, which keeps the two fields equal.
      return new StandardRowHeaderLayoutBinding((LinearLayout) rootView, rowLayout,
          txtListCustomTagLine, txtListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
