/*
 * Binds a hero layout with a LinearLayout root, a branded title image container and an included
 * sticker layout wrapped in DhWhiteStickerTvBinding. bind takes the root as dhHeroLayout, finds
 * the image, and then finds and binds the sticker include. A missing image or include ends in a
 * NullPointerException naming its id.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

/**
 * A view binding for the "dh_16_9_hero_layout.xml" layout file.
 */
public final class Dh169HeroLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dhHeroLayout;

  @NonNull
  public final ImageContainer imgBrandedTitle;

  /**
   * Nested binding, built from the include's root view by DhWhiteStickerTvBinding.bind.
   */
  @NonNull
  public final DhWhiteStickerTvBinding layoutDhWhiteSticker;

  private Dh169HeroLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dhHeroLayout, @NonNull ImageContainer imgBrandedTitle,
      @NonNull DhWhiteStickerTvBinding layoutDhWhiteSticker) {
    this.rootView = rootView;
    this.dhHeroLayout = dhHeroLayout;
    this.imgBrandedTitle = imgBrandedTitle;
    this.layoutDhWhiteSticker = layoutDhWhiteSticker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dh169HeroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dh169HeroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null here, since it is only used for layout params. The addView below runs
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dh_16_9_hero_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dh169HeroLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type fails with ClassCastException
      // ahead of any missing-view check.
      LinearLayout dhHeroLayout = (LinearLayout) rootView;

      id = R.id.img_branded_title;
      ImageContainer imgBrandedTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandedTitle == null) {
        break missingId;
      }

      id = R.id.layout_dh_white_sticker;
      // Typed as View, because only the nested bind needs the include's concrete type.
      View layoutDhWhiteSticker = ViewBindings.findChildViewById(rootView, id);
      if (layoutDhWhiteSticker == null) {
        break missingId;
      }
      // Called only after the include was found, so the nested bind never receives null.
      DhWhiteStickerTvBinding binding_layoutDhWhiteSticker = DhWhiteStickerTvBinding.bind(layoutDhWhiteSticker);

      return new Dh169HeroLayoutBinding((LinearLayout) rootView, dhHeroLayout, imgBrandedTitle,
          binding_layoutDhWhiteSticker);
    }
    // id is R.id.img_branded_title or R.id.layout_dh_white_sticker, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
