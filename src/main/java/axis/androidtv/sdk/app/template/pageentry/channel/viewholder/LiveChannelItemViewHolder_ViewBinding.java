/*
 * Binds the seven views of a LiveChannelItemViewHolder by ID: a logo, an image container, the
 * current and next time and title texts, and a progress bar. Each lookup throws if the view is
 * missing or has another type. unbind drops the holder reference and nulls every field, so the
 * holder stops referring to the views.
 */
package axis.androidtv.sdk.app.template.pageentry.channel.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LiveChannelItemViewHolder_ViewBinding implements Unbinder {
    private LiveChannelItemViewHolder target;

    public LiveChannelItemViewHolder_ViewBinding(LiveChannelItemViewHolder target, View source) {
        this.target = target;

        // The third argument names the field in the exception message when the lookup fails.
        target.logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'logo'", ImageContainer.class);
        target.imageContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imageContainer'", ImageContainer.class);
        target.currentTime = Utils.findRequiredViewAsType(source, R.id.txt_current_time, "field 'currentTime'", TextView.class);
        target.currentTitle = Utils.findRequiredViewAsType(source, R.id.txt_current_title, "field 'currentTitle'", TextView.class);
        target.nextTime = Utils.findRequiredViewAsType(source, R.id.txt_next_time, "field 'nextTime'", TextView.class);
        target.nextTitle = Utils.findRequiredViewAsType(source, R.id.txt_next_title, "field 'nextTitle'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        LiveChannelItemViewHolder target = this.target;
        // target was nulled by the first unbind, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared in the same order the constructor assigned them.
        target.logo = null;
        target.imageContainer = null;
        target.currentTime = null;
        target.currentTitle = null;
        target.nextTime = null;
        target.nextTitle = null;
        target.progressBar = null;
    }
}
