/*
 * Binds the branded_list_item_with_metadata layout to typed fields: a RelativeLayout root with the
 * TextViews badgeView, titleView and txtMetadata, the LinearLayout titleContainer, an image
 * container with its FrameLayout, and a ComposeView. Inflation and binding follow the same path as
 * the other bindings here, with bind checking all seven children before it builds the object. One
 * of the seven, eventComposeView, is a ComposeView, so the tree can host Compose content next to
 * the plain views.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class BrandedListItemWithMetadataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeView;

  /**
   * The ComposeView comes from the Compose UI library. It is looked up like any other child and
   * must be present for bind to succeed.
   */
  @NonNull
  public final ComposeView eventComposeView;

  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final FrameLayout imgContainerLayout;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView txtMetadata;

  private BrandedListItemWithMetadataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView badgeView, @NonNull ComposeView eventComposeView,
      @NonNull CustomImageContainer imgContainer, @NonNull FrameLayout imgContainerLayout,
      @NonNull LinearLayout titleContainer, @NonNull TextView titleView,
      @NonNull TextView txtMetadata) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.eventComposeView = eventComposeView;
    this.imgContainer = imgContainer;
    this.imgContainerLayout = imgContainerLayout;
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
  public static BrandedListItemWithMetadataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandedListItemWithMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. The view joins the parent below
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.branded_list_item_with_metadata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandedListItemWithMetadataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in a fixed order, each preceded by updating id, so a null result breaks
    // out with id holding that view's id. For instance, a missing title_container is reported only
    // after badgeView, eventComposeView, imgContainer and imgContainerLayout were found.
    missingId: {
      id = R.id.badgeView;
      TextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.event_compose_view;
      ComposeView eventComposeView = ViewBindings.findChildViewById(rootView, id);
      if (eventComposeView == null) {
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

      // This line is reached only when all seven lookups returned non-null. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new BrandedListItemWithMetadataBinding((RelativeLayout) rootView, badgeView,
          eventComposeView, imgContainer, imgContainerLayout, titleContainer, titleView,
          txtMetadata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Despite the exception type, this signals a layout that does not match the binding rather
    // than a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
