/*
 * Binds one d1_list_row_item entry: a RelativeLayout root with an ImageContainer, a ProgressBar
 * for watch progress, and TextViews for the episode title and description. inflate builds the tree
 * and calls bind, which looks up the four children by id and throws on the first one missing.
 * d1ListRowItem refers to the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

public final class D1ListRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout d1ListRowItem;

  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final ProgressBar pbWatchProgress;

  @NonNull
  public final TextView txtEpisodeDescription;

  @NonNull
  public final TextView txtEpisodeTitle;

  private D1ListRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout d1ListRowItem, @NonNull ImageContainer imgContainer,
      @NonNull ProgressBar pbWatchProgress, @NonNull TextView txtEpisodeDescription,
      @NonNull TextView txtEpisodeTitle) {
    this.rootView = rootView;
    this.d1ListRowItem = d1ListRowItem;
    this.imgContainer = imgContainer;
    this.pbWatchProgress = pbWatchProgress;
    this.txtEpisodeDescription = txtEpisodeDescription;
    this.txtEpisodeTitle = txtEpisodeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D1ListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D1ListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the result is this item's root. When attachToParent is
    // true, it is added afterwards to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.d1_list_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D1ListRowItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is img_container, pb_watch_progress, txt_episode_description,
    // txt_episode_title. If the progress bar and the title are both absent, only pb_watch_progress
    // is reported.
    missingId: {
      // A cast of the root itself, not a lookup, so it is never reported as missing; a root that
      // is not a RelativeLayout throws ClassCastException.
      RelativeLayout d1ListRowItem = (RelativeLayout) rootView;

      id = R.id.img_container;
      ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.pb_watch_progress;
      ProgressBar pbWatchProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbWatchProgress == null) {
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

      // The same root goes into both rootView and d1ListRowItem.
      return new D1ListRowItemBinding((RelativeLayout) rootView, d1ListRowItem, imgContainer,
          pbWatchProgress, txtEpisodeDescription, txtEpisodeTitle);
    }
    // The failing id's full resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
