/*
 * A DefaultTimeBar subclass that adds nothing. Both constructors forward unchanged, and the second
 * lets layout XML attributes style the bar.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * The progress bar of the channel overlay.
 */
public class TVTimeBar extends DefaultTimeBar {

    public TVTimeBar(Context context) {
        super(context);
    }

    public TVTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
