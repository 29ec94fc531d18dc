/*
 * Binds the fragment_manage_profile_2 layout, rooted in a LinearLayout, to seventeen typed fields.
 * These are action TextViews, an error TextView, a ProgressBar, an EditText for the profile name,
 * a title, a TableRow, five LinearLayouts and five more TextViews. Either inflate overload hands
 * the tree to bind, which looks every view up by id in a fixed order and builds the holder only
 * when none is missing. Any absent id stops the process with a NullPointerException naming that
 * resource, so removing or renaming a view in the layout needs the same change here.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentManageProfile2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView createProfileBtn;

  @NonNull
  public final TextView errorMessageTxt;

  @NonNull
  public final ProgressBar pgProfileUpdate;

  /**
   * First of five style LinearLayouts; all five are required, so a layout that drops one cannot be
   * bound.
   */
  @NonNull
  public final LinearLayout profileMinisjangStyle;

  @NonNull
  public final LinearLayout profileRamasjangStyle;

  @NonNull
  public final LinearLayout profileRestrictedStyle;

  @NonNull
  public final LinearLayout profileStandardStyle;

  @NonNull
  public final LinearLayout profileUltraStyle;

  /**
   * TableRow is a LinearLayout subclass, but the field keeps the TableRow type, so the view with
   * this id must be a TableRow or a subclass of it.
   */
  @NonNull
  public final TableRow tbrCreateProfileActions;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtMinisjangStandard;

  /**
   * The only EditText bound here; the assignment in bind fails with ClassCastException if the view
   * with this id is a plain TextView.
   */
  @NonNull
  public final EditText txtProfileName;

  @NonNull
  public final TextView txtProfileRamasjang;

  @NonNull
  public final TextView txtProfileRestricted;

  @NonNull
  public final TextView txtProfileStandard;

  @NonNull
  public final TextView txtProfileUltra;

  /**
   * Private, so instances come only from bind and each of the seventeen fields is non-null.
   */
  private FragmentManageProfile2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView createProfileBtn,
      @NonNull TextView errorMessageTxt, @NonNull ProgressBar pgProfileUpdate,
      @NonNull LinearLayout profileMinisjangStyle, @NonNull LinearLayout profileRamasjangStyle,
      @NonNull LinearLayout profileRestrictedStyle, @NonNull LinearLayout profileStandardStyle,
      @NonNull LinearLayout profileUltraStyle, @NonNull TableRow tbrCreateProfileActions,
      @NonNull TextView title, @NonNull TextView txtMinisjangStandard,
      @NonNull EditText txtProfileName, @NonNull TextView txtProfileRamasjang,
      @NonNull TextView txtProfileRestricted, @NonNull TextView txtProfileStandard,
      @NonNull TextView txtProfileUltra) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.createProfileBtn = createProfileBtn;
    this.errorMessageTxt = errorMessageTxt;
    this.pgProfileUpdate = pgProfileUpdate;
    this.profileMinisjangStyle = profileMinisjangStyle;
    this.profileRamasjangStyle = profileRamasjangStyle;
    this.profileRestrictedStyle = profileRestrictedStyle;
    this.profileStandardStyle = profileStandardStyle;
    this.profileUltraStyle = profileUltraStyle;
    this.tbrCreateProfileActions = tbrCreateProfileActions;
    this.title = title;
    this.txtMinisjangStandard = txtMinisjangStandard;
    this.txtProfileName = txtProfileName;
    this.txtProfileRamasjang = txtProfileRamasjang;
    this.txtProfileRestricted = txtProfileRestricted;
    this.txtProfileStandard = txtProfileStandard;
    this.txtProfileUltra = txtProfileUltra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. attachToParent true triggers addView afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_manage_profile_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageProfile2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so whichever check breaks leaves its own id for the
    // message after the block.
    missingId: {
      id = R.id.cancel_btn;
      // findChildViewById searches the descendants of the root, and its result is cast to the
      // declared type. A view of another class under this id throws ClassCastException.
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.create_profile_btn;
      TextView createProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (createProfileBtn == null) {
        break missingId;
      }

      id = R.id.error_message_txt;
      TextView errorMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTxt == null) {
        break missingId;
      }

      id = R.id.pg_profile_update;
      ProgressBar pgProfileUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pgProfileUpdate == null) {
        break missingId;
      }

      id = R.id.profile_minisjang_style;
      LinearLayout profileMinisjangStyle = ViewBindings.findChildViewById(rootView, id);
      if (profileMinisjangStyle == null) {
        break missingId;
      }

      id = R.id.profile_ramasjang_style;
      LinearLayout profileRamasjangStyle = ViewBindings.findChildViewById(rootView, id);
      if (profileRamasjangStyle == null) {
        break missingId;
      }

      id = R.id.profile_restricted_style;
      LinearLayout profileRestrictedStyle = ViewBindings.findChildViewById(rootView, id);
      if (profileRestrictedStyle == null) {
        break missingId;
      }

      id = R.id.profile_standard_style;
      LinearLayout profileStandardStyle = ViewBindings.findChildViewById(rootView, id);
      if (profileStandardStyle == null) {
        break missingId;
      }

      id = R.id.profile_ultra_style;
      LinearLayout profileUltraStyle = ViewBindings.findChildViewById(rootView, id);
      if (profileUltraStyle == null) {
        break missingId;
      }

      id = R.id.tbr_create_profile_actions;
      TableRow tbrCreateProfileActions = ViewBindings.findChildViewById(rootView, id);
      if (tbrCreateProfileActions == null) {
        break missingId;
      }

      // The lookup is by id alone, so if the layout holds more than one view with R.id.title, the
      // first one found under the root is bound.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_minisjang_standard;
      TextView txtMinisjangStandard = ViewBindings.findChildViewById(rootView, id);
      if (txtMinisjangStandard == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      EditText txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txt_profile_ramasjang;
      TextView txtProfileRamasjang = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileRamasjang == null) {
        break missingId;
      }

      id = R.id.txt_profile_restricted;
      TextView txtProfileRestricted = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileRestricted == null) {
        break missingId;
      }

      id = R.id.txt_profile_standard;
      TextView txtProfileStandard = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileStandard == null) {
        break missingId;
      }

      id = R.id.txt_profile_ultra;
      TextView txtProfileUltra = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileUltra == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found. The root cast to LinearLayout is the
      // last check, so a wrong root type is reported only once the children are complete.
      return new FragmentManageProfile2Binding((LinearLayout) rootView, cancelBtn, createProfileBtn,
          errorMessageTxt, pgProfileUpdate, profileMinisjangStyle, profileRamasjangStyle,
          profileRestrictedStyle, profileStandardStyle, profileUltraStyle, tbrCreateProfileActions,
          title, txtMinisjangStandard, txtProfileName, txtProfileRamasjang, txtProfileRestricted,
          txtProfileStandard, txtProfileUltra);
    }
    // Example: if txtProfileName is the first missing view, the twelve checks before it pass, id
    // equals R.id.txt_profile_name and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
