package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel;

import android.content.Context;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.model.SeasonPagerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * View model of the episodes row of a show, season or episode page (D1, D2, D3): the show's
 * seasons as pager pages, and which season and episode get the focus first.
 */
public class EpisodesListEntryViewModel extends ItemDetailViewModel {

    public EpisodesListEntryViewModel(Page page, PageEntry pageEntry, ContentActions contentActions) {
        super(page, pageEntry, contentActions);
    }

    /**
     * One pager page per season, in display order. The episode list the page delivered and the
     * row's properties are kept in the list model, where the season fragments look them up.
     */
    public List<SeasonPagerItem> createSeasonPager(Context context) {
        ItemList episodes = getItemDetail() != null ? getItemDetail().getEpisodes() : null;
        String defaultEpisodesListId = null;
        if (episodes != null && episodes.getId() != null) {
            getListActions().addItemList(episodes);
            defaultEpisodesListId = episodes.getId();
        }
        if (getPageEntryProperties() != null) {
            getListActions().addPageEntryProperties(getTemplate(), getPageEntryProperties());
        }

        PageEntryTemplate template = PageEntryTemplate.fromString(getTemplate());
        int entryPosition = getPage().getEntries() != null ? getPage().getEntries().indexOf(getPageEntry()) : 0;
        List<SeasonPagerItem> pagerItems = new ArrayList<>();
        for (ItemSummary season : getSortedSeasons()) {
            pagerItems.add(new SeasonPagerItem(season.getId(), season.getTitle(), template,
                    defaultEpisodesListId, getPage().getPath(), Math.max(entryPosition, 0)));
        }
        return pagerItems;
    }

    /**
     * The season the page is about: the season itself on a season page, the episode's season on
     * an episode page, none on a show page.
     */
    public ItemSummary getSeason() {
        ItemDetail itemDetail = getItemDetail();
        if (itemDetail == null) {
            return null;
        }
        if (itemDetail.getType() == ItemSummary.TypeEnum.SEASON) {
            return itemDetail;
        }
        if (itemDetail.getType() == ItemSummary.TypeEnum.EPISODE) {
            return itemDetail.getSeason();
        }
        return null;
    }

    /**
     * Position of the page's season among the sorted seasons, 0 when it is not among them.
     */
    public int getFocusSeasonPosition() {
        ItemSummary season = getSeason();
        if (season == null) {
            return 0;
        }
        List<ItemSummary> sortedSeasons = getSortedSeasons();
        for (int i = 0; i < sortedSeasons.size(); i++) {
            if (season.getId() != null && season.getId().equals(sortedSeasons.get(i).getId())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The page's sitemap key (e.g. season or episode detail), which decides the first focus.
     */
    public String getPageKey() {
        return getPage().getKey();
    }

    /**
     * Image type of the seasons in the season selector.
     */
    public ImageType getSeasonImageType() {
        return ImageType.fromString(ImageType.TILE);
    }
}
