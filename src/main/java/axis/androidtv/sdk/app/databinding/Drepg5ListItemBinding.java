/*
 * Binds the drepg5_list_item layout, a RelativeLayout row with a badge text, an image container
 * and a logo (both ImageContainer), a play icon, a progress bar, and a title container with title
 * and metadata text. bind looks up nine children by ID and also stores the root as
 * standardListItemLayout. The inflate overloads create the tree and delegate to bind, so every
 * instance comes from a layout where all nine children were found.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

public final class Drepg5ListItemBinding implements ViewBinding {
  /**
   * Same object as standardListItemLayout.
   */
  private final RelativeLayout rootView;

  public final TextView badgeView;

  /**
   * Shares the ImageContainer type with imgLogo but is a separate view, found by img_container.
   */
  public final ImageContainer imgContainer;

  public final RelativeLayout imgContainerLayout;

  /**
   * Found by img_logo; a layout that gives this ID a view of another type makes the typed
   * assignment in bind throw ClassCastException.
   */
  public final ImageContainer imgLogo;

  public final ImageView ivPlay;

  public final ProgressBar progressBar;

  public final RelativeLayout standardListItemLayout;

  public final LinearLayout titleContainer;

  public final TextView titleView;

  public final TextView txtMetadata;

  private Drepg5ListItemBinding(RelativeLayout rootView, TextView badgeView,
      ImageContainer imgContainer, RelativeLayout imgContainerLayout, ImageContainer imgLogo,
      ImageView ivPlay, ProgressBar progressBar, RelativeLayout standardListItemLayout,
      LinearLayout titleContainer, TextView titleView, TextView txtMetadata) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.imgContainer = imgContainer;
    this.imgContainerLayout = imgContainerLayout;
    this.imgLogo = imgLogo;
    this.ivPlay = ivPlay;
    this.progressBar = progressBar;
    this.standardListItemLayout = standardListItemLayout;
    this.titleContainer = titleContainer;
    this.titleView = titleView;
    this.txtMetadata = txtMetadata;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no container-derived layout params are applied to the root.
   */
  public static Drepg5ListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Drepg5ListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drepg5_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * badgeView is checked first, so a layout lacking the badge is reported by that ID even when
   * later views are also absent.
   */
  public static Drepg5ListItemBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.badgeView;
      TextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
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

      id = R.id.img_logo;
      ImageContainer imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Taken directly from the root, not searched for; this cast runs after six lookups have
      // passed.
      RelativeLayout standardListItemLayout = (RelativeLayout) rootView;

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.txt_metadata;
      TextView txtMetadata = ViewBindings.findChildViewById(rootView, id);
      if (txtMetadata == null) {
        break missingId;
      }

      // Reached only after all nine lookups, so none of the public fields is null.
      return new Drepg5ListItemBinding((RelativeLayout) rootView, badgeView, imgContainer,
          imgContainerLayout, imgLogo, ivPlay, progressBar, standardListItemLayout,
          titleContainer, titleView, txtMetadata);
    }
    // The resource name is resolved only on failure, so the success path does no work beyond the
    // ID lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
