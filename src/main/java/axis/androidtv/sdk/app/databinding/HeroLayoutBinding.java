/*
 * Binds the views of the hero_layout layout to typed fields. The layout has a RelativeLayout root
 * holding a hero image container, two gradient views and a wallpaper background layout. The
 * inflate overloads build the tree and call bind. bind finds four children by id and reuses the
 * root as the hero layout field. A missing child stops binding with a NullPointerException that
 * names its resource id.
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
 * Binder class for views in hero_layout.xml
 */
public final class HeroLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View gradientView;
    /**
     * The root view itself, so no lookup is made for it.
     */
    @NonNull
    public final RelativeLayout heroLayout;
    @NonNull
    public final ImageContainer ivHeroDetail;
    @NonNull
    public final View topGradientView;
    @NonNull
    public final RelativeLayout wallpaperBgLayout;

    /**
     * Only bind invokes this, after every child lookup has succeeded.
     */
    private HeroLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View gradientView,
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
    public static HeroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeroLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to create the root's layout params. The conditional
        // addView that follows performs any attachment, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.hero_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeroLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // gradient_view is checked before the root is cast, so a missing gradient is reported
            // even when the root has the wrong type.
            id = R.id.gradient_view;
            View gradientView = ViewBindings.findChildViewById(rootView, id);
            if (gradientView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout. The cast is reached
            // only after gradient_view was found.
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
            // A nested RelativeLayout located by its own id, distinct from the root.
            RelativeLayout wallpaperBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (wallpaperBgLayout == null) {
                break missingId;
            }

            return new HeroLayoutBinding((RelativeLayout) rootView, gradientView, heroLayout,
                    ivHeroDetail, topGradientView, wallpaperBgLayout);
        }
        // Reached only by a break, with id naming the first view in lookup order that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
