/*
 * Extends the category fragment's bindings with one hero image container for the list detail
 * fragment. The parent constructor binds the inherited views first. unbind clears this class's
 * field and then hands off to the parent.
 */
package axis.androidtv.sdk.app.template.page.list;

import android.view.View;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.CategoryFragment_ViewBinding;

import butterknife.internal.Utils;

public class ListDetailFragment_ViewBinding extends CategoryFragment_ViewBinding {

    /**
     * Kept apart from the parent's own reference; nulling it first makes a second unbind throw
     * here before the parent is reached.
     */
    private ListDetailFragment target;

    public ListDetailFragment_ViewBinding(ListDetailFragment target, View source) {
        super(target, source);

        this.target = target;

        target.imgContainer = Utils.findRequiredViewAsType(source, R.id.iv_hero_detail, "field 'imgContainer'", ImageContainer.class);
    }

    @Override
    public void unbind() {
        ListDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgContainer = null;

        super.unbind();
    }

}
