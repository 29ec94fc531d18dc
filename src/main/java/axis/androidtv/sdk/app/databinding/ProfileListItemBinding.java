/*
 * Binds a profile list row whose RelativeLayout root holds a lock icon, an edit icon with its
 * container, name and initials text with their container, and a type label. inflate builds the row
 * from its layout and passes the root to bind. bind looks up eight child views by id in a fixed
 * order and stops at the first one that is absent. The returned binding keeps direct references,
 * so callers can reuse them without looking them up again.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class ProfileListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgProfileLock;

  @NonNull
  public final RelativeLayout profileContainerLayout;

  @NonNull
  public final LinearLayout profileEditContainer;

  @NonNull
  public final ImageView profileEditIcon;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final LinearLayout profileNameContainer;

  @NonNull
  public final TextView profileNameInitials;

  @NonNull
  public final TextView profileType;

  private ProfileListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgProfileLock, @NonNull RelativeLayout profileContainerLayout,
      @NonNull LinearLayout profileEditContainer, @NonNull ImageView profileEditIcon,
      @NonNull TextView profileName, @NonNull LinearLayout profileNameContainer,
      @NonNull TextView profileNameInitials, @NonNull TextView profileType) {
    this.rootView = rootView;
    this.imgProfileLock = imgProfileLock;
    this.profileContainerLayout = profileContainerLayout;
    this.profileEditContainer = profileEditContainer;
    this.profileEditIcon = profileEditIcon;
    this.profileName = profileName;
    this.profileNameContainer = profileNameContainer;
    this.profileNameInitials = profileNameInitials;
    this.profileType = profileType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_list_item, parent, false);
    // parent was passed to inflate only to compute layout params. Attaching happens here and only
    // when asked, and then parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileListItemBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id of the view about to be searched. That way, when a
    // lookup fails, the code after the block can name exactly the missing view.
    int id;
    // A null result at any step breaks out of this labeled block, which skips the constructor and
    // falls through to the error path. The return inside runs only when all eight views are found.
    missingId: {
      id = R.id.img_profile_lock;
      ImageView imgProfileLock = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileLock == null) {
        break missingId;
      }

      id = R.id.profile_container_layout;
      RelativeLayout profileContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileContainerLayout == null) {
        break missingId;
      }

      id = R.id.profile_edit_container;
      LinearLayout profileEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileEditContainer == null) {
        break missingId;
      }

      id = R.id.profile_edit_icon;
      ImageView profileEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileEditIcon == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_name_container;
      LinearLayout profileNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileNameContainer == null) {
        break missingId;
      }

      id = R.id.profile_name_initials;
      TextView profileNameInitials = ViewBindings.findChildViewById(rootView, id);
      if (profileNameInitials == null) {
        break missingId;
      }

      id = R.id.profile_type;
      TextView profileType = ViewBindings.findChildViewById(rootView, id);
      if (profileType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Otherwise this cast throws ClassCastException, even
      // though every child lookup succeeded.
      return new ProfileListItemBinding((RelativeLayout) rootView, imgProfileLock,
          profileContainerLayout, profileEditContainer, profileEditIcon, profileName,
          profileNameContainer, profileNameInitials, profileType);
    }
    // Example: if img_profile_lock is found but profile_container_layout is not, id still holds
    // R.id.profile_container_layout. The message then ends with that resource's full name in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
