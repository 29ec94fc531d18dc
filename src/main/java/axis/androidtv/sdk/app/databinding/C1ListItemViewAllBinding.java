/*
 * Binds the c1_list_item_view_all layout, a ConstraintLayout root with the FrameLayout
 * logoContainer and the TextView logoTitle, to typed fields. It uses two of the ids that
 * C1ListItemBinding also binds, under the same field names.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class C1ListItemViewAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final TextView logoTitle;

  private C1ListItemViewAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout logoContainer, @NonNull TextView logoTitle) {
    this.rootView = rootView;
    this.logoContainer = logoContainer;
    this.logoTitle = logoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static C1ListItemViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static C1ListItemViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. attachToParent true adds the view afterwards and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.c1_list_item_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static C1ListItemViewAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // logoContainer is checked first, then logoTitle. Whichever is absent first is the id left in
    // id when the block is exited.
    missingId: {
      id = R.id.logoContainer;
      FrameLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.logoTitle;
      TextView logoTitle = ViewBindings.findChildViewById(rootView, id);
      if (logoTitle == null) {
        break missingId;
      }

      return new C1ListItemViewAllBinding((ConstraintLayout) rootView, logoContainer, logoTitle);
    }
    // Resolving the id to its resource name makes the failure message readable, naming logoTitle,
    // for example, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
