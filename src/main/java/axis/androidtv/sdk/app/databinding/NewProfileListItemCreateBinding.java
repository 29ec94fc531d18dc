/*
 * Gives typed access to the views of the new_profile_list_item_create layout: a container layout,
 * a name container, a text view for initials and a title text view. Both inflate overloads load
 * the layout and pass its root to bind, which finds the four children by ID in order. If one is
 * missing, bind throws with that view's resource name, so a returned binding never holds a null
 * view.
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

public final class NewProfileListItemCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by a child lookup under the root, so unlike the standardListItemLayout fields elsewhere
   * it is a different view from rootView.
   */
  @NonNull
  public final RelativeLayout profileContainerLayout;

  @NonNull
  public final LinearLayout profileNameContainer;

  @NonNull
  public final TextView profileNameInitials;

  @NonNull
  public final TextView profileTitle;

  private NewProfileListItemCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout profileContainerLayout, @NonNull LinearLayout profileNameContainer,
      @NonNull TextView profileNameInitials, @NonNull TextView profileTitle) {
    this.rootView = rootView;
    this.profileContainerLayout = profileContainerLayout;
    this.profileNameContainer = profileNameContainer;
    this.profileNameInitials = profileNameInitials;
    this.profileTitle = profileTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewProfileListItemCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewProfileListItemCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; the root is added below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.new_profile_list_item_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewProfileListItemCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first missing view; for example,
    // if profile_name_initials is missing, profile_title is not searched and the error reports
    // profile_name_initials.
    missingId: {
      id = R.id.profile_container_layout;
      RelativeLayout profileContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileContainerLayout == null) {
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

      id = R.id.profile_title;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      // The root is cast only at this point, so a non-RelativeLayout root throws
      // ClassCastException after all four lookups succeed.
      return new NewProfileListItemCreateBinding((RelativeLayout) rootView, profileContainerLayout,
          profileNameContainer, profileNameInitials, profileTitle);
    }
    // Reached only through a break; getResourceName turns id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
