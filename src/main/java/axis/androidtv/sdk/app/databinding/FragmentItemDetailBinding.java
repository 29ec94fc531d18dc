/*
 * Binds the fragment_item_detail layout, rooted in a NestedScrollView, to typed fields for a hero
 * image, a page-load ProgressBar and an item-detail RecyclerView. The inflate overloads create the
 * tree and hand it to bind. bind checks each required child in a fixed order and either returns a
 * complete holder or throws, naming the first id it could not find.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.widget.ItemDetailRecyclerView;

public final class FragmentItemDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageContainer ivHeroDetail;

  /**
   * Not a separate child: bind fills it from the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final ProgressBar pbPageLoad;

  @NonNull
  public final ItemDetailRecyclerView rvDetailList;

  private FragmentItemDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageContainer ivHeroDetail, @NonNull NestedScrollView nsvContainer,
      @NonNull ProgressBar pbPageLoad, @NonNull ItemDetailRecyclerView rvDetailList) {
    this.rootView = rootView;
    this.ivHeroDetail = ivHeroDetail;
    this.nsvContainer = nsvContainer;
    this.pbPageLoad = pbPageLoad;
    this.rvDetailList = rvDetailList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so a parent can be passed just for its layout
    // params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_hero_detail;
      ImageContainer ivHeroDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivHeroDetail == null) {
        break missingId;
      }

      // Taken from the root rather than looked up. A root that is not a NestedScrollView throws
      // ClassCastException here, after the hero image was found but before the other lookups.
      NestedScrollView nsvContainer = (NestedScrollView) rootView;

      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.rv_detail_list;
      ItemDetailRecyclerView rvDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailList == null) {
        break missingId;
      }

      return new FragmentItemDetailBinding((NestedScrollView) rootView, ivHeroDetail, nsvContainer,
          pbPageLoad, rvDetailList);
    }
    // Reached only by a break. For example, if the progress bar is missing, id still equals
    // R.id.pb_page_load.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
