/*
 * Binds the overlay spinner item layout, whose root is itself an AppCompatCheckBox, so no child
 * lookup is needed. inflate creates the layout and bind wraps the root, so getRoot and
 * checkedTextItem return the same checkbox.
 */
package axis.android.sdk.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.uicomponents.R;

public final class OverlaySpinnerItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  @NonNull
  public final AppCompatCheckBox checkedTextItem;

  private OverlaySpinnerItemBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox checkedTextItem) {
    this.rootView = rootView;
    this.checkedTextItem = checkedTextItem;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlaySpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlaySpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.overlay_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlaySpinnerItemBinding bind(@NonNull View rootView) {
    // An explicit check is needed because the annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    AppCompatCheckBox checkedTextItem = (AppCompatCheckBox) rootView;

    return new OverlaySpinnerItemBinding((AppCompatCheckBox) rootView, checkedTextItem);
  }
}
