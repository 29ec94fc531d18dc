/*
 * Wraps the account_profile_list_item layout: a RelativeLayout root with a lock image, an inner
 * RelativeLayout container, a LinearLayout name container, name and initials texts and a profile
 * type label. Unlike bindings whose container is the root, every exposed view here is found below
 * the root, so getRoot() is the only handle on the root itself.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class AccountProfileListItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgProfileLock;

  /**
   * A child RelativeLayout distinct from rootView, since findChildViewById never returns the root
   * itself.
   */
  public final RelativeLayout profileContainerLayout;

  public final TextView profileName;

  public final LinearLayout profileNameContainer;

  public final TextView profileNameInitials;

  public final TextView profileType;

  private AccountProfileListItemBinding(RelativeLayout rootView,
      ImageView imgProfileLock, RelativeLayout profileContainerLayout,
      TextView profileName, LinearLayout profileNameContainer,
      TextView profileNameInitials, TextView profileType) {
    this.rootView = rootView;
    this.imgProfileLock = imgProfileLock;
    this.profileContainerLayout = profileContainerLayout;
    this.profileName = profileName;
    this.profileNameContainer = profileNameContainer;
    this.profileNameInitials = profileNameInitials;
    this.profileType = profileType;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AccountProfileListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate but false for attach gives the root its layout params from parent.
   * If attachToParent is true and parent is null, addView throws NullPointerException.
   */
  public static AccountProfileListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_profile_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountProfileListItemBinding bind(View rootView) {
    int id;
    // The six lookups run in a fixed order and each sets id first. The first null breaks out, so
    // later views are not checked and only one missing id is reported even if several are absent.
    missingId: {
      id = R.id.img_profile_lock;
      ImageView imgProfileLock = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileLock == null) {
        break missingId;
      }

      id = R.id.profile_container_layout;
      RelativeLayout profileContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileContainerLayout == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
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

      id = R.id.profile_type;
      TextView profileType = ViewBindings.findChildViewById(rootView, id);
      if (profileType == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found; a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new AccountProfileListItemBinding((RelativeLayout) rootView, imgProfileLock,
          profileContainerLayout, profileName, profileNameContainer, profileNameInitials,
          profileType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
