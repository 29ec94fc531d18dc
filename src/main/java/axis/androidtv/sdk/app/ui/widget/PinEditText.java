/*
 * A PinEntryEditText subclass that adds no behaviour. All three constructors hand their arguments
 * unchanged to the matching constructor of the PIN library's field.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.alimuzaffar.lib.pin.PinEntryEditText;

/**
 * The PIN entry field of the PIN screen.
 */
public class PinEditText extends PinEntryEditText {

    public PinEditText(Context context) {
        super(context);
    }

    public PinEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
