/*
 * Binds the views of the h5_carousel_item layout to typed fields so callers can reach them without
 * repeated id lookups. Callers either inflate the layout through one of the two inflate methods or
 * wrap an already inflated root with bind. Both inflate paths end in bind, which resolves seven
 * child views by id, in a fixed order, beneath a RelativeLayout root. An instance exists only when
 * every one of those views was found, so its public fields are never null.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

/**
 * Binder class for views in h5_carousel_item.xml
 */
public final class H5CarouselItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBranded;
    @NonNull
    public final ImageView imgBrandedTitle;
    @NonNull
    public final ImageContainer imgContainer;
    @NonNull
    public final LinearLayout metaDataContent;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView txtBadge;
    @NonNull
    public final TextView txtTagLine;

    /**
     * Private, so bind is the only place that builds an instance, and it does so only after all
     * seven lookups succeed.
     */
    private H5CarouselItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBranded,
            @NonNull ImageView imgBrandedTitle, @NonNull ImageContainer imgContainer,
            @NonNull LinearLayout metaDataContent, @NonNull TextView titleView,
            @NonNull TextView txtBadge, @NonNull TextView txtTagLine) {
        this.rootView = rootView;
        this.imgBranded = imgBranded;
        this.imgBrandedTitle = imgBrandedTitle;
        this.imgContainer = imgContainer;
        this.metaDataContent = metaDataContent;
        this.titleView = titleView;
        this.txtBadge = txtBadge;
        this.txtTagLine = txtTagLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static H5CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static H5CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater derive the root's layout params from the
        // parent without attaching it. The explicit addView below then attaches it, so bind always
        // receives the same root view. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.h5_carousel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static H5CarouselItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching for it, so a null result breaks out of the
        // block with id naming the view that failed. Because the lookups run in this order, only
        // the first missing view is reported.
        missingId: {
            id = R.id.img_branded;
            ImageView imgBranded = ViewBindings.findChildViewById(rootView, id);
            if (imgBranded == null) {
                break missingId;
            }

            id = R.id.img_branded_title;
            ImageView imgBrandedTitle = ViewBindings.findChildViewById(rootView, id);
            if (imgBrandedTitle == null) {
                break missingId;
            }

            id = R.id.img_container;
            ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
            if (imgContainer == null) {
                break missingId;
            }

            id = R.id.meta_data_content;
            LinearLayout metaDataContent = ViewBindings.findChildViewById(rootView, id);
            if (metaDataContent == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.txt_badge;
            TextView txtBadge = ViewBindings.findChildViewById(rootView, id);
            if (txtBadge == null) {
                break missingId;
            }

            id = R.id.txt_tag_line;
            TextView txtTagLine = ViewBindings.findChildViewById(rootView, id);
            if (txtTagLine == null) {
                break missingId;
            }

            // The root must really be a RelativeLayout; otherwise this cast throws
            // ClassCastException, and it is reached only after every lookup succeeded.
            return new H5CarouselItemBinding((RelativeLayout) rootView, imgBranded, imgBrandedTitle,
                    imgContainer, metaDataContent, titleView, txtBadge, txtTagLine);
        }
        // Turns the numeric id into its full resource name for the message. For example, if
        // txt_badge is absent, the message ends with ":id/txt_badge".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
