/*
 * Binds the delete-profile layout's nine required children to typed fields, among them two
 * buttons, a ConstraintLayout Guideline and a TextView for profile initials. Either inflate
 * overload builds the layout and passes its root to bind. bind looks each id up in a fixed order
 * and throws a NullPointerException naming the first one missing, so only a complete set reaches
 * the private constructor. getRoot returns the root ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentDeleteProfileBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot with the narrower
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button deleteBtn;

  /**
   * A Guideline is itself a View inside the ConstraintLayout, so bind finds and requires it like
   * any other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout leftContainer;

  /**
   * Typed as TextView to match this layout's element under profile_name_initials. In the age
   * confirmation binding the same id holds an ImageView, so code shared between the two screens
   * cannot treat the field alike.
   */
  @NonNull
  public final TextView profileNameInitials;

  @NonNull
  public final ImageView profileSelectionLogo;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextView txtDeleteProfile;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; every argument comes from bind after its null check.
   */
  private FragmentDeleteProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelBtn, @NonNull Button deleteBtn, @NonNull Guideline guideline,
      @NonNull LinearLayout leftContainer, @NonNull TextView profileNameInitials,
      @NonNull ImageView profileSelectionLogo, @NonNull LinearLayout rightContainer,
      @NonNull TextView txtDeleteProfile, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.deleteBtn = deleteBtn;
    this.guideline = guideline;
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
  public static FragmentDeleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the new root, not parent; parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_delete_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Any failed check breaks out of this labeled block, skipping the return, with id left at the
    // lookup that failed.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. For example, with delete_btn and guideline both
      // absent, delete_btn is named and guideline is never looked up.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.left_container;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.profile_name_initials;
      TextView profileNameInitials = ViewBindings.findChildViewById(rootView, id);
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

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new FragmentDeleteProfileBinding((ConstraintLayout) rootView, cancelBtn, deleteBtn,
          guideline, leftContainer, profileNameInitials, profileSelectionLogo, rightContainer,
          txtDeleteProfile, txtTitle);
    }
    // The name comes in package:type/entry form, for example ending in id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
