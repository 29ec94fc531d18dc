/*
 * Holds typed references to the views of the fragment_modify_profile layout, with a
 * ConstraintLayout root. The two inflate methods inflate detached, attach with addView when asked,
 * and hand the root to bind; bind may also be given a root inflated elsewhere. bind resolves
 * sixteen child views by id in declaration order, builds the holder only if every lookup returned
 * a view, and otherwise throws with the name of the first id that was not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentModifyProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView doneBtn;

  /**
   * Guideline is a ConstraintLayout helper view, yet it is looked up like the others, and a root
   * without it makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icProfileAgeArrow;

  @NonNull
  public final ImageView icProfileDeleteArrow;

  @NonNull
  public final ImageView icProfileNameArrow;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout profileAgeContainerLl;

  @NonNull
  public final LinearLayout profileNameContainerLl;

  @NonNull
  public final TextView profileNameInitials;

  @NonNull
  public final ImageView profileSelectionLogo;

  @NonNull
  public final LinearLayout profileSletContainerLl;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextView txtProfileAge;

  /**
   * Typed TextView, unlike the EditText field of the same name in FragmentManageProfileBinding;
   * each binding class types its fields independently.
   */
  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtSletProfile;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; bind is the only caller and passes the sixteen views in the order they were looked
   * up.
   */
  private FragmentModifyProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView doneBtn,
      @NonNull Guideline guideline, @NonNull ImageView icProfileAgeArrow,
      @NonNull ImageView icProfileDeleteArrow, @NonNull ImageView icProfileNameArrow,
      @NonNull LinearLayout leftContainer, @NonNull LinearLayout profileAgeContainerLl,
      @NonNull LinearLayout profileNameContainerLl, @NonNull TextView profileNameInitials,
      @NonNull ImageView profileSelectionLogo, @NonNull LinearLayout profileSletContainerLl,
      @NonNull LinearLayout rightContainer, @NonNull TextView txtProfileAge,
      @NonNull TextView txtProfileName, @NonNull TextView txtSletProfile,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.guideline = guideline;
    this.icProfileAgeArrow = icProfileAgeArrow;
    this.icProfileDeleteArrow = icProfileDeleteArrow;
    this.icProfileNameArrow = icProfileNameArrow;
    this.leftContainer = leftContainer;
    this.profileAgeContainerLl = profileAgeContainerLl;
    this.profileNameContainerLl = profileNameContainerLl;
    this.profileNameInitials = profileNameInitials;
    this.profileSelectionLogo = profileSelectionLogo;
    this.profileSletContainerLl = profileSletContainerLl;
    this.rightContainer = rightContainer;
    this.txtProfileAge = txtProfileAge;
    this.txtProfileName = txtProfileName;
    this.txtSletProfile = txtSletProfile;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the root as ConstraintLayout, the type bind cast it to, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the caller must place getRoot() in a
   * hierarchy.
   */
  @NonNull
  public static FragmentModifyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters, never for attaching, so
   * attachToParent true requires a non-null parent for addView.
   */
  @NonNull
  public static FragmentModifyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_modify_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added by addView remains in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentModifyProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with done_btn, guideline and ic_profile_age_arrow found but ic_profile_delete_arrow
    // absent, the break leaves id equal to R.id.ic_profile_delete_arrow, and the remaining twelve
    // lookups are skipped.
    missingId: {
      id = R.id.done_btn;
      TextView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Assigning the generic lookup to a Guideline casts it, so a view with this id of another
      // class throws ClassCastException here.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ic_profile_age_arrow;
      ImageView icProfileAgeArrow = ViewBindings.findChildViewById(rootView, id);
      if (icProfileAgeArrow == null) {
        break missingId;
      }

      id = R.id.ic_profile_delete_arrow;
      ImageView icProfileDeleteArrow = ViewBindings.findChildViewById(rootView, id);
      if (icProfileDeleteArrow == null) {
        break missingId;
      }

      id = R.id.ic_profile_name_arrow;
      ImageView icProfileNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (icProfileNameArrow == null) {
        break missingId;
      }

      id = R.id.left_container;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.profile_age_container_ll;
      LinearLayout profileAgeContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (profileAgeContainerLl == null) {
        break missingId;
      }

      id = R.id.profile_name_container_ll;
      LinearLayout profileNameContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (profileNameContainerLl == null) {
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

      id = R.id.profile_slet_container_ll;
      LinearLayout profileSletContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (profileSletContainerLl == null) {
        break missingId;
      }

      id = R.id.right_container;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.txt_profile_age;
      TextView txtProfileAge = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileAge == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txt_slet_profile;
      TextView txtSletProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtSletProfile == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned a view; the cast demands a
      // ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentModifyProfileBinding((ConstraintLayout) rootView, doneBtn, guideline,
          icProfileAgeArrow, icProfileDeleteArrow, icProfileNameArrow, leftContainer,
          profileAgeContainerLl, profileNameContainerLl, profileNameInitials, profileSelectionLogo,
          profileSletContainerLl, rightContainer, txtProfileAge, txtProfileName, txtSletProfile,
          txtTitle);
    }
    // getResourceName yields the package:type/entry name, so the example above reports a name
    // ending in id/ic_profile_delete_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces any partial result, so a returned binding never holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
