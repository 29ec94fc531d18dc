/*
 * Binds the dru2_row_list_item layout, a RelativeLayout root with nine required children. These
 * are a delete layout with its button and explanation text, an image container, a FrameLayout
 * found by img_container_layout, a play icon, a progress bar, a title and a metadata text. Callers
 * reach them through the public fields after either inflate overload or a direct bind on an
 * existing root. bind checks each id in declaration order and builds the object only when every
 * one resolves, otherwise throwing a NullPointerException naming the first id that was absent.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class Dru2RowListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A TextView under the delete_item_button id, not a Button widget.
   */
  @NonNull
  public final TextView deleteItemButton;

  @NonNull
  public final TextView deleteItemExplanation;

  @NonNull
  public final ConstraintLayout deleteItemLayout;

  /**
   * Looked up with the snake-case id img_container, unlike the imgContainer id used by the drshe1
   * and drst1 layouts; the two are different resource ids.
   */
  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final FrameLayout imgContainerLayout;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView txtMetadata;

  /**
   * Private, so instances come only from bind after all nine lookups have returned non-null views.
   */
  private Dru2RowListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deleteItemButton, @NonNull TextView deleteItemExplanation,
      @NonNull ConstraintLayout deleteItemLayout, @NonNull CustomImageContainer imgContainer,
      @NonNull FrameLayout imgContainerLayout, @NonNull ImageView ivPlay,
      @NonNull ProgressBar progressBar, @NonNull TextView titleView,
      @NonNull TextView txtMetadata) {
    this.rootView = rootView;
    this.deleteItemButton = deleteItemButton;
    this.deleteItemExplanation = deleteItemExplanation;
    this.deleteItemLayout = deleteItemLayout;
    this.imgContainer = imgContainer;
    this.imgContainerLayout = imgContainerLayout;
    this.ivPlay = ivPlay;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.txtMetadata = txtMetadata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dru2RowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent layout params and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dru2RowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; addView below attaches only when it is
    // true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.dru2_row_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dru2RowListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The order of these lookups decides which missing id is reported; reordering them changes
      // the error text but not whether binding succeeds.
      id = R.id.delete_item_button;
      TextView deleteItemButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteItemButton == null) {
        break missingId;
      }

      id = R.id.delete_item_explanation;
      TextView deleteItemExplanation = ViewBindings.findChildViewById(rootView, id);
      if (deleteItemExplanation == null) {
        break missingId;
      }

      id = R.id.delete_item_layout;
      ConstraintLayout deleteItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteItemLayout == null) {
        break missingId;
      }

      id = R.id.img_container;
      CustomImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.img_container_layout;
      FrameLayout imgContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgContainerLayout == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // progressBar and titleView are camel-case ids, while the other ids in this layout use
      // underscores.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // Reached only after all nine views resolved; the root must be a RelativeLayout for this
      // cast.
      return new Dru2RowListItemBinding((RelativeLayout) rootView, deleteItemButton,
          deleteItemExplanation, deleteItemLayout, imgContainer, imgContainerLayout, ivPlay,
          progressBar, titleView, txtMetadata);
    }
    // With delete_item_button present but delete_item_explanation missing, id is
    // R.id.delete_item_explanation and the message names it as package:id/delete_item_explanation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
