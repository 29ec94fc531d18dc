/*
 * Binds the list item that shows a profile name, a character text and name initials inside a
 * LinearLayout root. Callers inflate through either inflate overload, or bind a view they already
 * have, and then read the three text views from the public fields. bind throws if any of them is
 * missing, so no partly filled binding is handed out.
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

/**
 * A view binding for the "d8_list_item.xml" layout file.
 */
public final class D8ListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot and also exposed as d8MainLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout d8MainLayout;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView txtCharacter;

  @NonNull
  public final TextView txtNameInitials;

  private D8ListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout d8MainLayout,
      @NonNull TextView profileName, @NonNull TextView txtCharacter,
      @NonNull TextView txtNameInitials) {
    this.rootView = rootView;
    this.d8MainLayout = d8MainLayout;
    this.profileName = profileName;
    this.txtCharacter = txtCharacter;
    this.txtNameInitials = txtNameInitials;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D8ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D8ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here, because attachToRoot is false.
    View root = inflater.inflate(R.layout.d8_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D8ListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast of the view passed in. A root that is not a LinearLayout throws ClassCastException
      // before any child lookup runs.
      LinearLayout d8MainLayout = (LinearLayout) rootView;

      id = R.id.profile_name;
      // Null when profile_name is absent under rootView; id already holds that id for the error
      // message.
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.txt_character;
      TextView txtCharacter = ViewBindings.findChildViewById(rootView, id);
      if (txtCharacter == null) {
        break missingId;
      }

      id = R.id.txt_name_initials;
      TextView txtNameInitials = ViewBindings.findChildViewById(rootView, id);
      if (txtNameInitials == null) {
        break missingId;
      }

      // Reached only when all three text views were found.
      return new D8ListItemBinding((LinearLayout) rootView, d8MainLayout, profileName,
          txtCharacter, txtNameInitials);
    }
    // Resolves the id saved by the failing step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
