/*
 * Holds typed references to the views of the fragment_modify_profile_age layout, rooted in a
 * ConstraintLayout. Either inflate method inflates without attaching, attaches by addView if
 * asked, then passes the root to bind. bind resolves twelve child views by id in a fixed order and
 * only constructs the holder, through the private constructor, when all were found; otherwise it
 * throws naming the first missing id.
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

public final class FragmentModifyProfileAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ageSelectorContainer;

  /**
   * cancelBtn and saveBtn are typed Button here, while FragmentManageProfileBinding types its
   * cancel_btn as TextView; each binding uses the class declared for its own field.
   */
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final ImageView profileSelectionLogo;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView txtAgeProfile;

  @NonNull
  public final TextView txtProfileMinisjang;

  @NonNull
  public final TextView txtProfileNoAge;

  @NonNull
  public final TextView txtProfileRamasjang;

  @NonNull
  public final TextView txtProfileUltra;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores each argument as given; only bind calls it, after every null check has passed.
   */
  private FragmentModifyProfileAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ageSelectorContainer, @NonNull Button cancelBtn,
      @NonNull LinearLayout leftContainer, @NonNull ImageView profileSelectionLogo,
      @NonNull LinearLayout rightContainer, @NonNull Button saveBtn,
      @NonNull TextView txtAgeProfile, @NonNull TextView txtProfileMinisjang,
      @NonNull TextView txtProfileNoAge, @NonNull TextView txtProfileRamasjang,
      @NonNull TextView txtProfileUltra, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ageSelectorContainer = ageSelectorContainer;
    this.cancelBtn = cancelBtn;
    this.leftContainer = leftContainer;
    this.profileSelectionLogo = profileSelectionLogo;
    this.rightContainer = rightContainer;
    this.saveBtn = saveBtn;
    this.txtAgeProfile = txtAgeProfile;
    this.txtProfileMinisjang = txtProfileMinisjang;
    this.txtProfileNoAge = txtProfileNoAge;
    this.txtProfileRamasjang = txtProfileRamasjang;
    this.txtProfileUltra = txtProfileUltra;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its rootView argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyProfileAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but false keeps the root detached while letting it take layout
   * parameters from parent; the addView branch then attaches it, which requires parent to be
   * non-null.
   */
  @NonNull
  public static FragmentModifyProfileAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_modify_profile_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentModifyProfileAgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if every view up to txt_profile_minisjang is found but txt_profile_no_age is not,
    // the break leaves id as R.id.txt_profile_no_age, and txt_profile_ramasjang, txt_profile_ultra
    // and txt_title are never looked up.
    missingId: {
      id = R.id.age_selector_container;
      LinearLayout ageSelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (ageSelectorContainer == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      // The result is cast to Button on assignment, so a view with this id of another class throws
      // ClassCastException rather than breaking out with its id.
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

      id = R.id.right_container;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.txt_age_profile;
      TextView txtAgeProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtAgeProfile == null) {
        break missingId;
      }

      id = R.id.txt_profile_minisjang;
      TextView txtProfileMinisjang = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileMinisjang == null) {
        break missingId;
      }

      id = R.id.txt_profile_no_age;
      TextView txtProfileNoAge = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileNoAge == null) {
        break missingId;
      }

      id = R.id.txt_profile_ramasjang;
      TextView txtProfileRamasjang = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileRamasjang == null) {
        break missingId;
      }

      id = R.id.txt_profile_ultra;
      TextView txtProfileUltra = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileUltra == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root must itself be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new FragmentModifyProfileAgeBinding((ConstraintLayout) rootView, ageSelectorContainer,
          cancelBtn, leftContainer, profileSelectionLogo, rightContainer, saveBtn, txtAgeProfile,
          txtProfileMinisjang, txtProfileNoAge, txtProfileRamasjang, txtProfileUltra, txtTitle);
    }
    // The resolved name has the form package:type/entry, so the example above would end in
    // id/txt_profile_no_age.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every public field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
