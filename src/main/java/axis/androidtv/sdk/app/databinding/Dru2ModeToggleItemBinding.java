/*
 * Binds the dru2_mode_toggle_item layout, a FrameLayout root with two sibling layouts found by the
 * ids enter_edit_mode_layout and exit_edit_mode_layout, plus two text views. inflate delegates to
 * bind, which resolves the four children by id in order and fails on the first missing one with a
 * NullPointerException that names it. Showing or hiding either layout is left to callers, since
 * this class only holds the references.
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

public final class Dru2ModeToggleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout, while its exit counterpart is a ConstraintLayout, so code that casts these
   * views or sets their layout params must treat the two differently.
   */
  @NonNull
  public final FrameLayout enterEditModeLayout;

  /**
   * A TextView under the exit_edit_mode_button id, not a Button widget.
   */
  @NonNull
  public final TextView exitEditModeButton;

  @NonNull
  public final TextView exitEditModeExplanation;

  @NonNull
  public final ConstraintLayout exitEditModeLayout;

  private Dru2ModeToggleItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout enterEditModeLayout, @NonNull TextView exitEditModeButton,
      @NonNull TextView exitEditModeExplanation,
      @NonNull ConstraintLayout exitEditModeLayout) {
    this.rootView = rootView;
    this.enterEditModeLayout = enterEditModeLayout;
    this.exitEditModeButton = exitEditModeButton;
    this.exitEditModeExplanation = exitEditModeExplanation;
    this.exitEditModeLayout = exitEditModeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dru2ModeToggleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent layout params, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dru2ModeToggleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below and happens only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dru2_mode_toggle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dru2ModeToggleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // enter_edit_mode_layout is checked first, so a layout missing both it and later ids reports
      // only this one.
      id = R.id.enter_edit_mode_layout;
      FrameLayout enterEditModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterEditModeLayout == null) {
        break missingId;
      }

      id = R.id.exit_edit_mode_button;
      TextView exitEditModeButton = ViewBindings.findChildViewById(rootView, id);
      if (exitEditModeButton == null) {
        break missingId;
      }

      id = R.id.exit_edit_mode_explanation;
      TextView exitEditModeExplanation = ViewBindings.findChildViewById(rootView, id);
      if (exitEditModeExplanation == null) {
        break missingId;
      }

      id = R.id.exit_edit_mode_layout;
      ConstraintLayout exitEditModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitEditModeLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new Dru2ModeToggleItemBinding((FrameLayout) rootView, enterEditModeLayout,
          exitEditModeButton, exitEditModeExplanation, exitEditModeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
