/*
 * Binds the views of the drchd3_list_item layout: a RelativeLayout root with an image container
 * and its layout, a play icon, a progress bar, a title container, and title and metadata text.
 * bind resolves the seven children by ID and stores the root twice, as getRoot and as
 * standardListItemLayout. The inflate overloads only build the tree and delegate to bind.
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

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class Drchd3ListItemBinding implements ViewBinding {
  /**
   * Same object as standardListItemLayout; both come from the view passed to bind.
   */
  private final RelativeLayout rootView;

  /**
   * Looked up by img_container and typed as CustomImageContainer, so the layout must declare that
   * widget class for the ID or the typed assignment in bind throws ClassCastException.
   */
  public final CustomImageContainer imgContainer;

  public final RelativeLayout imgContainerLayout;

  public final ImageView ivPlay;

  public final ProgressBar progressBar;

  public final RelativeLayout standardListItemLayout;

  public final LinearLayout titleContainer;

  public final TextView titleView;

  public final TextView txtMetadata;

  private Drchd3ListItemBinding(RelativeLayout rootView, CustomImageContainer imgContainer,
      RelativeLayout imgContainerLayout, ImageView ivPlay, ProgressBar progressBar,
      RelativeLayout standardListItemLayout, LinearLayout titleContainer, TextView titleView,
      TextView txtMetadata) {
    this.rootView = rootView;
    this.imgContainer = imgContainer;
    this.imgContainerLayout = imgContainerLayout;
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

  public static Drchd3ListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the caller adds getRoot to a container itself; true needs a non-null
   * parent since addView is called on it.
   */
  public static Drchd3ListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drchd3_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root whose descendants carry all seven IDs; a missing ID throws
   * NullPointerException, and a wrong root type throws ClassCastException.
   */
  public static Drchd3ListItemBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_container;
      CustomImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.img_container_layout;
      RelativeLayout imgContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgContainerLayout == null) {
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

      // Taken from the root rather than looked up, so it is never reported missing. The cast runs
      // only after the first four lookups succeed, so a wrong root that also lacks img_container
      // still yields the NullPointerException.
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

      return new Drchd3ListItemBinding((RelativeLayout) rootView, imgContainer,
          imgContainerLayout, ivPlay, progressBar, standardListItemLayout,
          titleContainer, titleView, txtMetadata);
    }
    // id still holds the ID that failed, for example txt_metadata when only that view is absent,
    // because each lookup assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
