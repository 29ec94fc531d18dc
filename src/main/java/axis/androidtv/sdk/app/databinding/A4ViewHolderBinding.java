/*
 * Wraps the a4_view_holder layout: a RelativeLayout root holding a CustomRecycleView of profiles
 * and a row title. Both inflate methods route through bind, which fails on the first missing
 * child.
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
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

public final class A4ViewHolderBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CustomRecycleView rcvProfiles;

  public final RelativeLayout rowEntryContainer;

  public final TextView txtRowTitle;

  private A4ViewHolderBinding(RelativeLayout rootView,
      CustomRecycleView rcvProfiles, RelativeLayout rowEntryContainer,
      TextView txtRowTitle) {
    this.rootView = rootView;
    this.rcvProfiles = rcvProfiles;
    this.rowEntryContainer = rowEntryContainer;
    this.txtRowTitle = txtRowTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static A4ViewHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static A4ViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a4_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static A4ViewHolderBinding bind(View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that was missing. The
    // lookups run in order, so with both children absent the message names rcv_profiles.
    missingId: {
      id = R.id.rcv_profiles;
      CustomRecycleView rcvProfiles = ViewBindings.findChildViewById(rootView, id);
      if (rcvProfiles == null) {
        break missingId;
      }

      // rowEntryContainer and getRoot() return the same root view, cast here only after the
      // profile list has been found.
      RelativeLayout rowEntryContainer = (RelativeLayout) rootView;

      id = R.id.txt_row_title;
      TextView txtRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRowTitle == null) {
        break missingId;
      }

      return new A4ViewHolderBinding((RelativeLayout) rootView, rcvProfiles, rowEntryContainer,
          txtRowTitle);
    }
    // getResourceName turns the int id into a readable entry name, such as one ending in
    // id/txt_row_title. The failure surfaces as a NullPointerException rather than as a partial
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
