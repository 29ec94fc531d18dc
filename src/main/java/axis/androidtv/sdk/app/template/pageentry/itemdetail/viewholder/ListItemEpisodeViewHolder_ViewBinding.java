/*
 * Binds a ListItemEpisodeViewHolder's fields to the views of its item layout using ButterKnife
 * helpers. The constructor finds the image container, title, watch progress bar and image frame by
 * id, and fails if a view is missing or has the wrong type; unbind clears them all.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ListItemEpisodeViewHolder_ViewBinding implements Unbinder {
    private ListItemEpisodeViewHolder target;

    public ListItemEpisodeViewHolder_ViewBinding(ListItemEpisodeViewHolder target, View source) {
        this.target = target;

        target.imageContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imageContainer'", ImageContainer.class);
        target.txtEpisodeTitle = Utils.findRequiredViewAsType(source, R.id.txt_episode_title, "field 'txtEpisodeTitle'", TextView.class);
        target.pbWatchProgress = Utils.findRequiredViewAsType(source, R.id.pb_watch_progress, "field 'pbWatchProgress'", ProgressBar.class);
        target.imgContainerLayout = Utils.findRequiredView(source, R.id.fl_img_container, "field 'imgContainerLayout'");
    }

    @Override
    public void unbind() {
        ListItemEpisodeViewHolder target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageContainer = null;
        target.txtEpisodeTitle = null;
        target.pbWatchProgress = null;
        target.imgContainerLayout = null;
    }
}
