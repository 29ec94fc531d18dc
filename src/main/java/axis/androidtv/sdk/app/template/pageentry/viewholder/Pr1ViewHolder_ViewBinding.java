/*
 * Binds the two required views of a Pr1ViewHolder, img_container as an ImageContainer and
 * row_layout as a CustomRelativeLayout, with ButterKnife. unbind nulls both fields, and a repeated
 * unbind throws.
 */
package axis.androidtv.sdk.app.template.pageentry.viewholder;

import android.view.View;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Pr1ViewHolder_ViewBinding implements Unbinder {
    private Pr1ViewHolder target;

    public Pr1ViewHolder_ViewBinding(Pr1ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not in source or the view has another type,
        // so a layout mismatch fails when the holder is bound.
        target.imageContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imageContainer'", ImageContainer.class);
        target.currentLayout = Utils.findRequiredViewAsType(source, R.id.row_layout, "field 'currentLayout'", CustomRelativeLayout.class);
    }

    @Override
    public void unbind() {
        Pr1ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageContainer = null;
        target.currentLayout = null;
    }
}
