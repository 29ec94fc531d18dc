/*
 * Binds one list row item: a LinearLayout root containing an image wrapper layout, the image
 * container, a watch-progress bar and an episode title. The inflate overloads produce the view
 * tree and delegate to bind. bind fetches the four children by id in a fixed order and fails with
 * a NullPointerException naming the first absent one. The root serves both as the result of
 * getRoot and as the d3ListRowItem field.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

/**
 * A view binding for the "d3_list_row_item.xml" layout file.
 */
public final class D3ListRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout d3ListRowItem;

  /**
   * The view with this id in the layout must be a RelativeLayout, or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout flImgContainer;

  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final ProgressBar pbWatchProgress;

  @NonNull
  public final TextView txtEpisodeTitle;

  private D3ListRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout d3ListRowItem, @NonNull RelativeLayout flImgContainer,
      @NonNull ImageContainer imgContainer, @NonNull ProgressBar pbWatchProgress,
      @NonNull TextView txtEpisodeTitle) {
    this.rootView = rootView;
    this.d3ListRowItem = d3ListRowItem;
    this.flImgContainer = flImgContainer;
    this.imgContainer = imgContainer;
    this.pbWatchProgress = pbWatchProgress;
    this.txtEpisodeTitle = txtEpisodeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D3ListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a container: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D3ListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d3_list_row_item, parent, false);
    // The root is inflated detached either way and attached only afterwards, so bind always
    // receives the same root view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D3ListRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup for the root; casting the view passed in gives the row item itself.
      LinearLayout d3ListRowItem = (LinearLayout) rootView;

      id = R.id.fl_img_container;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment.
      RelativeLayout flImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImgContainer == null) {
        break missingId;
      }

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

      id = R.id.txt_episode_title;
      TextView txtEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeTitle == null) {
        break missingId;
      }

      return new D3ListRowItemBinding((LinearLayout) rootView, d3ListRowItem, flImgContainer,
          imgContainer, pbWatchProgress, txtEpisodeTitle);
    }
    // For example, if pb_watch_progress is absent, the first two lookups succeed, the third breaks
    // out with id equal to R.id.pb_watch_progress, and the message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
