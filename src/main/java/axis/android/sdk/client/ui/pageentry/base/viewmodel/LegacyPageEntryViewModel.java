/*
 * Shows a page entry as exactly one row without payload: init does no work, and getPageRows wraps
 * the entry passed to the constructor in a single PageRow.
 */
package axis.android.sdk.client.ui.pageentry.base.viewmodel;

import java.util.Collections;
import java.util.List;

import axis.android.sdk.client.ui.pageentry.PageRow;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

/**
 * Entry shown by a legacy view holder: a single row without payload.
 */
public class LegacyPageEntryViewModel extends NewPageEntryViewModel {

    public LegacyPageEntryViewModel(Page page, PageEntry pageEntry) {
        super(page, pageEntry);
    }

    @Override
    public void init() {
    }

    @Override
    public List<PageRow> getPageRows() {
        // Builds a new one-element list on every call, and Collections.singletonList is immutable,
        // so callers cannot add or remove rows.
        return Collections.singletonList(new PageRow(getPageEntry()));
    }
}
