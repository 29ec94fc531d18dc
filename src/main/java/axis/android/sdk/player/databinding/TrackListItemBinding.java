/*
 * Wraps one row of a track list: inflate expands the track_list_item layout and hands its root to
 * bind. bind finds the selected-mark image and the label text by id and keeps them, together with
 * the root LinearLayout, as fields. A caller may also call bind directly on a view that is already
 * inflated. If either child id is absent, binding stops with a NullPointerException that names
 * that id.
 */
package axis.android.sdk.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.player.R;

public final class TrackListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView trackSelected;

  @NonNull
  public final TextView trackText;

  private TrackListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView trackSelected,
      @NonNull TextView trackText) {
    this.rootView = rootView;
    this.trackSelected = trackSelected;
    this.trackText = trackText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the row gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent's layout params for inflation but leaves attaching to
    // the step below.
    View root = inflater.inflate(R.layout.track_list_item, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block, with id still holding the id that was
    // not found, to reach the shared error below.
    missingId: {
      id = R.id.track_selected;
      ImageView trackSelected = ViewBindings.findChildViewById(rootView, id);
      if (trackSelected == null) {
        break missingId;
      }

      id = R.id.track_text;
      TextView trackText = ViewBindings.findChildViewById(rootView, id);
      if (trackText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another view type throws
      // ClassCastException.
      return new TrackListItemBinding((LinearLayout) rootView, trackSelected, trackText);
    }
    // Turns the numeric id into its package-qualified resource name, so the message shows the
    // track_text or track_selected entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
