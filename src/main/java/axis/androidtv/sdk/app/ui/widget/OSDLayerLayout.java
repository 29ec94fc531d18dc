/*
 * A FrameLayout subclass with no added behaviour. Each of its three constructors passes its
 * arguments straight on to the matching FrameLayout constructor.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The on-screen display layer of the channel overlay.
 */
public class OSDLayerLayout extends FrameLayout {

    public OSDLayerLayout(Context context) {
        super(context);
    }

    public OSDLayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OSDLayerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
