/*
 * Turns the fragment_player layout into typed references to its player, images, progress bar, skip
 * button, video container and a nested end-board binding. inflate builds the tree detached and
 * hands its root to bind. bind resolves each id in order, wraps the end_board view in its own
 * binding, and throws naming the first missing id. The root RelativeLayout is exposed twice:
 * through getRoot and through the public rootView field.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentPlayerBinding implements ViewBinding {
  /**
   * Holds the same object as the public rootView field, since bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TvLayoutEndBoardBinding endBoard;

  @NonNull
  public final ImageView foreground;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView skipButtonAuto;

  @NonNull
  public final FrameLayout videoViewContainer;

  private FragmentPlayerBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView background,
      @NonNull TvLayoutEndBoardBinding endBoard, @NonNull ImageView foreground,
      @NonNull PlayerView playerView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rootView, @NonNull TextView skipButtonAuto,
      @NonNull FrameLayout videoViewContainer) {
    this.rootLayout = rootLayout;
    this.background = background;
    this.endBoard = endBoard;
    this.foreground = foreground;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.skipButtonAuto = skipButtonAuto;
    this.videoViewContainer = videoViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root for bind. Manual attachment needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks here with id set to the view being sought. That lets the report
    // below name it, for example R.id.foreground when background and end_board were found but
    // foreground was not.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.end_board;
      // end_board is fetched as a plain View and wrapped in TvLayoutEndBoardBinding straight away.
      // Any exception from that nested bind leaves this method directly, without reaching the
      // missing-id report.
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

      // No lookup for root_view: the root itself is cast and stored. A root that is not a
      // RelativeLayout throws ClassCastException here, before skipButtonAuto and
      // video_view_container are checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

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

      // Both the private root and the public rootView receive the root view, so either handle
      // refers to the same layout.
      return new FragmentPlayerBinding((RelativeLayout) rootView, background, binding_endBoard,
          foreground, playerView, progressBar, rootView_, skipButtonAuto, videoViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
