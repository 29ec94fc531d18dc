/*
 * Holds the views of one list item from the cs1_tv_list_item_with_metadata layout, all under a
 * RelativeLayout root. They are an ImageContainer inside a FrameLayout, and a LinearLayout title
 * container with title and metadata TextViews. inflate creates the tree and passes it to bind,
 * which finds each child by id in field order and throws on the first one missing.
 * standardListItemLayout and the root are the same view object, so either field reaches the item's
 * outer layout.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

public final class Cs1TvListItemWithMetadataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final FrameLayout imgContainerLayout;

  @NonNull
  public final RelativeLayout standardListItemLayout;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView txtMetadata;

  private Cs1TvListItemWithMetadataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageContainer imgContainer, @NonNull FrameLayout imgContainerLayout,
      @NonNull RelativeLayout standardListItemLayout, @NonNull LinearLayout titleContainer,
      @NonNull TextView titleView, @NonNull TextView txtMetadata) {
    this.rootView = rootView;
    this.imgContainer = imgContainer;
    this.imgContainerLayout = imgContainerLayout;
    this.standardListItemLayout = standardListItemLayout;
    this.titleContainer = titleContainer;
    this.titleView = titleView;
    this.txtMetadata = txtMetadata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cs1TvListItemWithMetadataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cs1TvListItemWithMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only provides layout parameters here. Attaching happens below,
    // and only if attachToParent is true; then parent must not be null.
    View root = inflater.inflate(R.layout.cs1_tv_list_item_with_metadata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cs1TvListItemWithMetadataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run img_container, img_container_layout, title_container, titleView and
    // txt_metadata, in that order. The first null leaves id pointing at that view and skips the
    // rest.
    missingId: {
      id = R.id.img_container;
      ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.img_container_layout;
      FrameLayout imgContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgContainerLayout == null) {
        break missingId;
      }

      // No lookup here: this field is the root itself, so it can never be reported missing. The
      // cast throws ClassCastException if the root is not a RelativeLayout.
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

      return new Cs1TvListItemWithMetadataBinding((RelativeLayout) rootView, imgContainer,
          imgContainerLayout, standardListItemLayout, titleContainer, titleView, txtMetadata);
    }
    // Reached only through a break. The resource name of the last id assigned becomes part of the
    // exception text, so a missing title container reports the title_container name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
