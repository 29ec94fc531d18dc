/*
 * Gives typed access to the views of the list_item_watched_row layout: a badge, a play button, an
 * image container, a progress bar and a title. The inflate overloads parse the layout and pass its
 * root to bind, which can also be given a root inflated elsewhere. bind treats the root itself as
 * listItemWatchedLayout and finds the other five views by id. It stops with an exception naming
 * the first view it cannot find.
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

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class ListItemWatchedRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final AppCompatImageButton ibWhPlay;

  @NonNull
  public final CustomImageContainer imgContainer;

  /**
   * This is the same RelativeLayout as rootView, taken by a cast in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout listItemWatchedLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  private ListItemWatchedRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView badgeView,
      @NonNull AppCompatImageButton ibWhPlay, @NonNull CustomImageContainer imgContainer,
      @NonNull RelativeLayout listItemWatchedLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.ibWhPlay = ibWhPlay;
    this.imgContainer = imgContainer;
    this.listItemWatchedLayout = listItemWatchedLayout;
    this.progressBar = progressBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWatchedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWatchedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row's own root. parent is dereferenced by
    // addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_watched_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWatchedRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each break skips the remaining lookups and jumps to the throw after the block. Success
    // returns from inside it.
    missingId: {
      id = R.id.badgeView;
      TextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.ib_wh_play;
      AppCompatImageButton ibWhPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibWhPlay == null) {
        break missingId;
      }

      id = R.id.img_container;
      CustomImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      // The cast follows three successful lookups. A root of another type throws
      // ClassCastException here rather than the missing-view exception.
      RelativeLayout listItemWatchedLayout = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This binding uses the title_view and progress_bar ids, not the titleView id used by the
      // other item bindings. A layout carrying only titleView fails this lookup.
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This is reached only after all five lookups return views. rootView is passed both as the
      // root and as listItemWatchedLayout.
      return new ListItemWatchedRowBinding((RelativeLayout) rootView, badgeView, ibWhPlay,
          imgContainer, listItemWatchedLayout, progressBar, titleView);
    }
    // id names the failing lookup. If ib_wh_play is missing, for example, the message carries its
    // resource name and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
