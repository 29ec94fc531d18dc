/*
 * Wraps the ah1_view_holder layout: a RelativeLayout root, also exposed as accountHeaderLayout,
 * holding a switch-profile text, a profile name text and an included list entry bound by
 * AhListEntryViewHolderBinding. bind resolves these in order and throws on the first missing view,
 * so each inflate call yields a binding with no null fields.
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

public final class Ah1ViewHolderBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout accountHeaderLayout;

  public final TextView btnSwitchProfile;

  /**
   * A nested binding for the included list entry layout, not a plain View.
   */
  public final AhListEntryViewHolderBinding listEntryContainer;

  public final TextView txtProfileName;

  private Ah1ViewHolderBinding(RelativeLayout rootView,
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

  public static Ah1ViewHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Ah1ViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only sets layout params. The manual addView then needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ah1_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Ah1ViewHolderBinding bind(View rootView) {
    int id;
    missingId: {
      RelativeLayout accountHeaderLayout = (RelativeLayout) rootView;

      id = R.id.btn_switch_profile;
      TextView btnSwitchProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchProfile == null) {
        break missingId;
      }

      id = R.id.list_entry_container;
      // The include is found by id as a plain View and then passed to
      // AhListEntryViewHolderBinding.bind to build the nested binding.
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

      return new Ah1ViewHolderBinding((RelativeLayout) rootView, accountHeaderLayout, btnSwitchProfile,
          binding_listEntryContainer, txtProfileName);
    }
    // id holds the id of the failed lookup. If btn_switch_profile is missing, the message names it
    // even when the later views are also absent, because later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
