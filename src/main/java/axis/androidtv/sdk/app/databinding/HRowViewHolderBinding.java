/*
 * Binds the views of the h_row_view_holder layout to typed fields. The pager is flanked by left
 * and right arrow images under a RelativeLayout root. Both inflate overloads end in bind, which
 * treats the root as the row holder and then finds the pager and both arrows by id, in order. bind
 * throws NullPointerException for the first one that is absent.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.HeroCarouselViewPager;

/**
 * Binder class for views in h_row_view_holder.xml
 */
public final class HRowViewHolderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the root view itself rather than a separate child.
     */
    @NonNull
    public final RelativeLayout hRowViewHolder;
    @NonNull
    public final HeroCarouselViewPager heroRvList;
    @NonNull
    public final ImageView leftArrow;
    @NonNull
    public final ImageView rightArrow;

    private HRowViewHolderBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout hRowViewHolder, @NonNull HeroCarouselViewPager heroRvList,
            @NonNull ImageView leftArrow, @NonNull ImageView rightArrow) {
        this.rootView = rootView;
        this.hRowViewHolder = hRowViewHolder;
        this.heroRvList = heroRvList;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HRowViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is attached through addView
     * after inflation.
     */
    @NonNull
    public static HRowViewHolderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.h_row_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HRowViewHolderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
            // ClassCastException instead of the missing-id error.
            RelativeLayout hRowViewHolder = (RelativeLayout) rootView;

            id = R.id.hero_rv_list;
            HeroCarouselViewPager heroRvList = ViewBindings.findChildViewById(rootView, id);
            if (heroRvList == null) {
                break missingId;
            }

            // The lookup order is pager, then left arrow, then right arrow; only the first absent
            // view is reported.
            id = R.id.left_arrow;
            ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
            if (leftArrow == null) {
                break missingId;
            }

            id = R.id.right_arrow;
            ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

            return new HRowViewHolderBinding((RelativeLayout) rootView, hRowViewHolder, heroRvList,
                    leftArrow, rightArrow);
        }
        // id always holds a real lookup id here, because the only breaks come after an id has been
        // assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
