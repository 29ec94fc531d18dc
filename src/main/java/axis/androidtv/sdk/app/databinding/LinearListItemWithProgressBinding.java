/*
 * Gives typed access to the views of the linear_list_item_with_progress layout, a list row with
 * title, duration, description, logo and a watch-progress bar. Either inflate overload parses the
 * layout and passes its root to bind; a caller that already has an inflated root can call bind
 * directly. bind looks up each required child by id in a fixed order and builds the instance only
 * when every one is found. The first missing view stops the process with an exception that names
 * it. After construction the binding only holds references and never searches the tree again.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * one exists.
 */
public final class LinearListItemWithProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final ImageView imgLogo;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than
   * searching for it.
   */
  @NonNull
  public final LinearLayoutCompat linearListItem;

  @NonNull
  public final LinearLayoutCompat metadataContainer;

  @NonNull
  public final ProgressBar pbWatchProgress;

  @NonNull
  public final ImageView playSchedule;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtEpisodeDescription;

  @NonNull
  public final ConstraintLayout txtLogoContainer;

  @NonNull
  public final TextView txtShortCode;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final Guideline verticalGuideline;

  private LinearListItemWithProgressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View gradientView, @NonNull Guideline horizontalGuideline,
      @NonNull CustomImageContainer imgContainer, @NonNull ImageView imgLogo,
      @NonNull LinearLayoutCompat linearListItem, @NonNull LinearLayoutCompat metadataContainer,
      @NonNull ProgressBar pbWatchProgress, @NonNull ImageView playSchedule,
      @NonNull TextView txtDuration, @NonNull TextView txtEpisodeDescription,
      @NonNull ConstraintLayout txtLogoContainer, @NonNull TextView txtShortCode,
      @NonNull TextView txtTitle, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.horizontalGuideline = horizontalGuideline;
    this.imgContainer = imgContainer;
    this.imgLogo = imgLogo;
    this.linearListItem = linearListItem;
    this.metadataContainer = metadataContainer;
    this.pbWatchProgress = pbWatchProgress;
    this.playSchedule = playSchedule;
    this.txtDuration = txtDuration;
    this.txtEpisodeDescription = txtEpisodeDescription;
    this.txtLogoContainer = txtLogoContainer;
    this.txtShortCode = txtShortCode;
    this.txtTitle = txtTitle;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearListItemWithProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached, so the
    // caller must add it to a container before it can show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearListItemWithProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which bind
    // needs, while a non-null parent still supplies layout params. When attachToParent is true,
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.linear_list_item_with_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearListItemWithProgressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, while full success
    // returns from inside it. Control can only fall past the block when a view was missing.
    missingId: {
      id = R.id.gradient_view;
      // findChildViewById searches below rootView, not rootView itself. That is why the root's own
      // view, linearListItem, is obtained by a cast further down.
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.img_container;
      CustomImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // The cast runs after four lookups have succeeded. A root that is not a LinearLayoutCompat
      // throws ClassCastException here, not the missing-view exception.
      LinearLayoutCompat linearListItem = (LinearLayoutCompat) rootView;

      id = R.id.metadataContainer;
      LinearLayoutCompat metadataContainer = ViewBindings.findChildViewById(rootView, id);
      if (metadataContainer == null) {
        break missingId;
      }

      id = R.id.pb_watch_progress;
      ProgressBar pbWatchProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbWatchProgress == null) {
        break missingId;
      }

      id = R.id.play_schedule;
      ImageView playSchedule = ViewBindings.findChildViewById(rootView, id);
      if (playSchedule == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_episode_description;
      TextView txtEpisodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeDescription == null) {
        break missingId;
      }

      id = R.id.txt_logo_container;
      ConstraintLayout txtLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (txtLogoContainer == null) {
        break missingId;
      }

      id = R.id.txt_short_code;
      TextView txtShortCode = ViewBindings.findChildViewById(rootView, id);
      if (txtShortCode == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups succeed. rootView is passed twice: once as
      // the root and once as linearListItem.
      return new LinearListItemWithProgressBinding((LinearLayoutCompat) rootView, gradientView,
          horizontalGuideline, imgContainer, imgLogo, linearListItem, metadataContainer,
          pbWatchProgress, playSchedule, txtDuration, txtEpisodeDescription, txtLogoContainer,
          txtShortCode, txtTitle, verticalGuideline);
    }
    // id still holds the lookup that failed. For example, if txt_duration is absent, id equals
    // R.id.txt_duration and getResourceName gives its package:type/entry name for the message.
    // Lookups after the failure are never tried, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
