package axis.androidtv.sdk.app.template.pageentry.channel.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;

/**
 * View model of a DREPG5 row: a list of channels shown as tiles of what is on now, each with its
 * channel logo (DREPG5ItemViewHolder).
 */
public class DREPG5ViewModel extends ListEntryViewModel {

    public DREPG5ViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper, ContentActions contentActions) {
        super(page, pageEntry, listConfigHelper, contentActions);
    }
}
