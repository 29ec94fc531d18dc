/*
 * Holds typed references to the views of the live_channel_list_item layout: two image containers,
 * a progress bar, a title container and four text views for a current and a next title and time.
 * Both inflate overloads load the layout and hand its root to bind. bind looks up each child by ID
 * in a fixed order and returns a binding only when all eight children are present, otherwise it
 * throws. The private constructor just stores what bind found, so no field is ever null on a
 * returned instance.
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

public final class LiveChannelListItemBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, whose return type is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final ImageContainer imgLogo;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the same view as rootView, since bind assigns it by casting the root.
   */
  @NonNull
  public final RelativeLayout standardListItemLayout;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView txtCurrentTime;

  @NonNull
  public final TextView txtCurrentTitle;

  @NonNull
  public final TextView txtNextTime;

  @NonNull
  public final TextView txtNextTitle;

  private LiveChannelListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageContainer imgContainer, @NonNull ImageContainer imgLogo,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout standardListItemLayout,
      @NonNull LinearLayout titleContainer, @NonNull TextView txtCurrentTime,
      @NonNull TextView txtCurrentTitle, @NonNull TextView txtNextTime,
      @NonNull TextView txtNextTitle) {
    this.rootView = rootView;
    this.imgContainer = imgContainer;
    this.imgLogo = imgLogo;
    this.progressBar = progressBar;
    this.standardListItemLayout = standardListItemLayout;
    this.titleContainer = titleContainer;
    this.txtCurrentTime = txtCurrentTime;
    this.txtCurrentTitle = txtCurrentTitle;
    this.txtNextTime = txtNextTime;
    this.txtNextTitle = txtNextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChannelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChannelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; with attachToParent false here, the root is
    // added below at most once.
    View root = inflater.inflate(R.layout.live_channel_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChannelListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in field order and each sets id first; for example, if img_container and
    // img_logo are found but progress_bar is not, control jumps to the end with id holding
    // progress_bar, and only that name appears in the error.
    missingId: {
      id = R.id.img_container;
      ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageContainer imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup and no id update for this one, because it is the root itself; a
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout standardListItemLayout = (RelativeLayout) rootView;

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.txt_current_time;
      TextView txtCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTime == null) {
        break missingId;
      }

      id = R.id.txt_current_title;
      TextView txtCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTitle == null) {
        break missingId;
      }

      id = R.id.txt_next_time;
      TextView txtNextTime = ViewBindings.findChildViewById(rootView, id);
      if (txtNextTime == null) {
        break missingId;
      }

      id = R.id.txt_next_title;
      TextView txtNextTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNextTitle == null) {
        break missingId;
      }

      // The same root is cast again for rootView, so rootView and standardListItemLayout end up as
      // one object.
      return new LiveChannelListItemBinding((RelativeLayout) rootView, imgContainer, imgLogo,
          progressBar, standardListItemLayout, titleContainer, txtCurrentTime, txtCurrentTitle,
          txtNextTime, txtNextTitle);
    }
    // Only a break reaches this line; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning a partial binding, so callers never handle null views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
