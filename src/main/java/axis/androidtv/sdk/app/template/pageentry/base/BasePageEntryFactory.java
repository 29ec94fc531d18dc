/*
 * Abstract factory that builds the view holder for one page entry row. It keeps the hosting
 * fragment for subclasses to use.
 */
package axis.androidtv.sdk.app.template.pageentry.base;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;

public abstract class BasePageEntryFactory {

    protected final Fragment pageFragment;

    public BasePageEntryFactory(Fragment fragment) {
        this.pageFragment = fragment;
    }

    /**
     * Public entry point used by BasePageEntryAdapter. A null result is allowed; the adapter then
     * falls back to DefaultViewHolder.
     */
    public BasePageEntryViewHolder createViewHolder(View view, PageEntry pageEntry, Page page) {
        return createPageEntryViewHolder(view, pageEntry, page);
    }

    protected abstract BasePageEntryViewHolder createPageEntryViewHolder(View view, PageEntry pageEntry, Page page);
}
