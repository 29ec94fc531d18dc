/*
 * A RecyclerView subclass that adds no behaviour. Each of its three constructors passes its
 * arguments unchanged to the RecyclerView constructor with the same parameters.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of a channel's schedule in the EPG.
 */
public class TvScheduleRecyclerView extends RecyclerView {

    public TvScheduleRecyclerView(Context context) {
        super(context);
    }

    public TvScheduleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TvScheduleRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
