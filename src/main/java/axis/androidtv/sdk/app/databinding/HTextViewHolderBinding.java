/*
 * Binds the views of the h_text_view_holder layout to typed fields. The layout has a
 * RelativeLayout root and three text views: a category navigation label, a subtitle and a title.
 * bind takes the root as the row layout and then finds the three text views by id, in order. Both
 * inflate overloads delegate to bind once the tree exists.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

/**
 * Binder class for views in h_text_view_holder.xml
 */
public final class HTextViewHolderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as the root, exposed under a layout-specific name.
     */
    @NonNull
    public final RelativeLayout rowLayout;
    @NonNull
    public final TextView subCategoryNav;
    @NonNull
    public final TextView subTitleView;
    @NonNull
    public final TextView titleView;

    private HTextViewHolderBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rowLayout, @NonNull TextView subCategoryNav,
            @NonNull TextView subTitleView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.rowLayout = rowLayout;
        this.subCategoryNav = subCategoryNav;
        this.subTitleView = subTitleView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HTextViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HTextViewHolderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent while attachment is left to the check below, which
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.h_text_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HTextViewHolderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Casting first means a wrong root type surfaces as ClassCastException before any
            // child lookup runs.
            RelativeLayout rowLayout = (RelativeLayout) rootView;

            // A null result at any step breaks out with id still naming the text view that was not
            // found.
            id = R.id.sub_category_nav;
            TextView subCategoryNav = ViewBindings.findChildViewById(rootView, id);
            if (subCategoryNav == null) {
                break missingId;
            }

            id = R.id.subTitleView;
            TextView subTitleView = ViewBindings.findChildViewById(rootView, id);
            if (subTitleView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new HTextViewHolderBinding((RelativeLayout) rootView, rowLayout, subCategoryNav,
                    subTitleView, titleView);
        }
        // Builds the readable resource name for the id that failed, for use in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
