/*
 * Connects the views of a list item layout to the fields of ListItemSummaryViewHolder and later
 * clears them. The constructor looks up each view under source by id. The title and image
 * container are required, while the badge, metadata, title container, play icon and progress bar
 * may be left null. unbind nulls every field once, and a second call throws.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ListItemSummaryViewHolder_ViewBinding implements Unbinder {
    private ListItemSummaryViewHolder target;

    public ListItemSummaryViewHolder_ViewBinding(ListItemSummaryViewHolder target, View source) {
        this.target = target;

        // A required lookup throws when the id is missing, naming the quoted field in the message.
        target.txtAssetTitle = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'txtAssetTitle'", TextView.class);
        target.txtAssetBadge = Utils.findOptionalViewAsType(source, R.id.badgeView, "field 'txtAssetBadge'", TextView.class);
        target.txtMetadata = Utils.findOptionalViewAsType(source, R.id.txt_metadata, "field 'txtMetadata'", TextView.class);
        target.titleContainer = Utils.findOptionalViewAsType(source, R.id.title_container, "field 'titleContainer'", LinearLayout.class);
        target.imageContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imageContainer'", ImageContainer.class);
        target.ivPlay = Utils.findOptionalViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        target.progressBar = Utils.findOptionalViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // The wrapper is looked up with plain findViewById, so it is null when the layout lacks
        // it.
        target.imageContainerLayout = source.findViewById(R.id.img_container_layout);
    }

    @Override
    public void unbind() {
        ListItemSummaryViewHolder target = this.target;
        // Clearing target below makes any later unbind call end up here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtAssetTitle = null;
        target.txtAssetBadge = null;
        target.txtMetadata = null;
        target.titleContainer = null;
        target.imageContainer = null;
        target.ivPlay = null;
        target.progressBar = null;
        target.imageContainerLayout = null;
    }
}
