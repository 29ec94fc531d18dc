/*
 * Gives typed access to the views of the list_featured_detail_item layout: a badge, an image
 * container inside a frame, and a title. The inflate overloads parse the layout and pass its root
 * to bind, which can also take a root inflated elsewhere. bind takes the root itself as
 * csRowItemLayout and finds the other four views by id in order. The first one that is absent ends
 * the process with an exception naming it.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

public final class ListFeaturedDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeView;

  /**
   * This is the same RelativeLayout as rootView, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout csRowItemLayout;

  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final FrameLayout imgContainerLayout;

  @NonNull
  public final TextView titleView;

  private ListFeaturedDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView badgeView, @NonNull RelativeLayout csRowItemLayout,
      @NonNull ImageContainer imgContainer, @NonNull FrameLayout imgContainerLayout,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.csRowItemLayout = csRowItemLayout;
    this.imgContainer = imgContainer;
    this.imgContainerLayout = imgContainerLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFeaturedDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFeaturedDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the returned view is this layout's root even when a parent
    // is given. addView then requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_featured_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFeaturedDetailItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the single throw after it. Only a complete
    // set of views reaches the return inside.
    missingId: {
      id = R.id.badgeView;
      TextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      // The cast follows the badgeView lookup. A root of the wrong type throws ClassCastException
      // only after badgeView has been found.
      RelativeLayout csRowItemLayout = (RelativeLayout) rootView;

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

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as csRowItemLayout. The other four arguments
      // come from the lookups.
      return new ListFeaturedDetailItemBinding((RelativeLayout) rootView, badgeView, csRowItemLayout,
          imgContainer, imgContainerLayout, titleView);
    }
    // For example, if img_container_layout is absent, id equals R.id.img_container_layout, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
