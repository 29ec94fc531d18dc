/*
 * Binds one d2_list_row_item entry, whose root is an androidx GridLayout. It holds a LinearLayout,
 * an AppCompatImageButton for playing the episode, a watch-progress ProgressBar, and TextViews for
 * remaining duration, episode description and title. inflate produces the tree and passes it to
 * bind, which finds the six children by id in field order and throws naming the first absent one.
 * d2ListRowItem is the root under a second name.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class D2ListRowItemBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final GridLayout d2ListRowItem;

  @NonNull
  public final LinearLayout d2ListRowItemLinearlayout;

  @NonNull
  public final AppCompatImageButton ibEpisodePlay;

  @NonNull
  public final ProgressBar pbWatchProgress;

  @NonNull
  public final TextView txtDurationLeft;

  @NonNull
  public final TextView txtEpisodeDescription;

  @NonNull
  public final TextView txtEpisodeTitle;

  /**
   * Private; only bind constructs it, once every required view has been found.
   */
  private D2ListRowItemBinding(@NonNull GridLayout rootView, @NonNull GridLayout d2ListRowItem,
      @NonNull LinearLayout d2ListRowItemLinearlayout,
      @NonNull AppCompatImageButton ibEpisodePlay, @NonNull ProgressBar pbWatchProgress,
      @NonNull TextView txtDurationLeft, @NonNull TextView txtEpisodeDescription,
      @NonNull TextView txtEpisodeTitle) {
    this.rootView = rootView;
    this.d2ListRowItem = d2ListRowItem;
    this.d2ListRowItemLinearlayout = d2ListRowItemLinearlayout;
    this.ibEpisodePlay = ibEpisodePlay;
    this.pbWatchProgress = pbWatchProgress;
    this.txtDurationLeft = txtDurationLeft;
    this.txtEpisodeDescription = txtEpisodeDescription;
    this.txtEpisodeTitle = txtEpisodeTitle;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D2ListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D2ListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If there is a parent, it only shapes the root's layout params here. Attachment waits for the
    // attachToParent check, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.d2_list_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D2ListRowItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root must be the androidx GridLayout, which is not a subclass of
      // android.widget.GridLayout. A root of the framework class therefore fails this cast.
      GridLayout d2ListRowItem = (GridLayout) rootView;

      id = R.id.d2_list_row_item_linearlayout;
      LinearLayout d2ListRowItemLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (d2ListRowItemLinearlayout == null) {
        break missingId;
      }

      // The play button is required like the rest; a tree without it makes bind throw with the
      // ib_episode_play name.
      id = R.id.ib_episode_play;
      AppCompatImageButton ibEpisodePlay = ViewBindings.findChildViewById(rootView, id);
      if (ibEpisodePlay == null) {
        break missingId;
      }

      id = R.id.pb_watch_progress;
      ProgressBar pbWatchProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbWatchProgress == null) {
        break missingId;
      }

      // Duration text is checked after the progress bar, so if both are absent the message names
      // pb_watch_progress.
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

      // rootView and d2ListRowItem receive the same GridLayout.
      return new D2ListRowItemBinding((GridLayout) rootView, d2ListRowItem,
          d2ListRowItemLinearlayout, ibEpisodePlay, pbWatchProgress, txtDurationLeft,
          txtEpisodeDescription, txtEpisodeTitle);
    }
    // id still holds the value set just before the failed lookup, and its package:id/name form
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
