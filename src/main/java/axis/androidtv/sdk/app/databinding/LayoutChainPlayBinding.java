/*
 * Binds the layout_chain_play layout: three TextViews for countdown and episode text, a next-item
 * image, a circular countdown view inside its FrameLayout, and a "starting in" label, all under a
 * RelativeLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the seven children by ID and passes them, with the root, to the private constructor.
 * All fields are final, so a binding refers to one inflated tree for its whole life. Any missing
 * child ends bind with a NullPointerException that names its ID.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.uicomponents.widget.CircularCountdown;
import axis.androidtv.sdk.app.R;

/**
 * Callers use the public final fields directly; getRoot returns the same RelativeLayout that
 * layoutChainPlay holds.
 */
public final class LayoutChainPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chainPlayCountdownTimer;

  @NonNull
  public final TextView chainPlayEpisodeTitle;

  @NonNull
  public final TextView chainPlaySeasonEpisode;

  @NonNull
  public final ImageContainer chainplayNextImage;

  @NonNull
  public final CircularCountdown countdownCircle;

  @NonNull
  public final FrameLayout countdownCircleLayout;

  @NonNull
  public final RelativeLayout layoutChainPlay;

  @NonNull
  public final TextView startingIn;

  /**
   * Private, so every instance goes through bind and receives only views that lookup has already
   * found.
   */
  private LayoutChainPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chainPlayCountdownTimer, @NonNull TextView chainPlayEpisodeTitle,
      @NonNull TextView chainPlaySeasonEpisode, @NonNull ImageContainer chainplayNextImage,
      @NonNull CircularCountdown countdownCircle, @NonNull FrameLayout countdownCircleLayout,
      @NonNull RelativeLayout layoutChainPlay, @NonNull TextView startingIn) {
    this.rootView = rootView;
    this.chainPlayCountdownTimer = chainPlayCountdownTimer;
    this.chainPlayEpisodeTitle = chainPlayEpisodeTitle;
    this.chainPlaySeasonEpisode = chainPlaySeasonEpisode;
    this.chainplayNextImage = chainplayNextImage;
    this.countdownCircle = countdownCircle;
    this.countdownCircleLayout = countdownCircleLayout;
    this.layoutChainPlay = layoutChainPlay;
    this.startingIn = startingIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChainPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChainPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only shapes the root's layout params. The real attach is the
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_chain_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChainPlayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Seven lookups run in the order shown and stop at the first null, with id holding that view's
    // ID. If countdown_circle and starting_in are both missing, only countdown_circle is reported.
    missingId: {
      id = R.id.chain_play_countdown_timer;
      TextView chainPlayCountdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (chainPlayCountdownTimer == null) {
        break missingId;
      }

      id = R.id.chain_play_episode_title;
      TextView chainPlayEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (chainPlayEpisodeTitle == null) {
        break missingId;
      }

      id = R.id.chain_play_season_episode;
      TextView chainPlaySeasonEpisode = ViewBindings.findChildViewById(rootView, id);
      if (chainPlaySeasonEpisode == null) {
        break missingId;
      }

      id = R.id.chainplay_next_image;
      ImageContainer chainplayNextImage = ViewBindings.findChildViewById(rootView, id);
      if (chainplayNextImage == null) {
        break missingId;
      }

      id = R.id.countdown_circle;
      CircularCountdown countdownCircle = ViewBindings.findChildViewById(rootView, id);
      if (countdownCircle == null) {
        break missingId;
      }

      id = R.id.countdown_circle_layout;
      FrameLayout countdownCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownCircleLayout == null) {
        break missingId;
      }

      // The root is taken by a cast, not a lookup, and id keeps its last value. A
      // non-RelativeLayout root fails here with a ClassCastException.
      RelativeLayout layoutChainPlay = (RelativeLayout) rootView;

      id = R.id.starting_in;
      TextView startingIn = ViewBindings.findChildViewById(rootView, id);
      if (startingIn == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so the constructor never receives null.
      return new LayoutChainPlayBinding((RelativeLayout) rootView, chainPlayCountdownTimer,
          chainPlayEpisodeTitle, chainPlaySeasonEpisode, chainplayNextImage, countdownCircle,
          countdownCircleLayout, layoutChainPlay, startingIn);
    }
    // The numeric ID is turned into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
