package axis.androidtv.sdk.app.template.pageentry.standard.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

/**
 * View model of the watch history row: the profile's watched list as a grid, newest first.
 */
public class WatchedViewModel extends ListEntryViewModel {

    private static final int PAGE_SIZE = 24;

    public WatchedViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper,
                            ContentActions contentActions) {
        super(page, pageEntry, listConfigHelper, contentActions);
        // The tiles page through the list with these params, ordered by date modified for the
        // watched list; they also make the tiles show their watched progress.
        getListItemConfigHelper().setListParams(getDefaultListParams(1, PAGE_SIZE));
    }
}
