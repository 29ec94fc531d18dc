/*
 * Wraps the tv_epg_schedule_list tree in typed fields: a LinearLayout root with back-to-top and
 * next-day buttons, a bottom bar, a progress bar, a TvScheduleRecyclerView and a text view. The
 * inflate overloads create the tree and call bind. bind searches the root's descendants for six
 * ids in a fixed order. Unlike the other bindings here, none of its fields aliases the root; every
 * exposed view is a descendant.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.TvScheduleRecyclerView;

public final class TvEpgScheduleListBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to LinearLayout, so a different root type
     * throws ClassCastException when the constructor call is built.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button backToTopButton;

    @NonNull
    public final LinearLayout epg1BottomLayout;

    @NonNull
    public final Button nextDayButton;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Declared with the custom recycler type, so the scheduleRecyclerView id must refer to a
     * TvScheduleRecyclerView for the lookup's cast to succeed.
     */
    @NonNull
    public final TvScheduleRecyclerView scheduleRecyclerView;

    @NonNull
    public final TextView scheduleTextView;

    private TvEpgScheduleListBinding(
        @NonNull LinearLayout rootView,
        @NonNull Button backToTopButton,
        @NonNull LinearLayout epg1BottomLayout,
        @NonNull Button nextDayButton,
        @NonNull ProgressBar progressBar,
        @NonNull TvScheduleRecyclerView scheduleRecyclerView,
        @NonNull TextView scheduleTextView
    ) {
        this.rootView = rootView;
        this.backToTopButton = backToTopButton;
        this.epg1BottomLayout = epg1BottomLayout;
        this.nextDayButton = nextDayButton;
        this.progressBar = progressBar;
        this.scheduleRecyclerView = scheduleRecyclerView;
        this.scheduleTextView = scheduleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TvEpgScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment. The caller must add the root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TvEpgScheduleListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating with attach false and then calling addView keeps the view creation identical
        // whether or not the caller wants it attached. The parent only contributes layout params.
        View root = inflater.inflate(R.layout.tv_epg_schedule_list, parent, false);
        // attachToParent true requires a non-null parent, since addView is invoked on it
        // unconditionally.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TvEpgScheduleListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId:
        {
            // Lookups run in this order. If both backToTopButton and progressBar are missing, the
            // exception names backToTopButton, because the first null leaves the block.
            id = R.id.backToTopButton;
            Button backToTopButton = ViewBindings.findChildViewById(rootView, id);
            if (backToTopButton == null) {
                break missingId;
            }

            id = R.id.epg1BottomLayout;
            LinearLayout epg1BottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (epg1BottomLayout == null) {
                break missingId;
            }

            id = R.id.nextDayButton;
            Button nextDayButton = ViewBindings.findChildViewById(rootView, id);
            if (nextDayButton == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // A view with this id of a different class fails with ClassCastException rather than
            // the missing-view message.
            id = R.id.scheduleRecyclerView;
            TvScheduleRecyclerView scheduleRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (scheduleRecyclerView == null) {
                break missingId;
            }

            id = R.id.scheduleTextView;
            TextView scheduleTextView = ViewBindings.findChildViewById(rootView, id);
            if (scheduleTextView == null) {
                break missingId;
            }

            // The root cast happens only here, after all six lookups have passed.
            return new TvEpgScheduleListBinding(
                (LinearLayout)rootView,
                backToTopButton,
                epg1BottomLayout,
                nextDayButton,
                progressBar,
                scheduleRecyclerView,
                scheduleTextView
            );
        }
        // Only reachable through break, with id set to the lookup that returned null.
        // getResourceName renders it as package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
