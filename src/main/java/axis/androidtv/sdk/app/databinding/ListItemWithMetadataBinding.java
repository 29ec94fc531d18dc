/*
 * Holds typed references to the views of the list_item_with_metadata layout, so callers can reach
 * its image container, badge, title and metadata text without repeated lookups. Both inflate
 * overloads load the layout and pass its root to bind, which finds each child by ID and builds the
 * instance. Callers that already hold an inflated view can call bind directly. The constructor is
 * private, so every instance comes from bind, and each field is set from a successful lookup and
 * never changes afterwards.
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

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class ListItemWithMetadataBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final FrameLayout imgContainerLayout;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final RelativeLayout standardListItemLayout;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView txtMetadata;

  private ListItemWithMetadataBinding(@NonNull RelativeLayout rootView, @NonNull TextView badgeView,
      @NonNull CustomImageContainer imgContainer, @NonNull FrameLayout imgContainerLayout,
      @NonNull RelativeLayout standardListItemLayout, @NonNull LinearLayout titleContainer,
      @NonNull TextView titleView, @NonNull TextView txtMetadata) {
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
  public static ListItemWithMetadataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWithMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters for the new root without attaching it,
    // and attaching is then done at most once, below, when asked.
    View root = inflater.inflate(R.layout.list_item_with_metadata, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWithMetadataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first view
    // not found; for example, if badgeView is found but img_container is not, the loop of checks
    // stops there and the message below reports img_container.
    missingId: {
      id = R.id.badgeView;
      TextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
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

      // This view is the root itself, so it is cast instead of looked up; a root that is not a
      // RelativeLayout fails here with ClassCastException.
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

      return new ListItemWithMetadataBinding((RelativeLayout) rootView, badgeView, imgContainer,
          imgContainerLayout, standardListItemLayout, titleContainer, titleView, txtMetadata);
    }
    // Reached only through a break; getResourceName turns the numeric ID held in id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
