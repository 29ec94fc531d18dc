/*
 * Binds the delete-profile toast layout, a LinearLayout with an icon TextView and a message
 * TextView, to typed fields. Both inflate overloads inflate the layout and pass the root to bind,
 * which finds each child by id and builds the binding.
 */
package axis.android.sdk.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.R;

public final class LayoutDeleteProfileToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView profileIcon;

  @NonNull
  public final TextView toastMessage;

  private LayoutDeleteProfileToastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView profileIcon, @NonNull TextView toastMessage) {
    this.rootView = rootView;
    this.profileIcon = profileIcon;
    this.toastMessage = toastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeleteProfileToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeleteProfileToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view itself, so attachToParent == true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_delete_profile_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeleteProfileToastBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing child view for the error message.
    int id;
    // The children are looked up in order. The first one not found breaks out with id still set to
    // its resource id, and that id names the view in the exception message.
    missingId: {
      id = R.id.profile_icon;
      TextView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.toast_message;
      TextView toastMessage = ViewBindings.findChildViewById(rootView, id);
      if (toastMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutDeleteProfileToastBinding((LinearLayout) rootView, profileIcon,
          toastMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
