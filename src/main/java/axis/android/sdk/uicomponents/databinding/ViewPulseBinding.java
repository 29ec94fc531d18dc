/*
 * Binds the pulse view layout, which is inflated straight into a required parent and has a halo
 * view beneath it. Because the layout is attached to parent, bind treats parent as the root and
 * looks halo up under it.
 */
package axis.android.sdk.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.uicomponents.R;

public final class ViewPulseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View halo;

  private ViewPulseBinding(@NonNull View rootView, @NonNull View halo) {
    this.rootView = rootView;
    this.halo = halo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPulseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Inflating with a non-null root attaches the inflated views to parent, so the return value is
    // not needed.
    inflater.inflate(R.layout.view_pulse, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPulseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.halo;
      View halo = ViewBindings.findChildViewById(rootView, id);
      if (halo == null) {
        break missingId;
      }

      // The binding's root is the view passed in, which is the parent when called from inflate,
      // not a separately inflated view.
      return new ViewPulseBinding(rootView, halo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
