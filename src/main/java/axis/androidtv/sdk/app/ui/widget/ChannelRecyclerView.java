/*
 * Adds nothing to RecyclerView: the three constructors pass straight to the superclass, so layouts
 * can name this type while it behaves as a plain RecyclerView.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The EPG's list of channels.
 */
public class ChannelRecyclerView extends RecyclerView {

    public ChannelRecyclerView(Context context) {
        super(context);
    }

    public ChannelRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChannelRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
