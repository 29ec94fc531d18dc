package axis.android.sdk.client.ui.pageentry.base.viewmodel;

import android.content.Context;

import java.util.List;

import axis.android.sdk.client.ui.pageentry.PageEntryUiEvent;
import axis.android.sdk.client.ui.pageentry.PageRow;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

/**
 * View model of one page entry that turns the entry into the rows the page shows.
 */
public abstract class NewPageEntryViewModel {

    private final Page page;
    private final PageEntry pageEntry;

    public NewPageEntryViewModel(Page page, PageEntry pageEntry) {
        this.page = page;
        this.pageEntry = pageEntry;
    }

    public Page getPage() {
        return page;
    }

    public PageEntry getPageEntry() {
        return pageEntry;
    }

    /**
     * Prepares the view model once it is created.
     */
    public abstract void init();

    /**
     * @return the rows of this entry, in display order
     */
    public abstract List<PageRow> getPageRows();

    /**
     * Called instead of creating a new view model when the page is shown again, e.g. after a
     * configuration change.
     */
    public void reinit(Context context) {
    }

    public void onPageEntryUiEvent(PageEntryUiEvent pageEntryUiEvent) {
    }

    public void onCleared() {
    }
}
