/*
 * Wraps the drchd3_view_holder layout: a LinearLayout row with a channel name and logo, a
 * horizontal CustomRecycleView list, a FrameLayout for a playing schedule, and a title. bind finds
 * five children by ID and reuses the root as listEntryContainer. A successful call yields no null
 * fields, and any absent child stops construction with an exception.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

public final class Drchd3ViewHolderBinding implements ViewBinding {
  /**
   * Same view as listEntryContainer; getRoot returns it for attaching to a container.
   */
  private final LinearLayout rootView;

  public final TextView channelName;

  public final ImageView imgChannelLogo;

  public final LinearLayout listEntryContainer;

  /**
   * Found by list_view_horizontal and must be declared as CustomRecycleView in the layout,
   * otherwise the typed assignment in bind throws ClassCastException.
   */
  public final CustomRecycleView listViewHorizontal;

  public final FrameLayout playingScheduleLayout;

  public final TextView title;

  private Drchd3ViewHolderBinding(LinearLayout rootView, TextView channelName,
      ImageView imgChannelLogo, LinearLayout listEntryContainer,
      CustomRecycleView listViewHorizontal, FrameLayout playingScheduleLayout, TextView title) {
    this.rootView = rootView;
    this.channelName = channelName;
    this.imgChannelLogo = imgChannelLogo;
    this.listEntryContainer = listEntryContainer;
    this.listViewHorizontal = listViewHorizontal;
    this.playingScheduleLayout = playingScheduleLayout;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static Drchd3ViewHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation; the view is added to it by
   * addView, and only when attachToParent is true.
   */
  public static Drchd3ViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drchd3_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Drchd3ViewHolderBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.img_channel_logo;
      ImageView imgChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgChannelLogo == null) {
        break missingId;
      }

      // No lookup: the root is the entry container, so this cast can fail but the view can never
      // be reported missing.
      LinearLayout listEntryContainer = (LinearLayout) rootView;

      id = R.id.list_view_horizontal;
      CustomRecycleView listViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (listViewHorizontal == null) {
        break missingId;
      }

      id = R.id.playing_schedule_layout;
      FrameLayout playingScheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (playingScheduleLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new Drchd3ViewHolderBinding((LinearLayout) rootView, channelName, imgChannelLogo,
          listEntryContainer, listViewHorizontal, playingScheduleLayout, title);
    }
    // Turns the failed ID, such as R.id.title when only the title is absent, into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
