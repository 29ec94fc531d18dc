/*
 * Creates ImageEntryViewModels that all share one PageActions, taken from the injected
 * ContentActions.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.ImageEntryViewModel;

import javax.inject.Inject;

public class ImageEntryVmFactory {

    private final PageActions pageActions;

    @Inject
    public ImageEntryVmFactory(ContentActions contentActions) {
        // Fetched once at construction, so every view model from this instance gets the same
        // PageActions reference.
        this.pageActions = contentActions.getPageActions();
    }

    public ImageEntryViewModel getImageEntryVm(Page page, PageEntry pageEntry) {
        return new ImageEntryViewModel(page, pageEntry, pageActions);
    }
}
