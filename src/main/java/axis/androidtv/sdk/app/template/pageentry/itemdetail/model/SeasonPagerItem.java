package axis.androidtv.sdk.app.template.pageentry.itemdetail.model;

import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;

/**
 * One page of the season pager: the season to list and what its episode list fragment needs to
 * find the season's episodes and the row they belong to.
 */
public class SeasonPagerItem {

    private final String itemId;
    private final String title;
    private final PageEntryTemplate entryTemplate;
    private final String defaultEpisodesListId;
    private final String pagePath;
    private final int entryPosition;

    public SeasonPagerItem(String itemId, String title, PageEntryTemplate entryTemplate,
                           String defaultEpisodesListId, String pagePath, int entryPosition) {
        this.itemId = itemId;
        this.title = title;
        this.entryTemplate = entryTemplate;
        this.defaultEpisodesListId = defaultEpisodesListId;
        this.pagePath = pagePath;
        this.entryPosition = entryPosition;
    }

    /**
     * The season's id.
     */
    public String getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The row's template (D1, D2 or D3), which picks the episode list fragment.
     */
    public PageEntryTemplate getEntryTemplate() {
        return entryTemplate;
    }

    /**
     * Id of the episode list the page delivered with the item; used while it belongs to this
     * season.
     */
    public String getDefaultEpisodesListId() {
        return defaultEpisodesListId;
    }

    public String getPagePath() {
        return pagePath;
    }

    public int getEntryPosition() {
        return entryPosition;
    }
}
