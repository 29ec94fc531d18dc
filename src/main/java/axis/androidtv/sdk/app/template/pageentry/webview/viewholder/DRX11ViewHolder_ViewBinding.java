/*
 * Binds the three required views of a DRX11ViewHolder with ButterKnife: an ImageView banner, an
 * ExoPlayer PlayerView and a FrameLayout container. No listeners are set, so unbind only clears
 * the fields, and a second call throws.
 */
package axis.androidtv.sdk.app.template.pageentry.webview.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

public class DRX11ViewHolder_ViewBinding implements Unbinder {
    private DRX11ViewHolder target;

    public DRX11ViewHolder_ViewBinding(DRX11ViewHolder target, View source) {
        this.target = target;

        target.bannerImageView = Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'bannerImageView'", ImageView.class);
        // The PlayerView found under exoPlayerView is stored in the holder's field
        // sasVideoBannerView.
        target.sasVideoBannerView = Utils.findRequiredViewAsType(source, R.id.exoPlayerView, "field 'sasVideoBannerView'", PlayerView.class);
        target.smartAdContainer = Utils.findRequiredViewAsType(source, R.id.smart_ad_container, "field 'smartAdContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        DRX11ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes any later unbind hit the check above.
        this.target = null;

        target.bannerImageView = null;
        target.sasVideoBannerView = null;
        target.smartAdContainer = null;
    }
}
