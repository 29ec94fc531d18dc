/*
 * A RecyclerView subclass that adds nothing. Each of its three constructors forwards its arguments
 * unchanged to the RecyclerView constructor with the same parameters.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The thumbnail list under the H5 hero carousel.
 */
public class H5LoopRecyclerView extends RecyclerView {

    public H5LoopRecyclerView(Context context) {
        super(context);
    }

    public H5LoopRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public H5LoopRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
