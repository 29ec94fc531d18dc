/*
 * Connects the ch1_action_overlay layout to code. Both inflate methods inflate the layout and hand
 * its root to bind. bind looks up five child views by ID and keeps them with the root in a new
 * binding. A view missing from the layout makes bind throw instead of returning a partial binding.
 */
package axis.android.sdk.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

/**
 * Binding of ch1_action_overlay, the overlay shown over the CH1 player.
 */
public final class Ch1ActionOverlayBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button overlayActionButton;

  @NonNull
  public final TextView overlayDescriptionTextView;

  @NonNull
  public final ImageContainer overlayImage;

  @NonNull
  public final ProgressBar overlayProgressBar;

  @NonNull
  public final TextView overlayTitleTextView;

  private Ch1ActionOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull Button overlayActionButton, @NonNull TextView overlayDescriptionTextView,
      @NonNull ImageContainer overlayImage, @NonNull ProgressBar overlayProgressBar,
      @NonNull TextView overlayTitleTextView) {
    this.rootView = rootView;
    this.overlayActionButton = overlayActionButton;
    this.overlayDescriptionTextView = overlayDescriptionTextView;
    this.overlayImage = overlayImage;
    this.overlayProgressBar = overlayProgressBar;
    this.overlayTitleTextView = overlayTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from one and is attached nowhere.
   */
  @NonNull
  public static Ch1ActionOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ch1ActionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params and the view is
    // attached separately below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ch1_action_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ch1ActionOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so after a break id holds the ID of the first
    // missing view, checked in the order below.
    missingId: {
      id = R.id.overlayActionButton;
      // findChildViewById searches the views below rootView, not rootView itself.
      Button overlayActionButton = ViewBindings.findChildViewById(rootView, id);
      if (overlayActionButton == null) {
        break missingId;
      }

      id = R.id.overlayDescriptionTextView;
      TextView overlayDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (overlayDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.overlayImage;
      ImageContainer overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      id = R.id.overlayProgressBar;
      ProgressBar overlayProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (overlayProgressBar == null) {
        break missingId;
      }

      id = R.id.overlayTitleTextView;
      TextView overlayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (overlayTitleTextView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new Ch1ActionOverlayBinding((FrameLayout) rootView, overlayActionButton,
          overlayDescriptionTextView, overlayImage, overlayProgressBar, overlayTitleTextView);
    }
    // getResourceName turns the missing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
