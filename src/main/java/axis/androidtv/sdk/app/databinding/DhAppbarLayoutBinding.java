/*
 * Binds the app bar hero layout: a RelativeLayout root holding a hero detail image container, two
 * gradient views and a wallpaper background layout. bind checks the four children by id in a fixed
 * order and throws a NullPointerException naming the first one absent; otherwise every field of
 * the returned binding is non-null. The root appears twice, as the result of getRoot and as
 * heroLayout.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

/**
 * A view binding for the "dh_appbar_layout.xml" layout file.
 */
public final class DhAppbarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View found by gradient_view; topGradientView is a separate view with its own id.
   */
  @NonNull
  public final View gradientView;

  @NonNull
  public final RelativeLayout heroLayout;

  @NonNull
  public final ImageContainer ivHeroDetail;

  @NonNull
  public final View topGradientView;

  /**
   * A child RelativeLayout, not the root; the root is heroLayout.
   */
  @NonNull
  public final RelativeLayout wallpaperBgLayout;

  private DhAppbarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View gradientView,
      @NonNull RelativeLayout heroLayout, @NonNull ImageContainer ivHeroDetail,
      @NonNull View topGradientView, @NonNull RelativeLayout wallpaperBgLayout) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.heroLayout = heroLayout;
    this.ivHeroDetail = ivHeroDetail;
    this.topGradientView = topGradientView;
    this.wallpaperBgLayout = wallpaperBgLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DhAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DhAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the same root reaches bind whether or not it is attached next.
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.dh_appbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DhAppbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before the root cast below, so a missing gradient_view is reported even when the
      // root has the wrong type.
      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      // No lookup: this is the root itself, cast, which throws ClassCastException if the view
      // passed in is not a RelativeLayout.
      RelativeLayout heroLayout = (RelativeLayout) rootView;

      id = R.id.iv_hero_detail;
      ImageContainer ivHeroDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivHeroDetail == null) {
        break missingId;
      }

      id = R.id.top_gradient_view;
      View topGradientView = ViewBindings.findChildViewById(rootView, id);
      if (topGradientView == null) {
        break missingId;
      }

      id = R.id.wallpaper_bg_layout;
      // Last check; once it passes, all four children exist.
      RelativeLayout wallpaperBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperBgLayout == null) {
        break missingId;
      }

      return new DhAppbarLayoutBinding((RelativeLayout) rootView, gradientView, heroLayout,
          ivHeroDetail, topGradientView, wallpaperBgLayout);
    }
    // id still holds the value set by the failing step, for example R.id.iv_hero_detail when the
    // image container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
