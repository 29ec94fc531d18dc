/*
 * Wraps one inflated episode-thumbnail row item and holds typed references to its play button,
 * image container and the layout around it, watch-progress bar and three text views, so callers do
 * not repeat view lookups. Both inflate overloads end in bind, which looks up every child by id
 * and builds the instance. Callers may also call bind directly on a view inflated elsewhere. Any
 * required child that is absent makes bind throw, so a returned binding has every field set.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

/**
 * A view binding for the "d2_thumbnail_list_row_item.xml" layout file.
 */
public final class D2ThumbnailListRowItemBinding implements ViewBinding {
  /**
   * Same object as d2ThumbnailItemLayout, because bind passes the one root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout d2ThumbnailItemLayout;

  @NonNull
  public final AppCompatImageButton ibEpisodePlay;

  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final RelativeLayout imgContainerLayout;

  @NonNull
  public final ProgressBar pbWatchProgress;

  @NonNull
  public final TextView txtDurationLeft;

  @NonNull
  public final TextView txtEpisodeDescription;

  @NonNull
  public final TextView txtEpisodeTitle;

  /**
   * Private, so instances come only from bind, after each child view has been checked for null.
   */
  private D2ThumbnailListRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout d2ThumbnailItemLayout, @NonNull AppCompatImageButton ibEpisodePlay,
      @NonNull ImageContainer imgContainer, @NonNull RelativeLayout imgContainerLayout,
      @NonNull ProgressBar pbWatchProgress, @NonNull TextView txtDurationLeft,
      @NonNull TextView txtEpisodeDescription, @NonNull TextView txtEpisodeTitle) {
    this.rootView = rootView;
    this.d2ThumbnailItemLayout = d2ThumbnailItemLayout;
    this.ibEpisodePlay = ibEpisodePlay;
    this.imgContainer = imgContainer;
    this.imgContainerLayout = imgContainerLayout;
    this.pbWatchProgress = pbWatchProgress;
    this.txtDurationLeft = txtDurationLeft;
    this.txtEpisodeDescription = txtEpisodeDescription;
    this.txtEpisodeTitle = txtEpisodeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D2ThumbnailListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D2ThumbnailListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching: the parent lets the inflater build fitting
    // layout params, and attaching is done separately below. When attachToParent is true, parent
    // must be non-null or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.d2_thumbnail_list_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D2ThumbnailListRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id being sought, so
    // the code after the block can name it. Reaching the return means all seven children were
    // found.
    missingId: {
      // The root is itself the item layout, so it needs no lookup. The cast throws
      // ClassCastException if the view passed in is not a RelativeLayout.
      RelativeLayout d2ThumbnailItemLayout = (RelativeLayout) rootView;

      id = R.id.ib_episode_play;
      // Null when no view with this id exists under rootView, which sends control to the error
      // path after the block.
      AppCompatImageButton ibEpisodePlay = ViewBindings.findChildViewById(rootView, id);
      if (ibEpisodePlay == null) {
        break missingId;
      }

      id = R.id.img_container;
      ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.img_container_layout;
      RelativeLayout imgContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgContainerLayout == null) {
        break missingId;
      }

      id = R.id.pb_watch_progress;
      ProgressBar pbWatchProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbWatchProgress == null) {
        break missingId;
      }

      id = R.id.txt_duration_left;
      TextView txtDurationLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtDurationLeft == null) {
        break missingId;
      }

      id = R.id.txt_episode_description;
      TextView txtEpisodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeDescription == null) {
        break missingId;
      }

      id = R.id.txt_episode_title;
      TextView txtEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeTitle == null) {
        break missingId;
      }

      return new D2ThumbnailListRowItemBinding((RelativeLayout) rootView, d2ThumbnailItemLayout,
          ibEpisodePlay, imgContainer, imgContainerLayout, pbWatchProgress, txtDurationLeft,
          txtEpisodeDescription, txtEpisodeTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing play button is reported by the name of R.id.ib_episode_play rather than by an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a binding with some fields
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
