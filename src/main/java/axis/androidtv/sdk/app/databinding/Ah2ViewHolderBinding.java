/*
 * Wraps the ah2_view_holder layout: a RelativeLayout root, also exposed as accountHeaderLayout,
 * holding a switch-profile text, a profile name text and an included list entry bound by
 * AhListEntryViewHolderBinding. Both inflate methods end in bind, which checks each child in order
 * and throws at the first one missing, so a returned binding has every field set.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class Ah2ViewHolderBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout accountHeaderLayout;

  public final TextView btnSwitchProfile;

  /**
   * Holds a nested binding for the included list entry layout rather than the raw included View.
   */
  public final AhListEntryViewHolderBinding listEntryContainer;

  public final TextView txtProfileName;

  private Ah2ViewHolderBinding(RelativeLayout rootView,
      RelativeLayout accountHeaderLayout, TextView btnSwitchProfile,
      AhListEntryViewHolderBinding listEntryContainer,
      TextView txtProfileName) {
    this.rootView = rootView;
    this.accountHeaderLayout = accountHeaderLayout;
    this.btnSwitchProfile = btnSwitchProfile;
    this.listEntryContainer = listEntryContainer;
    this.txtProfileName = txtProfileName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static Ah2ViewHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Ah2ViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding happens by hand below, and it fails with
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.ah2_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Ah2ViewHolderBinding bind(View rootView) {
    int id;
    missingId: {
      // Cast before any lookup because findChildViewById never returns the root; a root of another
      // type throws ClassCastException.
      RelativeLayout accountHeaderLayout = (RelativeLayout) rootView;

      id = R.id.btn_switch_profile;
      TextView btnSwitchProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchProfile == null) {
        break missingId;
      }

      id = R.id.list_entry_container;
      // The include is found as a plain View and then passed to AhListEntryViewHolderBinding.bind
      // to build its nested binding.
      View listEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (listEntryContainer == null) {
        break missingId;
      }
      AhListEntryViewHolderBinding binding_listEntryContainer = AhListEntryViewHolderBinding.bind(listEntryContainer);

      id = R.id.txt_profile_name;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      return new Ah2ViewHolderBinding((RelativeLayout) rootView, accountHeaderLayout, btnSwitchProfile,
          binding_listEntryContainer, txtProfileName);
    }
    // id names the first failed lookup. Example: with btn_switch_profile present but
    // list_entry_container absent, id is R.id.list_entry_container, and txt_profile_name is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
