/*
 * Binds an H5ViewHolder to its layout through ButterKnife, filling two HeroCarouselViewPager
 * fields and one LinearLayout from the source view, and nulling them again in unbind.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.HeroCarouselViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class H5ViewHolder_ViewBinding implements Unbinder {
    private H5ViewHolder target;

    public H5ViewHolder_ViewBinding(H5ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type makes these lookups throw rather than leave a
        // field null.
        target.heroViewPager = Utils.findRequiredViewAsType(source, R.id.hero_rv_list, "field 'heroViewPager'", HeroCarouselViewPager.class);
        target.metaDataViewPager = Utils.findRequiredViewAsType(source, R.id.meta_data_view_pager, "field 'metaDataViewPager'", HeroCarouselViewPager.class);
        target.metaDataLayout = Utils.findRequiredViewAsType(source, R.id.h5_metadata_layout, "field 'metaDataLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        H5ViewHolder target = this.target;
        // A second unbind throws, since the first one cleared target; this stops the views from
        // being released twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.heroViewPager = null;
        target.metaDataViewPager = null;
        target.metaDataLayout = null;
    }
}
