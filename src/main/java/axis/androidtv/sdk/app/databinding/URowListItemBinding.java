/*
 * Wraps the row list item layout so that its root and seven child views can be reached through
 * typed final fields instead of repeated lookups. Callers get an instance from one of the two
 * inflate methods, which inflate the layout and pass its root to bind. They can also call bind
 * directly on a view that already holds this layout. bind resolves every child before it builds
 * the object, so a constructed binding never holds a null view. A missing child stops the build
 * with an exception that names that view's id.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

/**
 * The constructor is private, so instances are created only inside bind.
 */
public final class URowListItemBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts it to RelativeLayout, so a root of any other type
     * fails with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView badgeView;

    @NonNull
    public final CustomImageContainer imgContainer;

    @NonNull
    public final RelativeLayout imgContainerLayout;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView txtMetadata;

    /**
     * Only stores the views bind already found non-null; it does no lookups or checks of its own.
     */
    private URowListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView badgeView,
            @NonNull CustomImageContainer imgContainer, @NonNull RelativeLayout imgContainerLayout,
            @NonNull ImageView ivPlay, @NonNull ProgressBar progressBar,
            @NonNull TextView titleView, @NonNull TextView txtMetadata) {
        this.rootView = rootView;
        this.badgeView = badgeView;
        this.imgContainer = imgContainer;
        this.imgContainerLayout = imgContainerLayout;
        this.ivPlay = ivPlay;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.txtMetadata = txtMetadata;
    }

    /**
     * Returns the same RelativeLayout that bind received, typed more narrowly than ViewBinding's
     * View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root gets no layout params from a container and is left unattached.
     */
    @NonNull
    public static URowListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static URowListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while still returning the layout's own root rather than parent, which is the view bind
        // expects.
        View root = inflater.inflate(R.layout.u_row_list_item, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static URowListItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its id.
        int id;
        // The labelled block lets any failed lookup jump past the constructor with id still naming
        // the view that was not found; e.g. if badgeView is present but img_container is missing,
        // id holds R.id.img_container when the block exits.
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
            RelativeLayout imgContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (imgContainerLayout == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.txt_metadata;
            TextView txtMetadata = ViewBindings.findChildViewById(rootView, id);
            if (txtMetadata == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded.
            return new URowListItemBinding((RelativeLayout) rootView, badgeView, imgContainer,
                    imgContainerLayout, ivPlay, progressBar, titleView, txtMetadata);
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
