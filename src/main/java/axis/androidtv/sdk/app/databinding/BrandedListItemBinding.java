/*
 * Binds the branded_list_item layout to typed fields: a RelativeLayout root holding the TextViews
 * badgeView and titleView, a CustomImageContainer, and the FrameLayout imgContainerLayout. Either
 * inflate method builds the tree and passes it to bind, and bind alone can wrap a tree built
 * elsewhere. The fields are final and set once, so a binding stays tied to the one tree it was
 * made from.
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

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class BrandedListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final FrameLayout imgContainerLayout;

  @NonNull
  public final TextView titleView;

  private BrandedListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView badgeView,
      @NonNull CustomImageContainer imgContainer, @NonNull FrameLayout imgContainerLayout,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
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
  public static BrandedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call, so the parent gives only layout params. attachToParent true
    // then adds the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.branded_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandedListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, badgeView through titleView, and id is updated before each one.
    // A tree lacking img_container_layout therefore exits with id set to that id, after badgeView
    // and imgContainer were found.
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

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new BrandedListItemBinding((RelativeLayout) rootView, badgeView, imgContainer,
          imgContainerLayout, titleView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
