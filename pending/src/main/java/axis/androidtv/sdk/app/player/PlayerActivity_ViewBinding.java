/*
 * Looks up each view the player screen uses by resource id and stores it in the matching
 * PlayerActivity field, then clears those fields again on unbind. The constructor walks the ids
 * once, in order. Each required lookup fails fast with an IllegalStateException naming the field
 * if the id is missing from the inflated layout. Typed lookups also fail if the view has a
 * different class. The activity therefore needs its content view set before binding, and unbind
 * may run only once, after which the activity holds no view references.
 */
package axis.androidtv.sdk.app.player;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.uicomponents.player.DrPreviewTimeBar;
import axis.android.sdk.uicomponents.widget.CircularCountdown;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

public class PlayerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it stays set from construction until unbind and is null
   * afterwards, which is how a repeated unbind is detected.
   */
  private PlayerActivity target;

  /**
   * Binds against the window's decor view, so ids are searched across the whole window content;
   * calling this before the layout is inflated makes the first required lookup throw.
   */
  public PlayerActivity_ViewBinding(PlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the fields directly on the target, so they cannot be private; a failed lookup aborts
   * the constructor partway, leaving the earlier fields set and the later ones untouched.
   */
  public PlayerActivity_ViewBinding(PlayerActivity target, View source) {
    this.target = target;

    // The quoted text only feeds the exception message; the class argument makes the lookup check
    // the view's type, so changing a widget class in the layout breaks binding here rather than at
    // first use.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'playerView'", PlayerView.class);
    target.debugInfo = Utils.findRequiredViewAsType(source, R.id.debug_info, "field 'debugInfo'", TextView.class);
    // Untyped lookup, as for the other plain View fields: any widget class under this id is
    // accepted and only its absence fails.
    target.debugOverlay = Utils.findRequiredView(source, R.id.debug_overlay, "field 'debugOverlay'");
    target.exoControlView = Utils.findRequiredView(source, R.id.exo_playback_control_view, "field 'exoControlView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.exoTimeBar = Utils.findRequiredViewAsType(source, R.id.exo_progress, "field 'exoTimeBar'", DrPreviewTimeBar.class);
    target.progressBarLive = Utils.findRequiredViewAsType(source, R.id.pb_live_progress, "field 'progressBarLive'", ProgressBar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtEpisodeInfo = Utils.findRequiredViewAsType(source, R.id.txt_episode_info, "field 'txtEpisodeInfo'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
    target.exoTimeRemaining = Utils.findRequiredViewAsType(source, R.id.exo_time_remaining, "field 'exoTimeRemaining'", TextView.class);
    target.layoutEndBoard = Utils.findRequiredViewAsType(source, R.id.end_board, "field 'layoutEndBoard'", RelativeLayout.class);
    target.layoutActivityBar = Utils.findRequiredViewAsType(source, R.id.layout_activity_bar, "field 'layoutActivityBar'", LinearLayout.class);
    target.layoutChainplay = Utils.findRequiredViewAsType(source, R.id.layout_chain_play, "field 'layoutChainplay'", RelativeLayout.class);
    target.moreLikeThisRecyclerView = Utils.findRequiredViewAsType(source, R.id.more_like_this, "field 'moreLikeThisRecyclerView'", RecyclerView.class);
    target.imageBackground = Utils.findRequiredViewAsType(source, R.id.background, "field 'imageBackground'", ImageView.class);
    target.imageForeground = Utils.findRequiredViewAsType(source, R.id.foreground, "field 'imageForeground'", ImageView.class);
    target.endboardTitle = Utils.findRequiredViewAsType(source, R.id.end_board_title, "field 'endboardTitle'", TextView.class);
    target.endboardEpisodeInfo = Utils.findRequiredViewAsType(source, R.id.end_board_episode_info, "field 'endboardEpisodeInfo'", TextView.class);
    target.replayButton = Utils.findRequiredViewAsType(source, R.id.replay_button, "field 'replayButton'", Button.class);
    target.detailsButton = Utils.findRequiredViewAsType(source, R.id.end_board_details, "field 'detailsButton'", Button.class);
    // The declared type is TextView, so any TextView subclass at this id, a Button included,
    // passes the type check.
    target.overlayDetailsBtn = Utils.findRequiredViewAsType(source, R.id.overlay_details_btn, "field 'overlayDetailsBtn'", TextView.class);
    target.btnSubtitle = Utils.findRequiredViewAsType(source, R.id.button_subtitle, "field 'btnSubtitle'", ImageButton.class);
    target.btnPause = Utils.findRequiredViewAsType(source, R.id.exo_pause, "field 'btnPause'", ImageButton.class);
    target.btnBackward = Utils.findRequiredViewAsType(source, R.id.exo_rew, "field 'btnBackward'", ImageButton.class);
    target.btnForward = Utils.findRequiredViewAsType(source, R.id.exo_ffwd, "field 'btnForward'", ImageButton.class);
    target.btnAccessibility = Utils.findRequiredViewAsType(source, R.id.button_accessibility, "field 'btnAccessibility'", ImageButton.class);
    target.accessibilityOptions = Utils.findRequiredViewAsType(source, R.id.accessibility_options, "field 'accessibilityOptions'", RadioGroup.class);
    target.synOptionsContainer = Utils.findRequiredViewAsType(source, R.id.syn_options_container, "field 'synOptionsContainer'", LinearLayout.class);
    target.btnSynOff = Utils.findRequiredViewAsType(source, R.id.btn_syn_off, "field 'btnSynOff'", TextView.class);
    // This field is typed as a LinearLayout, so the layout must keep a LinearLayout or a subclass
    // at this id for the typed lookup to pass.
    target.btnSynOn = Utils.findRequiredViewAsType(source, R.id.btn_syn_on, "field 'btnSynOn'", LinearLayout.class);
    target.chainplayNextImage = Utils.findRequiredViewAsType(source, R.id.chainplay_next_image, "field 'chainplayNextImage'", ImageContainer.class);
    target.chainplaySeasonEpisode = Utils.findRequiredViewAsType(source, R.id.chain_play_season_episode, "field 'chainplaySeasonEpisode'", TextView.class);
    target.chainplayEpisodeTitle = Utils.findRequiredViewAsType(source, R.id.chain_play_episode_title, "field 'chainplayEpisodeTitle'", TextView.class);
    target.circularCountdown = Utils.findRequiredViewAsType(source, R.id.countdown_circle, "field 'circularCountdown'", CircularCountdown.class);
    target.startingIn = Utils.findRequiredViewAsType(source, R.id.starting_in, "field 'startingIn'", TextView.class);
    target.countdownCircleLayout = Utils.findRequiredView(source, R.id.countdown_circle_layout, "field 'countdownCircleLayout'");
    target.chainplayCountdownTimer = Utils.findRequiredViewAsType(source, R.id.chain_play_countdown_timer, "field 'chainplayCountdownTimer'", TextView.class);
    target.previewTextView = Utils.findRequiredViewAsType(source, R.id.preview_txt_view, "field 'previewTextView'", TextView.class);
    target.fillerView = Utils.findRequiredView(source, R.id.filler_view, "field 'fillerView'");
    target.recommendationsList = Utils.findRequiredViewAsType(source, R.id.recommendations_list, "field 'recommendationsList'", CustomRecycleView.class);
    target.recommendationsTitle = Utils.findRequiredViewAsType(source, R.id.txt_recommendations_title, "field 'recommendationsTitle'", TextView.class);
    target.videoViewContainer = Utils.findRequiredView(source, R.id.video_view_container, "field 'videoViewContainer'");
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared before the per-field nulling runs.
    PlayerActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call, even while the activity object
    // itself is still alive.
    this.target = null;

    // Each field set in the constructor is nulled so the views can be collected while the activity
    // may still be referenced; a lookup added to the constructor needs a matching line here.
    target.playerView = null;
    target.debugInfo = null;
    target.debugOverlay = null;
    target.exoControlView = null;
    target.progressBar = null;
    target.exoTimeBar = null;
    target.progressBarLive = null;
    target.txtTitle = null;
    target.txtEpisodeInfo = null;
    target.txtDescription = null;
    target.exoTimeRemaining = null;
    target.layoutEndBoard = null;
    target.layoutActivityBar = null;
    target.layoutChainplay = null;
    target.moreLikeThisRecyclerView = null;
    target.imageBackground = null;
    target.imageForeground = null;
    target.endboardTitle = null;
    target.endboardEpisodeInfo = null;
    target.replayButton = null;
    target.detailsButton = null;
    target.overlayDetailsBtn = null;
    target.btnSubtitle = null;
    target.btnPause = null;
    target.btnBackward = null;
    target.btnForward = null;
    target.btnAccessibility = null;
    target.accessibilityOptions = null;
    target.synOptionsContainer = null;
    target.btnSynOff = null;
    target.btnSynOn = null;
    target.chainplayNextImage = null;
    target.chainplaySeasonEpisode = null;
    target.chainplayEpisodeTitle = null;
    target.circularCountdown = null;
    target.startingIn = null;
    target.countdownCircleLayout = null;
    target.chainplayCountdownTimer = null;
    target.previewTextView = null;
    target.fillerView = null;
    target.recommendationsList = null;
    target.recommendationsTitle = null;
    target.videoViewContainer = null;
  }
}
