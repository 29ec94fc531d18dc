/*
 * Binds the views of the h5_view_holder layout to typed fields on top of a RelativeLayout root.
 * Both inflate overloads funnel into bind, which looks up six child views by id in a fixed order.
 * bind either returns a fully populated instance or throws NullPointerException naming the first
 * id it could not find. The hero list and the metadata pager share one pager type but are resolved
 * from different ids.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.H5LoopRecyclerView;
import axis.androidtv.sdk.app.ui.widget.HeroCarouselViewPager;

/**
 * Binder class for views in h5_view_holder.xml
 */
public final class H5ViewHolderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView downArrow;
    @NonNull
    public final View h5GradientView;
    @NonNull
    public final LinearLayout h5MetadataLayout;
    @NonNull
    public final HeroCarouselViewPager heroRvList;
    @NonNull
    public final H5LoopRecyclerView listViewHorizontal;
    @NonNull
    public final HeroCarouselViewPager metaDataViewPager;

    /**
     * Only bind calls this, and only once every view has been found, which keeps the NonNull
     * fields non-null.
     */
    private H5ViewHolderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView downArrow,
            @NonNull View h5GradientView, @NonNull LinearLayout h5MetadataLayout,
            @NonNull HeroCarouselViewPager heroRvList,
            @NonNull H5LoopRecyclerView listViewHorizontal,
            @NonNull HeroCarouselViewPager metaDataViewPager) {
        this.rootView = rootView;
        this.downArrow = downArrow;
        this.h5GradientView = h5GradientView;
        this.h5MetadataLayout = h5MetadataLayout;
        this.heroRvList = heroRvList;
        this.listViewHorizontal = listViewHorizontal;
        this.metaDataViewPager = metaDataViewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static H5ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static H5ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's layout params. Attaching happens separately
        // through addView, so a true attachToParent with a null parent fails there.
        View root = inflater.inflate(R.layout.h5_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static H5ViewHolderBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds the id that was not found.
        missingId: {
            id = R.id.down_arrow;
            ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
            if (downArrow == null) {
                break missingId;
            }

            id = R.id.h5_gradient_view;
            // Typed as plain View, so whatever view type carries this id is accepted.
            View h5GradientView = ViewBindings.findChildViewById(rootView, id);
            if (h5GradientView == null) {
                break missingId;
            }

            id = R.id.h5_metadata_layout;
            LinearLayout h5MetadataLayout = ViewBindings.findChildViewById(rootView, id);
            if (h5MetadataLayout == null) {
                break missingId;
            }

            id = R.id.hero_rv_list;
            HeroCarouselViewPager heroRvList = ViewBindings.findChildViewById(rootView, id);
            if (heroRvList == null) {
                break missingId;
            }

            id = R.id.list_view_horizontal;
            H5LoopRecyclerView listViewHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (listViewHorizontal == null) {
                break missingId;
            }

            id = R.id.meta_data_view_pager;
            HeroCarouselViewPager metaDataViewPager = ViewBindings.findChildViewById(rootView, id);
            if (metaDataViewPager == null) {
                break missingId;
            }

            // Casting here throws ClassCastException if the layout's root is not a RelativeLayout.
            return new H5ViewHolderBinding((RelativeLayout) rootView, downArrow, h5GradientView,
                    h5MetadataLayout, heroRvList, listViewHorizontal, metaDataViewPager);
        }
        // The resource name, not the raw integer, goes into the exception so the missing view can
        // be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
