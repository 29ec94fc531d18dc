/*
 * Wraps the activity_old_player layout: a RelativeLayout root with background and foreground
 * images, an ExoPlayer PlayerView, a progress bar, an auto-skip text, a video container and two
 * included layouts. bind looks up each child in turn and builds the included debug overlay and end
 * board with their own bind methods. It throws on the first missing view. The root appears twice:
 * as the private rootView_ returned by getRoot() and as the public rootView field.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.dr.shared.databinding.DebugOverlayBinding;
import axis.androidtv.sdk.app.R;

import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityOldPlayerBinding implements ViewBinding {
  /**
   * Carries the trailing underscore because the public rootView field takes the plain name; both
   * hold the same view.
   */
  private final RelativeLayout rootView_;

  public final ImageView background;

  /**
   * Nested binding for an included layout, built from its root view while this binding is created.
   */
  public final DebugOverlayBinding debugLayout;

  public final TvLayoutEndBoardBinding endBoard;

  public final ImageView foreground;

  public final PlayerView playerView;

  public final ProgressBar progressBar;

  public final RelativeLayout rootView;

  public final TextView skipButtonAuto;

  public final FrameLayout videoViewContainer;

  private ActivityOldPlayerBinding(RelativeLayout rootView,
      ImageView background, DebugOverlayBinding debugLayout,
      TvLayoutEndBoardBinding endBoard, ImageView foreground,
      PlayerView playerView, ProgressBar progressBar,
      RelativeLayout rootView1, TextView skipButtonAuto,
      FrameLayout videoViewContainer) {
    this.rootView_ = rootView;
    this.background = background;
    this.debugLayout = debugLayout;
    this.endBoard = endBoard;
    this.foreground = foreground;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.rootView = rootView1;
    this.skipButtonAuto = skipButtonAuto;
    this.videoViewContainer = videoViewContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView_;
  }

  public static ActivityOldPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOldPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_old_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOldPlayerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.debug_layout;
      // Included layouts are found as plain Views and then passed to their own bind, which builds
      // the nested binding object stored in this one.
      View debugLayout = ViewBindings.findChildViewById(rootView, id);
      if (debugLayout == null) {
        break missingId;
      }
      DebugOverlayBinding binding_debugLayout = DebugOverlayBinding.bind(debugLayout);

      id = R.id.end_board;
      View endBoard = ViewBindings.findChildViewById(rootView, id);
      if (endBoard == null) {
        break missingId;
      }
      TvLayoutEndBoardBinding binding_endBoard = TvLayoutEndBoardBinding.bind(endBoard);

      id = R.id.foreground;
      ImageView foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup, since findChildViewById never returns the root.
      // This is the same view stored in rootView_.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.skipButtonAuto;
      TextView skipButtonAuto = ViewBindings.findChildViewById(rootView, id);
      if (skipButtonAuto == null) {
        break missingId;
      }

      id = R.id.video_view_container;
      FrameLayout videoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainer == null) {
        break missingId;
      }

      // The same root is passed twice: once as the private getRoot() value and once as rootView1
      // for the public rootView field.
      return new ActivityOldPlayerBinding((RelativeLayout) rootView, background, binding_debugLayout,
          binding_endBoard, foreground, playerView, progressBar, rootView1, skipButtonAuto,
          videoViewContainer);
    }
    // id still holds whichever lookup failed. For example, it holds R.id.video_view_container if
    // every other view was found. getResourceName makes that id readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
