/*
 * Base that event mappers can extend. It turns page, route, entry, item and search objects into
 * context parts through AnalyticsDataMapper, then has AnalyticsModel assemble the PayloadContext
 * from those parts. The getContext overloads differ only in which parts they contribute. The
 * protected helpers mostly forward to AnalyticsDataMapper, and addToEventList sends finished
 * payloads to the model. The type field is a plain generic slot with a getter and a setter and no
 * other use in this class.
 */
package axis.android.sdk.client.analytics.mappers;

import axis.android.sdk.analytics.event.BrowseEvent;
import axis.android.sdk.analytics.event.PlaybackEvent;
import axis.android.sdk.analytics.model.NextPlaybackItem;
import axis.android.sdk.analytics.model.PayloadContext;
import axis.android.sdk.analytics.model.PayloadContextsItemEntry;
import axis.android.sdk.analytics.model.PayloadContextsItemListImage;
import axis.android.sdk.analytics.model.PayloadEvent;
import axis.android.sdk.analytics.model.Playback;
import axis.android.sdk.client.analytics.AnalyticsModel;
import axis.android.sdk.client.base.network.AxisServiceError;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.navigation.api.PageRoute;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Offer;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.SearchResults;

import java.util.HashMap;
import java.util.Map;

public class BaseEventMapper<T> {
    private final AnalyticsModel analyticsModel;
    private final AnalyticsDataMapper analyticsDataMapper;
    /**
     * Null until setType is called, since the constructor never sets it.
     */
    private T type;

    public BaseEventMapper(AnalyticsModel analyticsModel, AnalyticsDataMapper analyticsDataMapper) {
        this.analyticsModel = analyticsModel;
        this.analyticsDataMapper = analyticsDataMapper;
    }

    /**
     * Context built by the model alone, with no page, entry or item part.
     */
    public PayloadContext getContext() {
        return analyticsModel.getPayloadContext();
    }

    public PayloadContext getContext(Page page) {
        return analyticsModel.getPayloadContext(analyticsDataMapper.mapToPageContext(page));
    }

    public PayloadContext getContext(PageRoute pageRoute) {
        return analyticsModel.getPayloadContext(analyticsDataMapper.mapToPageContext(pageRoute));

    }

    /**
     * Overloads that carry an entry pass the page context first and then the entry context, and
     * the entry mapping also receives the page.
     */
    public PayloadContext getContext(Page page, PageEntry pageEntry) {
        return analyticsModel.getPayloadContext(analyticsDataMapper.mapToPageContext(page),
                analyticsDataMapper.mapToEntryContext(page, pageEntry));
    }

    /**
     * Same as the page-and-entry overload, except that the image type goes into the entry mapping.
     */
    public PayloadContext getContext(Page page, PageEntry pageEntry, ImageType imageType) {
        return analyticsModel.getPayloadContext(analyticsDataMapper.mapToPageContext(page),
                analyticsDataMapper.mapToEntryContext(page, pageEntry, imageType));
    }

    /**
     * Side effect: the mapped search results are stored in the model's search cache before the
     * context is built. The results are not passed to getPayloadContext, so this context has only
     * the page part.
     */
    public PayloadContext getContext(Page page, SearchResults searchResults) {
        analyticsModel.addSearchResultsToCache(analyticsDataMapper.mapToPageSearch(searchResults));
        return analyticsModel.getPayloadContext(analyticsDataMapper.mapToPageContext(page));
    }

    public PayloadContext getContext(Page page, PageEntry pageEntry, ItemSummary itemSummary) {
        return analyticsModel.getPayloadContext(analyticsDataMapper.mapToPageContext(page),
                analyticsDataMapper.mapToEntryContext(page, pageEntry),
                analyticsDataMapper.mapToItemContext(itemSummary));
    }

    public PayloadContext getContext(Page page, ItemSummary itemSummary) {
        // If the model reports an entry as available, only the page and the item are passed.
        // Otherwise the page's first entry stands in: entries [hero, rail] give hero's entry
        // context, and a page with no entries passes null for the entry. page.getEntries() must
        // not be null on this path.
        if (analyticsModel.isEntryAvailable()) {
            return analyticsModel.getPayloadContext(analyticsDataMapper.mapToPageContext(page),
                    analyticsDataMapper.mapToItemContext(itemSummary));
        } else {
            PayloadContextsItemEntry defaultContextItemEntry = null;
            if (!page.getEntries().isEmpty()) {
                defaultContextItemEntry = analyticsDataMapper.mapToEntryContext(page, page.getEntries().get(0));
            }
            return analyticsModel.getPayloadContext(
                    analyticsDataMapper.mapToPageContext(page),
                    defaultContextItemEntry,
                    analyticsDataMapper.mapToItemContext(itemSummary));
        }
    }

    public PayloadContext getContext(PageRoute pageRoute, ItemSummary itemSummary) {
        return analyticsModel.getPayloadContext(analyticsDataMapper.mapToPageContext(pageRoute),
                analyticsDataMapper.mapToItemContext(itemSummary));
    }

    public T getType() {
        return type;
    }

    public void setType(T type) {
        this.type = type;
    }

    /**
     * Add payload to Queue
     *
     * @param payloadEvent event payload
     */
    protected void addToEventList(PayloadEvent payloadEvent) {
        analyticsModel.sendEventPayload(payloadEvent);
    }

    /**
     * Stores the page-and-entry context in the model's cache, the same way the click path in
     * AnalyticsEventMapper does.
     */
    protected void addEntryToCache(Page page, PageEntry entry) {
        analyticsModel.addToCache(analyticsDataMapper.mapToEntryContext(page, entry));
    }

    /**
     * Builds result counts keyed by the toString of the MOVIES, TV and PEOPLE actions. For
     * example, 12 movies, 3 shows and no people gives 12, 3 and 0 under those keys. Movies and TV
     * read getSize from their result lists, while people uses size(), and all three parts must be
     * non-null.
     */
    protected Map<String, Object> mapDetailPageResultByType(SearchResults searchResults) {
        Map<String, Object> serviceResultMap = new HashMap<>();
        serviceResultMap.put(BrowseEvent.Action.MOVIES.toString(), searchResults.getMovies().getSize());
        serviceResultMap.put(BrowseEvent.Action.TV.toString(), searchResults.getTv().getSize());
        serviceResultMap.put(BrowseEvent.Action.PEOPLE.toString(), searchResults.getPeople().size());

        return serviceResultMap;
    }

    /**
     * @param summary   ItemSummary
     * @param imageType imageType
     * @return image object
     */
    protected PayloadContextsItemListImage mapToImageObject(ItemSummary summary, ImageType imageType) {
        return analyticsDataMapper.mapToImageObject(summary, imageType);
    }

    /**
     * This helper and the ones below forward unchanged to AnalyticsDataMapper. That field is
     * private, so extending classes can reach the data mapper only through these helpers.
     */
    protected Object mapOfferDetail(Offer offer) {
        return analyticsDataMapper.mapOfferDetail(offer);
    }

    protected Map<String, Object> getPlayBackDetail(PlaybackEvent.Type type, Playback playback) {
        return analyticsDataMapper.getPlayBackDetail(type, playback);
    }

    protected Object getErrorDetail(axis.android.sdk.analytics.model.Error error) {
        return analyticsDataMapper.getErrorDetail(error);
    }

    protected Playback mapPlaybackDetail(String path, int totalDuration) {
        return analyticsDataMapper.mapPlaybackDetail(path, totalDuration);
    }

    /**
     * The four mapErrorDetail overloads choose a data-mapper variant by whether the source is an
     * AxisServiceError or a raw Throwable, and by whether an error code is supplied.
     */
    protected axis.android.sdk.analytics.model.Error mapErrorDetail(PayloadEvent.TypeEnum eventType, AxisServiceError axisServiceError) {
        return analyticsDataMapper.mapErrorDetail(eventType, axisServiceError);
    }

    protected axis.android.sdk.analytics.model.Error mapErrorDetail(PayloadEvent.TypeEnum eventType, AxisServiceError axisServiceError, int errorCode) {
        return analyticsDataMapper.mapErrorDetail(eventType, axisServiceError, errorCode);
    }

    protected axis.android.sdk.analytics.model.Error mapErrorDetail(PayloadEvent.TypeEnum eventType, Throwable throwable, int errorCode) {
        return analyticsDataMapper.mapErrorDetail(eventType, throwable, errorCode);
    }

    protected axis.android.sdk.analytics.model.Error mapErrorDetail(PayloadEvent.TypeEnum eventType, Throwable throwable) {
        return analyticsDataMapper.mapErrorDetail(eventType, throwable);
    }

    protected NextPlaybackItem mapNextPlaybackItem(ItemSummary nextPlaybackSummary) {
        return analyticsDataMapper.mapNextPlaybackItem(nextPlaybackSummary);
    }

    /**
     * Passes the action and value strings through unchanged, with no checks here.
     */
    protected Object mapUserDetail(String action, String value) {
        return analyticsDataMapper.mapUserDetail(action, value);
    }

}
