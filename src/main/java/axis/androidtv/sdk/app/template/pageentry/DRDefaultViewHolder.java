/*
 * A row holder that keeps the page and entry it was built for and, on bind, passes its adapter
 * position, the page path and the entry id to the inherited addPageEntryToEmpty, with nothing of
 * its own to release.
 */
package axis.androidtv.sdk.app.template.pageentry;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.viewholder.DefaultViewHolder;

import javax.annotation.Nonnull;

public class DRDefaultViewHolder  extends DefaultViewHolder {

    private final Page page;
    private final PageEntry pageEntry;

    public DRDefaultViewHolder(View itemView, @Nonnull Fragment pageFragment, Page page, PageEntry pageEntry) {
        super(itemView);
        // pageFragment is an inherited field, set here because super only takes the item view.
        this.pageFragment = pageFragment;
        this.page = page;
        this.pageEntry = pageEntry;
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        // The fragment argument is unused; page and pageEntry must be non-null or this throws.
        addPageEntryToEmpty(getAdapterPosition(), page.getPath(), pageEntry.getId());
    }

    @Override
    public void unbind() {

    }

}
