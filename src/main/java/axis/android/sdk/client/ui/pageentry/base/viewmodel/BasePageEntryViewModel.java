package axis.android.sdk.client.ui.pageentry.base.viewmodel;

import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.content.listentry.ListUtils;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.common.objects.Tuple2;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.dr.util.DrPageCacheManager;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

/**
 * Abstract Class that will contain and provide all general Page Entries information
 */
public abstract class BasePageEntryViewModel {

    private PageEntry pageEntry;
    private Page page;

    public BasePageEntryViewModel(Page page, PageEntry pageEntry) {
        this.page = page;
        this.pageEntry = pageEntry;
    }

    /**
     * Validates / prepares / sets up all attributes relative to the specific page entry
     */
    public abstract void init();

    /**
     * Validate the required state of a page entry row
     *
     * @return  if page entry row has valid state to be considered drawn on the UI
     */
    public abstract boolean isRowEntryValid();

    public PageEntry getPageEntry() {
        return pageEntry;
    }

    public void setPageEntry(PageEntry pageEntry) {
        this.pageEntry = pageEntry;
    }

    public PageEntryProperties getPageEntryProperties() {
        // Properties are rebuilt from the entry's current custom fields on every call, so repeated
        // calls each go through ListUtils.
        return ListUtils.getCustomProperties(pageEntry.getCustomFields());
    }

    public boolean isCustomPropertiesAvailable() {
        return getPageEntryProperties() != null;
    }

    /**
     * Flag to indicate if a row has metadata to be displayed/drawn on the UI
     *
     * @return  if a row has metadata to be displayed/drawn on the UI
     */
    public boolean isRowMetadataAvailable() {
        // An empty tagline does not count, but the title only has to be non-null.
        return !StringUtils.isNullOrEmpty(getRowCustomTagLine()) || !StringUtils.isNull(getRowTitle());
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public String getRowTitle() {
        return pageEntry.getTitle();
    }

    public String getRowCustomTagLine() {
        // Null when the entry has no custom properties.
        return getPageEntryProperties() != null ? getPageEntryProperties().getStringPropertyValue(PropertyKey.CUSTOM_TAG_LINE) : null;
    }

    public String getTemplate() {
        return pageEntry.getTemplate();
    }

    /**
     * @return the colour resource for text drawn on this entry's background
     */
    public int getTextColor() {
        return PageUiUtils.INSTANCE.getTextColor(page, pageEntry);
    }

    /**
     * Creates base Analytics UI Model with some of the page entry attributes, additional attributes might be required based on the page entry type
     */
    protected AnalyticsUiModel createAnalyticsUiModel() {
        // Only page and entry are filled in; subclasses add type-specific attributes.
        return new AnalyticsUiModel().page(page).pageEntry(pageEntry);
    }

    /***
     * Adds page entry id and position to empty hash (list of page entries that are 'null' or 'empty')
     *
     * @param position      adapter position of the listing
     */
    public void addPageEntryToEmpty(int position) {
        // Page and page entry must be non-null, since path and id are read from them. The entry id
        // is paired with its adapter position under the page path.
        DrPageCacheManager.addEntryToEmpty(getPagePath(), Tuple2.create(getPageEntryId(), position));
    }

    /***
     * Remove page entry id from empty hash (list of page entries that are 'null' or 'empty')
     */
    public void removePageEntryFromEmpty() {
        // Matches on page path and entry id only, whatever position was recorded.
        DrPageCacheManager.removeEntryFromEmpty(getPagePath(), getPageEntryId());
    }

    protected String getPagePath() {
        return page.getPath();
    }

    protected String getPageEntryId() {
        return pageEntry.getId();
    }
}
