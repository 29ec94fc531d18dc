/*
 * Binds the input_list_item layout: an image container, an inner LinearLayout and a name TextView,
 * all under a FrameLayout root. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves each child by ID in order and returns a binding whose final fields all hold
 * non-null views. If a child is absent, bind throws a NullPointerException carrying that child's
 * resource name.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class InputListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomImageContainer imgInputListItem;

  @NonNull
  public final LinearLayout inputListItem;

  @NonNull
  public final FrameLayout inputListItemLayout;

  @NonNull
  public final TextView nameInputListItem;

  private InputListItemBinding(@NonNull FrameLayout rootView,
      @NonNull CustomImageContainer imgInputListItem, @NonNull LinearLayout inputListItem,
      @NonNull FrameLayout inputListItemLayout, @NonNull TextView nameInputListItem) {
    this.rootView = rootView;
    this.imgInputListItem = imgInputListItem;
    this.inputListItem = inputListItem;
    this.inputListItemLayout = inputListItemLayout;
    this.nameInputListItem = nameInputListItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attach is false. When attachToParent is
    // true, the root is added by addView instead, which throws if parent is null.
    View root = inflater.inflate(R.layout.input_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null lookup leaves id on the missing view and jumps past the return to the error
    // below. With img_input_list_item and name_input_list_item both missing, the message names
    // img_input_list_item.
    missingId: {
      id = R.id.img_input_list_item;
      CustomImageContainer imgInputListItem = ViewBindings.findChildViewById(rootView, id);
      if (imgInputListItem == null) {
        break missingId;
      }

      id = R.id.input_list_item;
      LinearLayout inputListItem = ViewBindings.findChildViewById(rootView, id);
      if (inputListItem == null) {
        break missingId;
      }

      // The root doubles as inputListItemLayout; the cast sits between lookups but does not touch
      // id, so a later missing name_input_list_item is still reported by its own ID.
      FrameLayout inputListItemLayout = (FrameLayout) rootView;

      id = R.id.name_input_list_item;
      TextView nameInputListItem = ViewBindings.findChildViewById(rootView, id);
      if (nameInputListItem == null) {
        break missingId;
      }

      return new InputListItemBinding((FrameLayout) rootView, imgInputListItem, inputListItem,
          inputListItemLayout, nameInputListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
