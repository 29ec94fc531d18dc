/*
 * Wraps the tv_ch1_action_overlay tree, whose FrameLayout root holds playback controls, schedule
 * text, progress bar and an OSD layer, in twenty typed fields. Both inflate overloads funnel into
 * bind. bind looks up each child id in a fixed order and stops at the first absent one, which it
 * reports in a NullPointerException. A returned instance therefore always has every field set, and
 * the fields never change afterwards. The same root object is reachable through both getRoot and
 * osdContainer.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ChannelLogoWidget;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.OSDLayerLayout;
import axis.androidtv.sdk.app.ui.widget.TVTimeBar;

public final class TvCh1ActionOverlayBinding implements ViewBinding {

  /**
   * Holds the same object as osdContainer, because bind passes the cast root for both parameters.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final ConstraintLayout buttonLayout;

  @NonNull public final ChannelLogoWidget channelLogoWidget;

  @NonNull public final View chd1TopGradientView;

  @NonNull public final TextView currentTime;

  @NonNull public final Button detailBtn;

  @NonNull public final TextView durationTime;

  @NonNull public final TextView errorMessage;

  @NonNull public final Button fullScheduleBtn;

  @NonNull public final TextView metaDataContent;

  @NonNull public final TextView onNow;

  @NonNull public final FrameLayout osdContainer;

  @NonNull public final OSDLayerLayout osdLayer;

  @NonNull public final ImageButton playBtn;

  @NonNull public final RelativeLayout playerController;

  @NonNull public final TextView scheduleDuration;

  @NonNull public final LinearLayout scheduleInfo;

  @NonNull public final TextView textInfoForFireTv;

  @NonNull public final TextView title;

  @NonNull public final TVTimeBar videoProgress;

  @NonNull public final LinearLayout videoProgressLayout;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private TvCh1ActionOverlayBinding(
      @NonNull FrameLayout rootView,
      @NonNull ConstraintLayout buttonLayout,
      @NonNull ChannelLogoWidget channelLogoWidget,
      @NonNull View chd1TopGradientView,
      @NonNull TextView currentTime,
      @NonNull Button detailBtn,
      @NonNull TextView durationTime,
      @NonNull TextView errorMessage,
      @NonNull Button fullScheduleBtn,
      @NonNull TextView metaDataContent,
      @NonNull TextView onNow,
      @NonNull FrameLayout osdContainer,
      @NonNull OSDLayerLayout osdLayer,
      @NonNull ImageButton playBtn,
      @NonNull RelativeLayout playerController,
      @NonNull TextView scheduleDuration,
      @NonNull LinearLayout scheduleInfo,
      @NonNull TextView textInfoForFireTv,
      @NonNull TextView title,
      @NonNull TVTimeBar videoProgress,
      @NonNull LinearLayout videoProgressLayout) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.channelLogoWidget = channelLogoWidget;
    this.chd1TopGradientView = chd1TopGradientView;
    this.currentTime = currentTime;
    this.detailBtn = detailBtn;
    this.durationTime = durationTime;
    this.errorMessage = errorMessage;
    this.fullScheduleBtn = fullScheduleBtn;
    this.metaDataContent = metaDataContent;
    this.onNow = onNow;
    this.osdContainer = osdContainer;
    this.osdLayer = osdLayer;
    this.playBtn = playBtn;
    this.playerController = playerController;
    this.scheduleDuration = scheduleDuration;
    this.scheduleInfo = scheduleInfo;
    this.textInfoForFireTv = textInfoForFireTv;
    this.title = title;
    this.videoProgress = videoProgress;
    this.videoProgressLayout = videoProgressLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvCh1ActionOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment. The root then carries no
    // parent-derived layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvCh1ActionOverlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater compute layout params from the parent
    // without adding the view yet. The view is attached below, only when asked.
    View root = inflater.inflate(R.layout.tv_ch1_action_overlay, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvCh1ActionOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the message names the earliest.
      // For example, with both button_layout and title missing, the exception reports
      // button_layout.
      id = R.id.button_layout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // findChildViewById hands back the found view under the declared type. A view with this id
      // but a different class raises ClassCastException instead of the missing-view message.
      id = R.id.channelLogoWidget;
      ChannelLogoWidget channelLogoWidget = ViewBindings.findChildViewById(rootView, id);
      if (channelLogoWidget == null) {
        break missingId;
      }

      id = R.id.chd1_top_gradient_view;
      View chd1TopGradientView = ViewBindings.findChildViewById(rootView, id);
      if (chd1TopGradientView == null) {
        break missingId;
      }

      id = R.id.currentTime;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.detailBtn;
      Button detailBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn == null) {
        break missingId;
      }

      id = R.id.durationTime;
      TextView durationTime = ViewBindings.findChildViewById(rootView, id);
      if (durationTime == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.fullScheduleBtn;
      Button fullScheduleBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullScheduleBtn == null) {
        break missingId;
      }

      id = R.id.meta_data_content;
      TextView metaDataContent = ViewBindings.findChildViewById(rootView, id);
      if (metaDataContent == null) {
        break missingId;
      }

      id = R.id.on_now;
      TextView onNow = ViewBindings.findChildViewById(rootView, id);
      if (onNow == null) {
        break missingId;
      }

      // The OSD container is the root itself, which findChildViewById does not search, so it is
      // cast. A root that is not a FrameLayout throws ClassCastException here, only after the ten
      // earlier lookups have succeeded.
      FrameLayout osdContainer = (FrameLayout) rootView;

      id = R.id.osd_layer;
      // Custom widget lookups work like the others. The id must exist somewhere beneath the root
      // and the view must be an OSDLayerLayout.
      OSDLayerLayout osdLayer = ViewBindings.findChildViewById(rootView, id);
      if (osdLayer == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageButton playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.player_controller;
      RelativeLayout playerController = ViewBindings.findChildViewById(rootView, id);
      if (playerController == null) {
        break missingId;
      }

      id = R.id.schedule_duration;
      TextView scheduleDuration = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDuration == null) {
        break missingId;
      }

      id = R.id.schedule_info;
      LinearLayout scheduleInfo = ViewBindings.findChildViewById(rootView, id);
      if (scheduleInfo == null) {
        break missingId;
      }

      id = R.id.text_info_for_fire_tv;
      TextView textInfoForFireTv = ViewBindings.findChildViewById(rootView, id);
      if (textInfoForFireTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_progress;
      TVTimeBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.video_progress_layout;
      LinearLayout videoProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressLayout == null) {
        break missingId;
      }

      // Reaching this point means all nineteen child lookups returned non-null, so every field of
      // the new instance is set.
      return new TvCh1ActionOverlayBinding(
          (FrameLayout) rootView,
          buttonLayout,
          channelLogoWidget,
          chd1TopGradientView,
          currentTime,
          detailBtn,
          durationTime,
          errorMessage,
          fullScheduleBtn,
          metaDataContent,
          onNow,
          osdContainer,
          osdLayer,
          playBtn,
          playerController,
          scheduleDuration,
          scheduleInfo,
          textInfoForFireTv,
          title,
          videoProgress,
          videoProgressLayout);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a malformed layout must catch NullPointerException, not a
    // resources exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
