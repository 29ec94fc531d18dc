/*
 * An EditText that passes itself and its XML attributes to TypeFaceUtils.initView so its typeface
 * can be styled from layout attributes.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import axis.androidtv.sdk.app.typeface.TypeFaceUtils;

/**
 * This class is used customize the styling of the Edittext
 */
public class FontStyleableEditText extends AppCompatEditText {
    public FontStyleableEditText(Context context) {
        super(context);
    }

    public FontStyleableEditText(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        // Not run in the layout editor preview, where isInEditMode returns true. Views built with
        // the context-only constructor skip initView entirely.
        if (!isInEditMode()) {
            TypeFaceUtils.initView(this, ctx, attrs);
        }
    }

    public FontStyleableEditText(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        if (!isInEditMode()) {
            TypeFaceUtils.initView(this, ctx, attrs);
        }
    }
}
