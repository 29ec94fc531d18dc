/*
 * Connects the row container and link button of a layout to a Tx1ListItemSummaryViewHolder. Both
 * are required lookups that throw when their id is missing. unbind nulls both fields and may run
 * only once before it throws.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Tx1ListItemSummaryViewHolder_ViewBinding implements Unbinder {
    private Tx1ListItemSummaryViewHolder target;

    public Tx1ListItemSummaryViewHolder_ViewBinding(Tx1ListItemSummaryViewHolder target,
                                                    View source) {
        this.target = target;

        target.rowContainer = Utils.findRequiredViewAsType(source, R.id.row_entry_container,
                "field 'rowContainer'", RelativeLayout.class);
        target.linksButton = Utils.findRequiredViewAsType(source, R.id.btn_asset_link,
                "field 'linksButton'", TextView.class);
    }

    @Override
    public void unbind() {
        Tx1ListItemSummaryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rowContainer = null;
        target.linksButton = null;
    }
}
