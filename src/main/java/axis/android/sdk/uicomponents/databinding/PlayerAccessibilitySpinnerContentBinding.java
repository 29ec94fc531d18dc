/*
 * Binds the player accessibility spinner content layout, whose root is an ImageView and the only
 * bound view. inflate creates the layout and bind wraps the root, so contentIcon and getRoot
 * return the same ImageView.
 */
package axis.android.sdk.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.uicomponents.R;

public final class PlayerAccessibilitySpinnerContentBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView contentIcon;

  private PlayerAccessibilitySpinnerContentBinding(@NonNull ImageView rootView,
      @NonNull ImageView contentIcon) {
    this.rootView = rootView;
    this.contentIcon = contentIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerAccessibilitySpinnerContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerAccessibilitySpinnerContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attachToParent true adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.player_accessibility_spinner_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerAccessibilitySpinnerContentBinding bind(@NonNull View rootView) {
    // Fails fast with a named exception instead of a later cast or call on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not an ImageView.
    ImageView contentIcon = (ImageView) rootView;

    return new PlayerAccessibilitySpinnerContentBinding((ImageView) rootView, contentIcon);
  }
}
