/*
 * Gives typed access to the views of the debug_overlay layout. inflate inflates the layout and
 * passes its root to bind, which looks up each required child by id and builds the binding, or
 * throws naming the first id it could not find. The root is exposed both through getRoot and as
 * debugOverlay.
 */
package axis.android.sdk.dr.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.dr.shared.R;

public final class DebugOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView debugInfo;

  @NonNull
  public final LinearLayout debugOverlay;

  @NonNull
  public final TextView debugTitle;

  @NonNull
  public final TextView debugWarning;

  private DebugOverlayBinding(@NonNull LinearLayout rootView, @NonNull TextView debugInfo,
      @NonNull LinearLayout debugOverlay, @NonNull TextView debugTitle,
      @NonNull TextView debugWarning) {
    this.rootView = rootView;
    this.debugInfo = debugInfo;
    this.debugOverlay = debugOverlay;
    this.debugTitle = debugTitle;
    this.debugWarning = debugWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, so bind
    // always receives the root; any attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.debug_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id being
    // searched for, so the code after the block can report it.
    missingId: {
      id = R.id.debug_info;
      TextView debugInfo = ViewBindings.findChildViewById(rootView, id);
      if (debugInfo == null) {
        break missingId;
      }

      // The overlay is the root view itself, not a child, so it needs no lookup or null check.
      LinearLayout debugOverlay = (LinearLayout) rootView;

      id = R.id.debug_title;
      TextView debugTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugTitle == null) {
        break missingId;
      }

      id = R.id.debug_warning;
      TextView debugWarning = ViewBindings.findChildViewById(rootView, id);
      if (debugWarning == null) {
        break missingId;
      }

      return new DebugOverlayBinding((LinearLayout) rootView, debugInfo, debugOverlay, debugTitle,
          debugWarning);
    }
    // getResourceName converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
