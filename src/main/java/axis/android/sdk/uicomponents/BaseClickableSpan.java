/*
 * Clickable text span that, when tapped, passes a fixed item to its listener. It draws with a
 * colour and underline set through its setters, and both values are read each time the span is
 * drawn.
 */
package axis.android.sdk.uicomponents;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import axis.android.sdk.common.objects.functional.Action1;

public abstract class BaseClickableSpan<T, S> extends ClickableSpan {
    private final T clickItem;
    private final Action1<T> clickListener;
    private boolean isSpanUnderline = false;
    private int spanColor;

    /**
     * The listener arrives as S and is cast to Action1<T>. Only the Action1 type is checked at
     * runtime, not its type argument, so a listener that is not an Action1 fails here with
     * IllegalStateException.
     */
    public BaseClickableSpan(T clickItem, S clickListener) {
        this.clickItem = clickItem;

        try {
            this.clickListener = (Action1<T>) clickListener;
        } catch (ClassCastException e) {
            throw new IllegalStateException("Action1 not implemented");
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // A colour of 0 means none was set, so the paint keeps its current colour. The superclass
        // draw state is not applied, so underlining stays off unless setSpanUnderline(true) was
        // called.
        if (spanColor != 0) {
            textPaint.setColor(spanColor);
        }
        textPaint.setUnderlineText(isSpanUnderline);
    }

    @Override
    public void onClick(View view) {
        clickListener.call(clickItem);
    }

    public void setSpanColor(int spanColor) {
        this.spanColor = spanColor;
    }

    public void setSpanUnderline(boolean spanUnderline) {
        isSpanUnderline = spanUnderline;
    }
}
