/*
 * Binds the views of an LhViewHolder for ButterKnife: the constructor looks up each required child
 * of the source view by id, casts it and stores it in the holder's field. unbind clears every one
 * of those fields and drops the holder reference, so a second unbind call throws.
 */
package axis.androidtv.sdk.app.template.pageentry.listdetail.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LhViewHolder_ViewBinding implements Unbinder {
    private LhViewHolder target;

    /**
     * Each required lookup throws if the id is missing from source or the view is not of the
     * expected type; the quoted field name identifies which lookup failed.
     */
    public LhViewHolder_ViewBinding(LhViewHolder target, View source) {
        this.target = target;

        target.lhHeroLayout = Utils.findRequiredViewAsType(source, R.id.lh_hero_layout, "field 'lhHeroLayout'", RelativeLayout.class);
        target.lhTitleLayout = Utils.findRequiredViewAsType(source, R.id.lh_title_layout, "field 'lhTitleLayout'", RelativeLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_lh_title, "field 'txtTitle'", TextView.class);
        target.txtTagLine = Utils.findRequiredViewAsType(source, R.id.txt_lh_tag_line, "field 'txtTagLine'", TextView.class);
        target.imgBrandedTitle = Utils.findRequiredViewAsType(source, R.id.img_branded_title, "field 'imgBrandedTitle'", ImageView.class);
        target.imgChannelLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgChannelLogo'", ImageView.class);

        target.lhContainer = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'lhContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LhViewHolder target = this.target;
        // Clearing the target first makes a repeated unbind fail fast instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lhHeroLayout = null;
        target.lhTitleLayout = null;
        target.txtTitle = null;
        target.txtTagLine = null;
        target.imgBrandedTitle = null;
        target.imgChannelLogo = null;
        target.lhContainer = null;
    }
}
