/*
 * Adds the logo field of a DREPG5ItemViewHolder to the list-item summary binding. The parent binds
 * its own views first, then the logo is looked up by ID.
 */
package axis.androidtv.sdk.app.template.pageentry.channel.viewholder;

import android.view.View;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListItemSummaryViewHolder_ViewBinding;

import butterknife.internal.Utils;

public class DREPG5ItemViewHolder_ViewBinding extends ListItemSummaryViewHolder_ViewBinding {
    private DREPG5ItemViewHolder target;

    public DREPG5ItemViewHolder_ViewBinding(DREPG5ItemViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'logo'", ImageContainer.class);
    }

    @Override
    public void unbind() {
        DREPG5ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears this class's field before the parent unbind. A repeated call throws above, before
        // it reaches the parent.
        target.logo = null;

        super.unbind();
    }
}
