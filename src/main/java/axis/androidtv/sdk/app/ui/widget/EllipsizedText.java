/*
 * Inflates a content text and a "more" label into a vertical column and limits the content to
 * three lines ending in an ellipsis. After each layout pass it shows the label only when the text
 * was cut.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.databinding.ViewEllipsizedTextBinding;

/**
 * A text cut to a few lines with an ellipsis, followed by a "more" label that shows only when the
 * text was cut.
 */
public class EllipsizedText extends LinearLayout {

    private static final int MAX_LINES = 3;

    private final ViewEllipsizedTextBinding binding;

    public EllipsizedText(Context context) {
        this(context, null);
    }

    public EllipsizedText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The two-argument binding inflate puts the layout's views straight into this
        // LinearLayout.
        binding = ViewEllipsizedTextBinding.inflate(LayoutInflater.from(context), this);
        binding.content.setMaxLines(MAX_LINES);
        binding.content.setEllipsize(TextUtils.TruncateAt.END);
        binding.more.setText(R.string.tv_ellipsized_text_more);
        binding.more.setVisibility(GONE);
    }

    /**
     * getLayout is null until the text has been laid out. With end ellipsizing, only the last
     * shown line can hold the ellipsis, so only that line is checked. For example, text that needs
     * five lines is laid out as three, the third line gets an ellipsis count above zero, and the
     * label becomes VISIBLE.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Layout layout = binding.content.getLayout();
        boolean isCut = layout != null && layout.getLineCount() > 0
                && layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
        int visibility = isCut ? VISIBLE : GONE;
        // A visibility change asks for another layout, so it is set only when it differs. The next
        // pass then finds the same state and does not toggle it again.
        if (binding.more.getVisibility() != visibility) {
            binding.more.setVisibility(visibility);
        }
    }
}
