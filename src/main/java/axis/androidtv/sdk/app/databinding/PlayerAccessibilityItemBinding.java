/*
 * Wraps a layout whose root is a single RadioButton and exposes it as checkedTextItem. inflate
 * builds the view from the layout resource and hands it to bind, which only checks it for null and
 * casts it.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class PlayerAccessibilityItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton checkedTextItem;

  private PlayerAccessibilityItemBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton checkedTextItem) {
    this.rootView = rootView;
    this.checkedTextItem = checkedTextItem;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerAccessibilityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerAccessibilityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_accessibility_item, parent, false);
    // The parent given to inflate above only supplies layout params. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerAccessibilityItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // checkedTextItem and rootView are the same RadioButton. A root of any other view type fails
    // this cast with ClassCastException.
    RadioButton checkedTextItem = (RadioButton) rootView;

    return new PlayerAccessibilityItemBinding((RadioButton) rootView, checkedTextItem);
  }
}
