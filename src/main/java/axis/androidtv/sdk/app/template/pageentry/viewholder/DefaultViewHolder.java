package axis.androidtv.sdk.app.template.pageentry.viewholder;

import android.view.View;

import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;

/**
 * Holder of a row no factory builds a view for (unknown template, or an entry the factory skips):
 * the empty row container, which shows nothing.
 */
public class DefaultViewHolder extends BasePageEntryViewHolder {

    public DefaultViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void unbind() {
        // Nothing is bound.
    }
}
