/*
 * Carries UI state to the analytics layer as a mutable bag of optional values. A caller builds it
 * with chained setters, each storing its argument and returning the same model, and the analytics
 * code reads it back through the plain getters. Setting a field twice keeps the last value, and
 * objects are kept by reference, so changes to a stored page or map after the call show through.
 * Nothing checks that the fields an event needs were set.
 */
package axis.android.sdk.client.analytics;

import axis.android.sdk.analytics.event.BrowseEvent;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.navigation.api.PageRoute;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Offer;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.SearchResults;

import java.util.Map;

import org.joda.time.LocalDate;

/**
 * What the UI knows about an analytics event, filled in with chained setters and handed to
 * {@link AnalyticsActions}. Each event type reads only the fields it needs; unset fields stay null
 * (numbers 0).
 */
public class AnalyticsUiModel {

    /**
     * No field is final and no setter rejects null, so passing null clears a value set earlier.
     */
    private Page page;
    private PageRoute pageRoute;
    private PageEntry pageEntry;
    private ItemList itemList;
    private ItemSummary itemSummary;
    private ImageType imageType;
    private SearchResults searchResults;
    private BrowseEvent.SubEntry subEntry;
    private String action;
    private String value;
    private Map<String, Object> details;
    private Object detail;
    private Offer offer;
    /**
     * Boxed, so an unset position stays null and differs from position 0, unlike the primitive
     * numbers below.
     */
    private Integer position;
    private String path;
    /**
     * Primitive numbers start at 0, so a value never set reads the same as a real 0, e.g. a
     * currentDuration of 0 seconds.
     */
    private long duration;
    private long currentDuration;
    private int percent;
    private int currentChainplayCountdown;
    private ItemSummary nextPlaybackItem;
    private Throwable throwable;
    private int errorCode;
    /**
     * Old and new channel ids and dates are set separately; nothing keeps a pair in step, so one
     * side can be set without the other.
     */
    private String oldChannelId;
    private String newChannelId;
    private LocalDate oldDate;
    private LocalDate newDate;

    public AnalyticsUiModel page(Page page) {
        this.page = page;
        return this;
    }

    public AnalyticsUiModel pageRoute(PageRoute pageRoute) {
        this.pageRoute = pageRoute;
        return this;
    }

    public AnalyticsUiModel pageEntry(PageEntry pageEntry) {
        this.pageEntry = pageEntry;
        return this;
    }

    public AnalyticsUiModel itemList(ItemList itemList) {
        this.itemList = itemList;
        return this;
    }

    public AnalyticsUiModel itemSummary(ItemSummary itemSummary) {
        this.itemSummary = itemSummary;
        return this;
    }

    public AnalyticsUiModel imageType(ImageType imageType) {
        this.imageType = imageType;
        return this;
    }

    public AnalyticsUiModel searchResults(SearchResults searchResults) {
        this.searchResults = searchResults;
        return this;
    }

    public AnalyticsUiModel subEntry(BrowseEvent.SubEntry subEntry) {
        this.subEntry = subEntry;
        return this;
    }

    public AnalyticsUiModel action(String action) {
        this.action = action;
        return this;
    }

    public AnalyticsUiModel value(String value) {
        this.value = value;
        return this;
    }

    /**
     * The unchecked cast lets a map of any value type be stored; generics are erased at run time,
     * so the same map object is kept and no entries are copied or checked.
     */
    @SuppressWarnings("unchecked")
    public AnalyticsUiModel details(Map<String, ?> details) {
        this.details = (Map<String, Object>) details;
        return this;
    }

    public AnalyticsUiModel detail(Object detail) {
        this.detail = detail;
        return this;
    }

    public AnalyticsUiModel offer(Offer offer) {
        this.offer = offer;
        return this;
    }

    /**
     * Accepts null, which restores the unset state that getPosition reports as null.
     */
    public AnalyticsUiModel position(Integer position) {
        this.position = position;
        return this;
    }

    public AnalyticsUiModel path(String path) {
        this.path = path;
        return this;
    }

    /**
     * Total duration of the playing item, in seconds.
     */
    public AnalyticsUiModel duration(long duration) {
        // Stored as given; no conversion from milliseconds happens here, so callers must pass
        // seconds.
        this.duration = duration;
        return this;
    }

    /**
     * Playback position, in seconds.
     */
    public AnalyticsUiModel currentDuration(long currentDuration) {
        // Read together with duration, e.g. 90 of 3600 seconds; nothing checks that it does not
        // exceed duration.
        this.currentDuration = currentDuration;
        return this;
    }

    /**
     * Buffered percentage of the playing item.
     */
    public AnalyticsUiModel percent(int percent) {
        // Not clamped, so values outside 0 to 100 pass through unchanged.
        this.percent = percent;
        return this;
    }

    /**
     * Stored as given; the model does not count it down.
     */
    public AnalyticsUiModel currentChainplayCountdown(int currentChainplayCountdown) {
        this.currentChainplayCountdown = currentChainplayCountdown;
        return this;
    }

    public AnalyticsUiModel nextPlaybackItem(ItemSummary nextPlaybackItem) {
        this.nextPlaybackItem = nextPlaybackItem;
        return this;
    }

    public AnalyticsUiModel throwable(Throwable throwable) {
        this.throwable = throwable;
        return this;
    }

    public AnalyticsUiModel errorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public AnalyticsUiModel oldChannelId(String oldChannelId) {
        this.oldChannelId = oldChannelId;
        return this;
    }

    public AnalyticsUiModel newChannelId(String newChannelId) {
        this.newChannelId = newChannelId;
        return this;
    }

    public AnalyticsUiModel oldDate(LocalDate oldDate) {
        this.oldDate = oldDate;
        return this;
    }

    public AnalyticsUiModel newDate(LocalDate newDate) {
        this.newDate = newDate;
        return this;
    }

    /**
     * Getters return the stored references themselves, so a caller that changes a returned object
     * changes what every later reader of this model sees.
     */
    public Page getPage() {
        return page;
    }

    public PageRoute getPageRoute() {
        return pageRoute;
    }

    public PageEntry getPageEntry() {
        return pageEntry;
    }

    public ItemList getItemList() {
        return itemList;
    }

    public ItemSummary getItemSummary() {
        return itemSummary;
    }

    public ImageType getImageType() {
        return imageType;
    }

    public SearchResults getSearchResults() {
        return searchResults;
    }

    public BrowseEvent.SubEntry getSubEntry() {
        return subEntry;
    }

    public String getAction() {
        return action;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns the map passed to details, viewed with Object values; reading values as a narrower
     * type needs a cast by the reader.
     */
    public Map<String, Object> getDetails() {
        return details;
    }

    public Object getDetail() {
        return detail;
    }

    public Offer getOffer() {
        return offer;
    }

    /**
     * Null when position was never set or was set to null.
     */
    public Integer getPosition() {
        return position;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public long getCurrentDuration() {
        return currentDuration;
    }

    public int getPercent() {
        return percent;
    }

    public int getCurrentChainplayCountdown() {
        return currentChainplayCountdown;
    }

    public ItemSummary getNextPlaybackItem() {
        return nextPlaybackItem;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getOldChannelId() {
        return oldChannelId;
    }

    public String getNewChannelId() {
        return newChannelId;
    }

    public LocalDate getOldDate() {
        return oldDate;
    }

    public LocalDate getNewDate() {
        return newDate;
    }
}
