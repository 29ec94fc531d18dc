package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import br.tiagohm.markdownview.MarkdownView;

/**
 * Editorial markdown text (ED2, ED3), drawn over the page's own background.
 */
public class CustomMarkdownView extends MarkdownView {

    public CustomMarkdownView(Context context) {
        this(context, null);
    }

    public CustomMarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.TRANSPARENT);
    }
}
