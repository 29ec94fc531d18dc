/*
 * Holds typed references to the player control layout's views, resolved once so callers need no id
 * lookups. inflate creates the layout and passes its root to bind. bind resolves each child in a
 * fixed order and fails with the name of the first id it cannot find, so a binding either holds
 * every view or is never built. The root also serves as scrollview, and the syn_layout child is
 * wrapped in its own binding before the constructor runs.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.uicomponents.player.DrPreviewTimeBar;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

/**
 * Binding for R.layout.exo_player_control_view, the player controls that PlayerView inflates as its
 * controller layout; bind() takes the layout's root ScrollView. synLayout holds the nested binding
 * of the included syn_radio_layout.
 */
public final class ExoPlayerControlViewBinding implements ViewBinding {
  /**
   * The same object as scrollview, typed as ScrollView so getRoot returns that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup accessibilityOptions;

  @NonNull
  public final TextView btnSynOff;

  @NonNull
  public final ImageButton buttonAccessibility;

  @NonNull
  public final ImageButton buttonSubtitle;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final LinearLayout exoPlaybackControlView;

  /**
   * The view found under exo_progress must be a DrPreviewTimeBar; any other class fails with a
   * ClassCastException in bind.
   */
  @NonNull
  public final DrPreviewTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final TextView exoTimeRemaining;

  @NonNull
  public final View fillerView;

  @NonNull
  public final TextView overlayDetailsBtn;

  @NonNull
  public final ProgressBar pbLiveProgress;

  @NonNull
  public final FrameLayout previewFrameLayout;

  @NonNull
  public final TextView previewTxtView;

  @NonNull
  public final CustomRecycleView recommendationsList;

  @NonNull
  public final TextView recommendationsTitle;

  /**
   * Not a child lookup: bind assigns the root itself here, so this always equals rootView.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView skipButton;

  /**
   * A binding rather than a view; the included layout's own views are reached through it.
   */
  @NonNull
  public final SynRadioLayoutBinding synLayout;

  @NonNull
  public final LinearLayout synOptionsContainer;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtEpisodeInfo;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ExoPlayerControlViewBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup accessibilityOptions,
      @NonNull TextView btnSynOff,
      @NonNull ImageButton buttonAccessibility,
      @NonNull ImageButton buttonSubtitle,
      @NonNull ImageButton exoFfwd,
      @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay,
      @NonNull LinearLayout exoPlaybackControlView,
      @NonNull DrPreviewTimeBar exoProgress,
      @NonNull ImageButton exoRew,
      @NonNull TextView exoTimeRemaining,
      @NonNull View fillerView,
      @NonNull TextView overlayDetailsBtn,
      @NonNull ProgressBar pbLiveProgress,
      @NonNull FrameLayout previewFrameLayout,
      @NonNull TextView previewTxtView,
      @NonNull CustomRecycleView recommendationsList,
      @NonNull TextView recommendationsTitle,
      @NonNull ScrollView scrollview,
      @NonNull TextView skipButton,
      @NonNull SynRadioLayoutBinding synLayout,
      @NonNull LinearLayout synOptionsContainer,
      @NonNull TextView txtDescription,
      @NonNull TextView txtEpisodeInfo,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.accessibilityOptions = accessibilityOptions;
    this.btnSynOff = btnSynOff;
    this.buttonAccessibility = buttonAccessibility;
    this.buttonSubtitle = buttonSubtitle;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPlaybackControlView = exoPlaybackControlView;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.exoTimeRemaining = exoTimeRemaining;
    this.fillerView = fillerView;
    this.overlayDetailsBtn = overlayDetailsBtn;
    this.pbLiveProgress = pbLiveProgress;
    this.previewFrameLayout = previewFrameLayout;
    this.previewTxtView = previewTxtView;
    this.recommendationsList = recommendationsList;
    this.recommendationsTitle = recommendationsTitle;
    this.scrollview = scrollview;
    this.skipButton = skipButton;
    this.synLayout = synLayout;
    this.synOptionsContainer = synOptionsContainer;
    this.txtDescription = txtDescription;
    this.txtEpisodeInfo = txtEpisodeInfo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand afterwards, so root is the layout's own root
    // rather than the parent, which is what bind expects; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.exo_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code below; only a pass
    // that finds all views reaches the return inside it.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the view that was
      // missing.
      id = R.id.accessibility_options;
      RadioGroup accessibilityOptions = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityOptions == null) {
        break missingId;
      }

      id = R.id.btn_syn_off;
      TextView btnSynOff = ViewBindings.findChildViewById(rootView, id);
      // Example: if btn_syn_off is absent, the break leaves id at R.id.btn_syn_off, the message
      // names that id, and no later view is looked up.
      if (btnSynOff == null) {
        break missingId;
      }

      id = R.id.button_accessibility;
      ImageButton buttonAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccessibility == null) {
        break missingId;
      }

      id = R.id.button_subtitle;
      ImageButton buttonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubtitle == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_playback_control_view;
      LinearLayout exoPlaybackControlView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlaybackControlView == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DrPreviewTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exo_time_remaining;
      TextView exoTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (exoTimeRemaining == null) {
        break missingId;
      }

      id = R.id.filler_view;
      View fillerView = ViewBindings.findChildViewById(rootView, id);
      if (fillerView == null) {
        break missingId;
      }

      id = R.id.overlay_details_btn;
      TextView overlayDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (overlayDetailsBtn == null) {
        break missingId;
      }

      id = R.id.pb_live_progress;
      ProgressBar pbLiveProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbLiveProgress == null) {
        break missingId;
      }

      id = R.id.preview_frame_layout;
      FrameLayout previewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewFrameLayout == null) {
        break missingId;
      }

      id = R.id.preview_txt_view;
      TextView previewTxtView = ViewBindings.findChildViewById(rootView, id);
      if (previewTxtView == null) {
        break missingId;
      }

      id = R.id.recommendations_list;
      // Must be the app's CustomRecycleView, or the assignment fails with a ClassCastException.
      CustomRecycleView recommendationsList = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsList == null) {
        break missingId;
      }

      id = R.id.recommendations_title;
      TextView recommendationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsTitle == null) {
        break missingId;
      }

      // bind needs a ScrollView root; any other root fails here with a ClassCastException rather
      // than the missing-view error.
      ScrollView scrollview = (ScrollView) rootView;

      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.syn_layout;
      // Found as a plain View, since it is the root of the included layout; its own children are
      // checked by the nested bind below.
      View synLayout = ViewBindings.findChildViewById(rootView, id);
      if (synLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a missing view inside the included
      // layout fails first, with that binding's own error.
      SynRadioLayoutBinding binding_synLayout = SynRadioLayoutBinding.bind(synLayout);

      id = R.id.syn_options_container;
      LinearLayout synOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (synOptionsContainer == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_episode_info;
      TextView txtEpisodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeInfo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, as rootView and as
      // scrollview.
      return new ExoPlayerControlViewBinding((ScrollView) rootView, accessibilityOptions, btnSynOff, buttonAccessibility, buttonSubtitle, exoFfwd, exoPause, exoPlay, exoPlaybackControlView, exoProgress, exoRew, exoTimeRemaining, fillerView, overlayDetailsBtn, pbLiveProgress, previewFrameLayout, previewTxtView, recommendationsList, recommendationsTitle, scrollview, skipButton, binding_synLayout, synOptionsContainer, txtDescription, txtEpisodeInfo, txtTitle);
    }
    // getResourceName gives the full resource name, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
