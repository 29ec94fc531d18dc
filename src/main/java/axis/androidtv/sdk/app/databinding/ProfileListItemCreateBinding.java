/*
 * Binds the "create profile" row, a RelativeLayout root with a container, name and initials text,
 * and a name container. inflate builds the row from its layout, and bind looks up the four child
 * views by id in order. bind throws as soon as one of them is absent, naming that view.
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

public final class ProfileListItemCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout profileContainerLayout;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final LinearLayout profileNameContainer;

  @NonNull
  public final TextView profileNameInitials;

  private ProfileListItemCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout profileContainerLayout, @NonNull TextView profileName,
      @NonNull LinearLayout profileNameContainer, @NonNull TextView profileNameInitials) {
    this.rootView = rootView;
    this.profileContainerLayout = profileContainerLayout;
    this.profileName = profileName;
    this.profileNameContainer = profileNameContainer;
    this.profileNameInitials = profileNameInitials;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileListItemCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileListItemCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_list_item_create, parent, false);
    // Attaching happens only on request, and then parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileListItemCreateBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a failed lookup it holds the id of the first
    // missing view.
    int id;
    // Each missing view breaks out of this block to the error path below. The constructor runs
    // only when all four views are present.
    missingId: {
      id = R.id.profile_container_layout;
      RelativeLayout profileContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileContainerLayout == null) {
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

      // This cast throws ClassCastException if the root is not a RelativeLayout.
      return new ProfileListItemCreateBinding((RelativeLayout) rootView, profileContainerLayout,
          profileName, profileNameContainer, profileNameInitials);
    }
    // Example: with profile_container_layout present but profile_name absent, id is
    // R.id.profile_name, and getResourceName turns it into the package:id/profile_name form used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
