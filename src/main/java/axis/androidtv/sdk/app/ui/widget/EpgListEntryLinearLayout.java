/*
 * A LinearLayout subclass with no behaviour of its own. Each of its three constructors passes its
 * arguments unchanged to the matching LinearLayout constructor.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The EPG's entry row container.
 */
public class EpgListEntryLinearLayout extends LinearLayout {

    public EpgListEntryLinearLayout(Context context) {
        super(context);
    }

    public EpgListEntryLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EpgListEntryLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
