/*
 * Binds the sign-out layout, a LinearLayout root holding a profile selection logo image and two
 * text views, one for the sign-out prompt and one for cancelling it. inflate creates the root and
 * hands it to bind. bind resolves the image and both texts by ID and exposes the root twice,
 * through getRoot and through signOutLayout.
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

public final class SigninOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView profileSelectionLogo;

  @NonNull
  public final TextView signOutCancelText;

  /**
   * This is the same object as rootView. bind fills it by casting the root rather than by an ID
   * lookup, so it can never be reported as missing.
   */
  @NonNull
  public final LinearLayout signOutLayout;

  @NonNull
  public final TextView signOutText;

  private SigninOutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView profileSelectionLogo, @NonNull TextView signOutCancelText,
      @NonNull LinearLayout signOutLayout, @NonNull TextView signOutText) {
    this.rootView = rootView;
    this.profileSelectionLogo = profileSelectionLogo;
    this.signOutCancelText = signOutCancelText;
    this.signOutLayout = signOutLayout;
    this.signOutText = signOutText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninOutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout params unresolved until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is what bind receives. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.signin_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninOutBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.profile_selection_logo;
      ImageView profileSelectionLogo = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectionLogo == null) {
        break missingId;
      }

      id = R.id.sign_out_cancel_text;
      TextView signOutCancelText = ViewBindings.findChildViewById(rootView, id);
      if (signOutCancelText == null) {
        break missingId;
      }

      // The cast sits between two lookups. If the root is not a LinearLayout but
      // profile_selection_logo or sign_out_cancel_text is also absent, the missing-view exception
      // is thrown first. Otherwise this cast throws before sign_out_text is checked.
      LinearLayout signOutLayout = (LinearLayout) rootView;

      id = R.id.sign_out_text;
      TextView signOutText = ViewBindings.findChildViewById(rootView, id);
      if (signOutText == null) {
        break missingId;
      }

      return new SigninOutBinding((LinearLayout) rootView, profileSelectionLogo, signOutCancelText,
          signOutLayout, signOutText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names whichever of the three looked-up IDs was left in id, which is the first
    // one not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
