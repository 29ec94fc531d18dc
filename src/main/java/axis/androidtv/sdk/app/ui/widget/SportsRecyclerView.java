/*
 * A RecyclerView subclass with no behaviour of its own. Each of its three constructors forwards
 * its arguments unchanged to the matching RecyclerView constructor.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of a sports row (ST1).
 */
public class SportsRecyclerView extends RecyclerView {

    public SportsRecyclerView(Context context) {
        super(context);
    }

    public SportsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SportsRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
