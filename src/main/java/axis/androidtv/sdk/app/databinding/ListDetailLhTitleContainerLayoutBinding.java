/*
 * Gives typed access to the views of the list_detail_lh_title_container_layout layout: a branded
 * title image, a logo, a hero image container and a title text. The inflate overloads parse the
 * layout and pass the root to bind, which can also be called on a root inflated elsewhere. bind
 * finds all four children or throws, naming the first one it could not find.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

public final class ListDetailLhTitleContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBrandedTitle;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageContainer ivHeroDetail;

  @NonNull
  public final TextView txtLhTitle;

  /**
   * The constructor is private and reached only from bind after every lookup has succeeded.
   */
  private ListDetailLhTitleContainerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBrandedTitle, @NonNull ImageView imgLogo,
      @NonNull ImageContainer ivHeroDetail, @NonNull TextView txtLhTitle) {
    this.rootView = rootView;
    this.imgBrandedTitle = imgBrandedTitle;
    this.imgLogo = imgLogo;
    this.ivHeroDetail = ivHeroDetail;
    this.txtLhTitle = txtLhTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDetailLhTitleContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDetailLhTitleContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the layout's own RelativeLayout, because attachToRoot is false. A
    // parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_detail_lh_title_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDetailLhTitleContainerLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Unlike several sibling bindings, no field aliases the root here. All four fields are
    // children looked up below rootView.
    missingId: {
      id = R.id.img_branded_title;
      ImageView imgBrandedTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandedTitle == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.iv_hero_detail;
      ImageContainer ivHeroDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivHeroDetail == null) {
        break missingId;
      }

      id = R.id.txt_lh_title;
      TextView txtLhTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLhTitle == null) {
        break missingId;
      }

      // The cast is the only check that the root is a RelativeLayout. Any other root type throws
      // ClassCastException after the lookups have passed.
      return new ListDetailLhTitleContainerLayoutBinding((RelativeLayout) rootView,
          imgBrandedTitle, imgLogo, ivHeroDetail, txtLhTitle);
    }
    // getResourceName turns the failing id into a readable name, for example the one for
    // iv_hero_detail when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
