/*
 * Binds the views of the h9_row_layout layout, whose root is a CustomRelativeLayout, to typed
 * fields. The inflate overloads create the tree and pass it to bind. bind searches for three child
 * views by id and takes the root itself as the row layout field. Any missing child aborts with a
 * NullPointerException naming the first absent id.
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

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

/**
 * Binder class for views in h9_row_layout.xml
 */
public final class H9RowLayoutBinding implements ViewBinding {
    @NonNull
    private final CustomRelativeLayout rootView;

    @NonNull
    public final ImageView h9BottomLine;
    /**
     * The same object as the root view, not a separate child.
     */
    @NonNull
    public final CustomRelativeLayout h9RowLayout;
    @NonNull
    public final CustomImageContainer imgContainer;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView titleView;

    /**
     * Called only from bind once the bottom line, image container, title layout and title view
     * have all been found.
     */
    private H9RowLayoutBinding(@NonNull CustomRelativeLayout rootView,
            @NonNull ImageView h9BottomLine, @NonNull CustomRelativeLayout h9RowLayout,
            @NonNull CustomImageContainer imgContainer, @NonNull RelativeLayout titleLayout,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.h9BottomLine = h9BottomLine;
        this.h9RowLayout = h9RowLayout;
        this.imgContainer = imgContainer;
        this.titleLayout = titleLayout;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public CustomRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static H9RowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static H9RowLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attachment happens next, and only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.h9_row_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static H9RowLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each search means a break leaves id pointing at the view that was not
        // found.
        missingId: {
            id = R.id.h9_bottom_line;
            ImageView h9BottomLine = ViewBindings.findChildViewById(rootView, id);
            if (h9BottomLine == null) {
                break missingId;
            }

            // No lookup is needed because the row layout is the root. A root of another type
            // throws ClassCastException here, but only after the bottom line was found.
            CustomRelativeLayout h9RowLayout = (CustomRelativeLayout) rootView;

            id = R.id.img_container;
            CustomImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
            if (imgContainer == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Repeats the root cast, so rootView and h9RowLayout refer to the same view in the new
            // binding.
            return new H9RowLayoutBinding((CustomRelativeLayout) rootView, h9BottomLine,
                    h9RowLayout, imgContainer, titleLayout, titleView);
        }
        // Converts the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
