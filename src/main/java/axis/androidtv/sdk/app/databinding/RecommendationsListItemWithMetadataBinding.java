/*
 * Binds the metadata variant of a recommendation item, a RelativeLayout root with a badge, an
 * image inside its frame, and a title container holding the title and metadata text. inflate
 * builds the item from its layout and passes the root to bind. bind looks up six child views by id
 * in order and reuses the root as standardListItemLayout. bind throws with the resource name of
 * the first absent child.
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

public final class RecommendationsListItemWithMetadataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeView;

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

  private RecommendationsListItemWithMetadataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView badgeView, @NonNull ImageContainer imgContainer,
      @NonNull FrameLayout imgContainerLayout, @NonNull RelativeLayout standardListItemLayout,
      @NonNull LinearLayout titleContainer, @NonNull TextView titleView,
      @NonNull TextView txtMetadata) {
    this.rootView = rootView;
    this.badgeView = badgeView;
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
  public static RecommendationsListItemWithMetadataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendationsListItemWithMetadataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommendations_list_item_with_metadata, parent, false);
    // parent only supplies layout params to inflate. It must be non-null when attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationsListItemWithMetadataBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so it always names the most recent view searched for.
    // This is what the error message relies on.
    int id;
    // Any null lookup breaks out of this block to the error path below. The return inside is
    // reached only when all six lookups succeed.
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
      FrameLayout imgContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgContainerLayout == null) {
        break missingId;
      }

      // This step has no lookup and cannot fail, because standardListItemLayout is the root
      // itself. A root that is not a RelativeLayout fails the cast with ClassCastException.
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

      // rootView and standardListItemLayout end up as the same object in the binding.
      return new RecommendationsListItemWithMetadataBinding((RelativeLayout) rootView, badgeView,
          imgContainer, imgContainerLayout, standardListItemLayout, titleContainer, titleView,
          txtMetadata);
    }
    // Example: if every view through title_container is found but titleView is missing, id is
    // R.id.titleView, and the message carries its package:id/titleView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
