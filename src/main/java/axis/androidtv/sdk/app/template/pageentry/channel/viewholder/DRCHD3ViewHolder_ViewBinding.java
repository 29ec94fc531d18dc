/*
 * Binds three views of a DRCHD3ViewHolder by ID. The constructor looks up each view in the source
 * view and assigns it to the holder's field, throwing if a view is missing or has another type.
 * unbind nulls those fields and drops the holder reference.
 */
package axis.androidtv.sdk.app.template.pageentry.channel.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DRCHD3ViewHolder_ViewBinding implements Unbinder {
    private DRCHD3ViewHolder target;

    public DRCHD3ViewHolder_ViewBinding(DRCHD3ViewHolder target, View source) {
        this.target = target;

        target.channelLogo = Utils.findRequiredViewAsType(source, R.id.img_channel_logo, "field 'channelLogo'", ImageView.class);
        target.channelName = Utils.findRequiredViewAsType(source, R.id.channel_name, "field 'channelName'", TextView.class);
        target.pageTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'pageTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        DRCHD3ViewHolder target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.channelLogo = null;
        target.channelName = null;
        target.pageTitle = null;
    }
}
