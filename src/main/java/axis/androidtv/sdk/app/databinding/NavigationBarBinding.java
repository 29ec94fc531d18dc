/*
 * Gives typed access to the views of the navigation_bar layout: the logo, menu, notification,
 * search and settings buttons, profile and sign-in views, a tab layout and a profile-name text.
 * Both inflate overloads load the layout and pass its root to bind, which looks up each child by
 * ID in a fixed order. Eleven fields come from child lookups and one is the root itself, so a
 * returned binding always has every field set. A missing child makes bind throw with that child's
 * resource name.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class NavigationBarBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with its RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton icMenuBtn;

  @NonNull
  public final ImageButton icNotificationsBtn;

  /**
   * Declared as a TextView, not an ImageButton like the other ic_ fields, because bind reads
   * ic_profile_btn with that type.
   */
  @NonNull
  public final TextView icProfileBtn;

  @NonNull
  public final RelativeLayout icProfileBtnContainer;

  @NonNull
  public final ImageButton icSearchBtn;

  @NonNull
  public final ImageButton icSettingsBtn;

  @NonNull
  public final TextView icSignBtn;

  @NonNull
  public final ImageView logoImage;

  /**
   * Same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final RelativeLayout navigationLayout;

  @NonNull
  public final RelativeLayout signInParent;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView txtProfileName;

  private NavigationBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton icMenuBtn,
      @NonNull ImageButton icNotificationsBtn, @NonNull TextView icProfileBtn,
      @NonNull RelativeLayout icProfileBtnContainer, @NonNull ImageButton icSearchBtn,
      @NonNull ImageButton icSettingsBtn, @NonNull TextView icSignBtn, @NonNull ImageView logoImage,
      @NonNull RelativeLayout navigationLayout, @NonNull RelativeLayout signInParent,
      @NonNull LinearLayout tabLayout, @NonNull TextView txtProfileName) {
    this.rootView = rootView;
    this.icMenuBtn = icMenuBtn;
    this.icNotificationsBtn = icNotificationsBtn;
    this.icProfileBtn = icProfileBtn;
    this.icProfileBtnContainer = icProfileBtnContainer;
    this.icSearchBtn = icSearchBtn;
    this.icSettingsBtn = icSettingsBtn;
    this.icSignBtn = icSignBtn;
    this.logoImage = logoImage;
    this.navigationLayout = navigationLayout;
    this.signInParent = signInParent;
    this.tabLayout = tabLayout;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards keeps the parent's layout
    // parameters while avoiding a double add; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups follow field order, and each sets id just before it runs; for example, if
    // logo_image is found but sign_in_parent is not, id is left on sign_in_parent and the last two
    // views are never searched.
    missingId: {
      id = R.id.ic_menu_btn;
      ImageButton icMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (icMenuBtn == null) {
        break missingId;
      }

      id = R.id.ic_notifications_btn;
      ImageButton icNotificationsBtn = ViewBindings.findChildViewById(rootView, id);
      if (icNotificationsBtn == null) {
        break missingId;
      }

      id = R.id.ic_profile_btn;
      TextView icProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (icProfileBtn == null) {
        break missingId;
      }

      id = R.id.ic_profile_btn_container;
      RelativeLayout icProfileBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (icProfileBtnContainer == null) {
        break missingId;
      }

      id = R.id.ic_search_btn;
      ImageButton icSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (icSearchBtn == null) {
        break missingId;
      }

      id = R.id.ic_settings_btn;
      ImageButton icSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (icSettingsBtn == null) {
        break missingId;
      }

      id = R.id.ic_sign_btn;
      TextView icSignBtn = ViewBindings.findChildViewById(rootView, id);
      if (icSignBtn == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, and id is left unchanged; a root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout navigationLayout = (RelativeLayout) rootView;

      id = R.id.sign_in_parent;
      RelativeLayout signInParent = ViewBindings.findChildViewById(rootView, id);
      if (signInParent == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so navigationLayout and rootView are the same
      // object.
      return new NavigationBarBinding((RelativeLayout) rootView, icMenuBtn, icNotificationsBtn,
          icProfileBtn, icProfileBtnContainer, icSearchBtn, icSettingsBtn, icSignBtn, logoImage,
          navigationLayout, signInParent, tabLayout, txtProfileName);
    }
    // Only a break reaches this point, and id holds the ID of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
