/*
 * Binds a recommendation list item whose RelativeLayout root holds a badge, an ImageContainer and
 * a title. inflate builds the item from its layout and passes it to bind. bind finds the three
 * child views by id and reuses the root itself as standardListItemLayout. bind throws with the
 * missing view's resource name if any required child is absent.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

public final class RecommendationsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final RelativeLayout standardListItemLayout;

  @NonNull
  public final TextView titleView;

  private RecommendationsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView badgeView, @NonNull ImageContainer imgContainer,
      @NonNull RelativeLayout standardListItemLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.imgContainer = imgContainer;
    this.standardListItemLayout = standardListItemLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommendations_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationsListItemBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the code breaks out of this labeled block, and id then names the view
    // that was not found.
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

      // No lookup is done here: the root is itself the standard item layout, so this step cannot
      // fail. id keeps the previous value until titleView's id is assigned next.
      RelativeLayout standardListItemLayout = (RelativeLayout) rootView;

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new RecommendationsListItemBinding((RelativeLayout) rootView, badgeView, imgContainer,
          standardListItemLayout, titleView);
    }
    // Example: if badgeView and img_container are found but titleView is not, id holds
    // R.id.titleView, so the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
