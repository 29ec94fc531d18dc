/*
 * Base for season episode list view models. Subclasses supply the season detail and
 * ContentActions, and store the page and entry through setPageAndEntry. trackItemClickedEvent then
 * sends an item click to the analytics service, carrying an analytics model of that page, the
 * entry, the clicked item and the season's episodes.
 */
package axis.android.sdk.dr.shared.ui.viewmodel;

import android.os.Parcelable;

import axis.android.sdk.client.base.viewmodel.BaseViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.dr.analytics.helper.BaseClickedItemUiHelper;
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

/**
 * Base of a season's episode list view model: keeps the page and entry the season is shown in and
 * reports episode clicks with the season's episode list as their container.
 */
public abstract class DrSeasonItemViewModel extends BaseViewModel {

    private Page page;
    private PageEntry pageEntry;

    protected abstract ItemDetail getSeasonDetail();

    protected abstract ContentActions getContentActions();

    protected void setPageAndEntry(Page page, PageEntry pageEntry) {
        this.page = page;
        this.pageEntry = pageEntry;
    }

    public Page getPage() {
        return page;
    }

    public PageEntry getPageEntry() {
        return pageEntry;
    }

    protected void trackItemClickedEvent(BaseClickedItemUiHelper clickedItemUiHelper, ItemSummary itemSummary) {
        Page currentPage = getPage();
        // Nothing is tracked until setPageAndEntry has supplied a page.
        if (currentPage == null) {
            return;
        }
        ItemDetail seasonDetail = getSeasonDetail();
        // itemSummary is cast to Parcelable, so a summary that is not Parcelable makes this throw
        // ClassCastException. A null season detail sends null episodes.
        getContentActions().getAnalyticsService().trackItemClickedEvent(clickedItemUiHelper,
                AnalyticsPageModel.create(currentPage, getContentActions().getPageNavigator()),
                getPageEntry(),
                (Parcelable) itemSummary,
                seasonDetail != null ? seasonDetail.getEpisodes() : null);
    }
}
