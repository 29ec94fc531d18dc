/*
 * Holds typed references to the views of the dh_white_sticker_tv layout, whose root is a
 * LinearLayout. The views are bookmark and trailer buttons, a watch control with its own progress
 * bar, an item progress bar, title, episode and synopsis text, and a ComposeView for metadata.
 * Both inflate overloads build the view tree and hand it to bind, which either returns an instance
 * with every field set or throws.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class DhWhiteStickerTvBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is the same object later exposed as layoutDhWhiteSticker.
   */
  private final LinearLayout rootView;

  public final ImageButton btnBookmark;

  public final RelativeLayout btnItemDetailWatch;

  public final ImageButton btnTrailer;

  public final Button itemDetailWatchTv;

  public final LinearLayout layoutDhWhiteSticker;

  public final LinearLayout layoutSynopsis;

  public final ComposeView metadataComposeView;

  public final ProgressBar pbInButton;

  public final ProgressBar pbItemProgress;

  public final TextView txtDhEpisodeTitle;

  public final TextView txtDhSynopsis;

  public final TextView txtItemDetailHeaderTitle;

  /**
   * Private so that instances in this class come only from bind, which passes only non-null views.
   */
  private DhWhiteStickerTvBinding(LinearLayout rootView, ImageButton btnBookmark,
      RelativeLayout btnItemDetailWatch, ImageButton btnTrailer, Button itemDetailWatchTv,
      LinearLayout layoutDhWhiteSticker, LinearLayout layoutSynopsis, ComposeView metadataComposeView,
      ProgressBar pbInButton, ProgressBar pbItemProgress, TextView txtDhEpisodeTitle,
      TextView txtDhSynopsis, TextView txtItemDetailHeaderTitle) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.btnItemDetailWatch = btnItemDetailWatch;
    this.btnTrailer = btnTrailer;
    this.itemDetailWatchTv = itemDetailWatchTv;
    this.layoutDhWhiteSticker = layoutDhWhiteSticker;
    this.layoutSynopsis = layoutSynopsis;
    this.metadataComposeView = metadataComposeView;
    this.pbInButton = pbInButton;
    this.pbItemProgress = pbItemProgress;
    this.txtDhEpisodeTitle = txtDhEpisodeTitle;
    this.txtDhSynopsis = txtDhSynopsis;
    this.txtItemDetailHeaderTitle = txtItemDetailHeaderTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no layout params derived from a container; use
   * the three-argument form when a parent is known.
   */
  public static DhWhiteStickerTvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DhWhiteStickerTvBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment is
    // left to the explicit addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dh_white_sticker_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If btn_trailer and txt_dh_synopsis were both absent, the exception message would name
   * btn_trailer because it is checked earlier.
   */
  public static DhWhiteStickerTvBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID being searched,
    // which the code after the block turns into a resource name.
    missingId: {
      id = R.id.btn_bookmark;
      ImageButton btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btn_item_detail_watch;
      RelativeLayout btnItemDetailWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnItemDetailWatch == null) {
        break missingId;
      }

      id = R.id.btn_trailer;
      ImageButton btnTrailer = ViewBindings.findChildViewById(rootView, id);
      if (btnTrailer == null) {
        break missingId;
      }

      id = R.id.item_detail_watch_tv;
      Button itemDetailWatchTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailWatchTv == null) {
        break missingId;
      }

      // The root itself is the sticker layout, so no lookup is done and this view is never
      // reported missing; a root that is not a LinearLayout throws ClassCastException here
      // instead.
      LinearLayout layoutDhWhiteSticker = (LinearLayout) rootView;

      id = R.id.layout_synopsis;
      LinearLayout layoutSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (layoutSynopsis == null) {
        break missingId;
      }

      id = R.id.metadata_compose_view;
      ComposeView metadataComposeView = ViewBindings.findChildViewById(rootView, id);
      if (metadataComposeView == null) {
        break missingId;
      }

      id = R.id.pb_in_button;
      ProgressBar pbInButton = ViewBindings.findChildViewById(rootView, id);
      if (pbInButton == null) {
        break missingId;
      }

      id = R.id.pb_item_progress;
      ProgressBar pbItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbItemProgress == null) {
        break missingId;
      }

      id = R.id.txt_dh_episode_title;
      TextView txtDhEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDhEpisodeTitle == null) {
        break missingId;
      }

      id = R.id.txt_dh_synopsis;
      TextView txtDhSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (txtDhSynopsis == null) {
        break missingId;
      }

      id = R.id.txt_item_detail_header_title;
      TextView txtItemDetailHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDetailHeaderTitle == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups succeeded, so every field of the result is
      // non-null.
      return new DhWhiteStickerTvBinding((LinearLayout) rootView, btnBookmark, btnItemDetailWatch,
          btnTrailer, itemDetailWatchTv, layoutDhWhiteSticker, layoutSynopsis,
          metadataComposeView, pbInButton, pbItemProgress, txtDhEpisodeTitle, txtDhSynopsis,
          txtItemDetailHeaderTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
