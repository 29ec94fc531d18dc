package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableRow;

/**
 * The row of main action buttons on a detail page.
 */
public class CustomTableRow extends TableRow {

    public CustomTableRow(Context context) {
        super(context);
    }

    public CustomTableRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
