/*
 * Binds a layout with two text children, content and more, to typed fields. Unlike the row item
 * binding, inflate attaches the layout into the given parent and binds the parent itself, so
 * getRoot returns that parent rather than a view created by the layout.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class ViewEllipsizedTextBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView more;

    private ViewEllipsizedTextBinding(@NonNull View rootView, @NonNull TextView content,
            @NonNull TextView more) {
        this.rootView = rootView;
        this.content = content;
        this.more = more;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEllipsizedTextBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not checked at run time, so this explicit check fails with a
        // clear message before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent and returns parent, so bind
        // searches for the children under parent.
        inflater.inflate(R.layout.view_ellipsized_text, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewEllipsizedTextBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its id.
        int id;
        // A failed lookup leaves id naming the missing view and skips the constructor; e.g.
        // content found but more missing leaves id equal to R.id.more.
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.more;
            TextView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            // rootView is kept as a plain View with no cast, so any container holding both
            // children can be bound.
            return new ViewEllipsizedTextBinding(rootView, content, more);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
