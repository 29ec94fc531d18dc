/*
 * A static helper that cannot be instantiated. It inflates and styles a single text row for menu
 * dialogs, and callers add the returned view to their own container.
 */
package axis.androidtv.sdk.app.ui.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

/**
 * Builds the rows of the app's menu dialogs.
 */
public final class DialogItemsFactory {

    private DialogItemsFactory() {
    }

    /**
     * A focusable, clickable text row; focus is shown by its background and text colour.
     */
    public static TextView getMenuItemView(Context context, String title, View.OnClickListener listener) {
        // The row is inflated without a parent, so the XML root's layout params are dropped and
        // the container the caller adds it to supplies them.
        TextView itemView = (TextView) LayoutInflater.from(context)
                .inflate(R.layout.custom_dialog_fragment_item_simple_layout, null, false);
        itemView.setText(title);
        itemView.setContentDescription(title);
        itemView.setBackgroundResource(R.drawable.tv_dialog_item_background);
        itemView.setTextColor(context.getResources().getColorStateList(R.color.tv_dialog_item_text, context.getTheme()));
        // A single dimension is used for all four sides of the padding.
        int padding = context.getResources().getDimensionPixelSize(R.dimen.tv_dialog_item_padding);
        itemView.setPadding(padding, padding, padding, padding);
        itemView.setFocusable(true);
        itemView.setClickable(true);
        itemView.setOnClickListener(listener);
        return itemView;
    }
}
