/*
 * Binds the ah3_view_holder layout to typed fields: a RelativeLayout root holding the Button
 * btnSwitchProfile and the TextView txtProfileName. Both inflate methods build the tree and pass
 * it to bind, which looks up each child once. bind can also wrap a tree that was inflated
 * elsewhere.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class Ah3ViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSwitchProfile;

  @NonNull
  public final TextView txtProfileName;

  private Ah3ViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSwitchProfile, @NonNull TextView txtProfileName) {
    this.rootView = rootView;
    this.btnSwitchProfile = btnSwitchProfile;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ah3ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ah3ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here, so the parent only supplies layout params. Attaching happens
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ah3_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ah3ViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. If a lookup returns null, the break exits with id naming the
    // first missing view, and the lines after the block turn that id into its resource name.
    missingId: {
      id = R.id.btn_switch_profile;
      Button btnSwitchProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchProfile == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      return new Ah3ViewHolderBinding((RelativeLayout) rootView, btnSwitchProfile, txtProfileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
