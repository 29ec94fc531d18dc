/*
 * Inflates tv_epg_schedule_list into itself once, at construction. It then hands out that binding,
 * so callers reach the list and the day buttons through getBinding.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import axis.androidtv.sdk.app.databinding.TvEpgScheduleListBinding;

/**
 * The EPG's schedule list with its day buttons, inflated from tv_epg_schedule_list.
 */
public class TvEpgScheduleListWidget extends FrameLayout {

    private final TvEpgScheduleListBinding binding;

    public TvEpgScheduleListWidget(Context context) {
        this(context, null);
    }

    public TvEpgScheduleListWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToParent set to true, the inflated root is added under this frame right away,
        // and the binding is kept for the widget's lifetime.
        binding = TvEpgScheduleListBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public TvEpgScheduleListBinding getBinding() {
        return binding;
    }
}
