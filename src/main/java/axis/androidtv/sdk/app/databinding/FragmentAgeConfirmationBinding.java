/*
 * Binds the views of the age confirmation layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the layout from resources and passes its root
 * to bind. bind looks up each of eight required children by id and throws a NullPointerException
 * naming the first id it does not find. A successful bind gives an instance whose final fields
 * keep pointing at the views found at that moment. getRoot returns the root ConstraintLayout.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentAgeConfirmationBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private, so callers reach it only through getRoot, which
   * narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final ImageView profileNameInitials;

  @NonNull
  public final ImageView profileSelectionLogo;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextView txtDeleteProfile;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentAgeConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelBtn, @NonNull Button confirmBtn, @NonNull LinearLayout leftContainer,
      @NonNull ImageView profileNameInitials, @NonNull ImageView profileSelectionLogo,
      @NonNull LinearLayout rightContainer, @NonNull TextView txtDeleteProfile,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.leftContainer = leftContainer;
    this.profileNameInitials = profileNameInitials;
    this.profileSelectionLogo = profileSelectionLogo;
    this.rightContainer = rightContainer;
    this.txtDeleteProfile = txtDeleteProfile;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no layout params for the root. The new view is also
    // attached nowhere, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent. The parent, if
    // given, still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_age_confirmation, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgeConfirmationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Any break in this labeled block skips the return and goes to the error path, with id still
    // holding the lookup that failed.
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the
      // earliest. For example, if cancel_btn and confirm_btn are both absent, cancel_btn is
      // reported.
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.left_container;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.profile_name_initials;
      ImageView profileNameInitials = ViewBindings.findChildViewById(rootView, id);
      if (profileNameInitials == null) {
        break missingId;
      }

      id = R.id.profile_selection_logo;
      ImageView profileSelectionLogo = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectionLogo == null) {
        break missingId;
      }

      id = R.id.right_container;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.txt_delete_profile;
      TextView txtDeleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteProfile == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the view passed in is
      // not a ConstraintLayout, for example a root from another layout.
      return new FragmentAgeConfirmationBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn,
          leftContainer, profileNameInitials, profileSelectionLogo, rightContainer,
          txtDeleteProfile, txtTitle);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing txt_title is
    // reported with a name ending in id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
