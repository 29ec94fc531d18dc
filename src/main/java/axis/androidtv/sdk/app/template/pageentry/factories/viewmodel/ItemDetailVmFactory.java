/*
 * Chooses the detail view model for a page entry by parsing its template string with
 * PageEntryTemplate.fromString. Each getter accepts only its own templates and throws
 * IllegalStateException for any other, so callers must send an entry to the matching method.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.DhHeroViewModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.ItemDetailViewModel;

import java.text.MessageFormat;

public class ItemDetailVmFactory {
    private final ContentActions contentActions;

    public ItemDetailVmFactory(ContentActions contentActions) {

        this.contentActions = contentActions;
    }

    public ItemDetailViewModel getDetailEntryVm(Page page, PageEntry pageEntry) {
        // For example, a "D10" entry yields an ItemDetailViewModel, while a "DH1" entry passed
        // here throws an exception whose message names DH1.
        final PageEntryTemplate template = PageEntryTemplate.fromString(pageEntry.getTemplate());
        switch (template) {
            case D9:
            case D10:
                return new ItemDetailViewModel(page, pageEntry, contentActions);
            default:
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a detail hero entry template", template));
        }
    }

    /**
     * Accepts only DH1 and DH2 and uses the passed contentActions rather than the field.
     */
    public DhHeroViewModel getDhHeroEntryVm(Page page, PageEntry pageEntry, ContentActions contentActions, PlaybackHelper playbackHelper) {
        final PageEntryTemplate template = PageEntryTemplate.fromString(pageEntry.getTemplate());
        switch (template) {
            case DH1:
            case DH2:
                return new DhHeroViewModel(page, pageEntry, contentActions, playbackHelper);
            default:
                throw new IllegalStateException(MessageFormat.format("{0} Not identified as a detail hero entry template", template));
        }
    }
}
