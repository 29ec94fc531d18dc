/*
 * Binds a HeroCarouselViewHolder to its layout through ButterKnife: the pager and the left and
 * right arrow ImageViews are looked up by id and stored in the holder, then cleared by unbind.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.view.View;
import android.widget.ImageView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.HeroCarouselViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HeroCarouselViewHolder_ViewBinding implements Unbinder {
    private HeroCarouselViewHolder target;

    public HeroCarouselViewHolder_ViewBinding(HeroCarouselViewHolder target, View source) {
        this.target = target;

        target.hViewPager = Utils.findRequiredViewAsType(source, R.id.hero_rv_list, "field 'hViewPager'", HeroCarouselViewPager.class);
        // Both arrows must be ImageViews; any other type or a missing id makes the lookup throw
        // when the holder is bound.
        target.leftArrow = Utils.findRequiredViewAsType(source, R.id.left_arrow, "field 'leftArrow'", ImageView.class);
        target.rightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'rightArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        HeroCarouselViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a later unbind sees null and throws.
        this.target = null;

        target.hViewPager = null;
        target.leftArrow = null;
        target.rightArrow = null;
    }
}
