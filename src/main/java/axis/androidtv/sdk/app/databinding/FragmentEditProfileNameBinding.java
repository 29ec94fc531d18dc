/*
 * Binds the edit-profile-name layout's seven required children to typed fields, among them an
 * AppCompatEditText for the name, an error TextView, and cancel and save buttons. inflate builds
 * the layout and gives its root to bind, which resolves each id in order. bind throws a
 * NullPointerException naming the first id it cannot find. Fields are final, so an instance always
 * refers to the views found at bind time.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentEditProfileNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final ImageView profileSelectionLogo;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView textInputError;

  /**
   * Held as AppCompatEditText, so an element of another class under txt_profile_name makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final AppCompatEditText txtProfileName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so only bind constructs it, after its checks.
   */
  private FragmentEditProfileNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelBtn, @NonNull LinearLayout leftContainer,
      @NonNull ImageView profileSelectionLogo, @NonNull Button saveBtn,
      @NonNull TextView textInputError, @NonNull AppCompatEditText txtProfileName,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.leftContainer = leftContainer;
    this.profileSelectionLogo = profileSelectionLogo;
    this.saveBtn = saveBtn;
    this.textInputError = textInputError;
    this.txtProfileName = txtProfileName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_edit_profile_name, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileNameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Each break leaves this labeled block and skips the return, with id holding the lookup that
    // failed.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.left_container;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.profile_selection_logo;
      ImageView profileSelectionLogo = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectionLogo == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // text_input_error is required like every other child, so a layout without it fails in bind
      // even if no caller reads the field.
      id = R.id.text_input_error;
      TextView textInputError = ViewBindings.findChildViewById(rootView, id);
      if (textInputError == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      AppCompatEditText txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new FragmentEditProfileNameBinding((ConstraintLayout) rootView, cancelBtn,
          leftContainer, profileSelectionLogo, saveBtn, textInputError, txtProfileName, txtTitle);
    }
    // The name comes in package:type/entry form; for example, a missing save button gives a name
    // ending in id/save_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
