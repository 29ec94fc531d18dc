/*
 * Turns UI-level analytics requests into payload events and records them. Each add*Event method
 * reads the fields it needs from an AnalyticsUiModel. It picks a mapper overload from the event
 * type and from which fields are non-null, sends the PayloadEvent to the shared AnalyticsModel,
 * and wraps the payload's context in a public event object. The per-category mappers are taken
 * from EventActions at construction. The browse, item, playback and user methods return null when
 * no case builds a payload, and item clicks taken through the list path also cache their entry in
 * the AnalyticsModel.
 */
package axis.android.sdk.client.analytics.mappers;

import axis.android.sdk.analytics.event.AnalyticsEvent;
import axis.android.sdk.analytics.event.AppEvent;
import axis.android.sdk.analytics.event.BrowseEvent;
import axis.android.sdk.analytics.event.ErrorEvent;
import axis.android.sdk.analytics.event.ItemEvent;
import axis.android.sdk.analytics.event.PlaybackEvent;
import axis.android.sdk.analytics.event.UserEvent;
import axis.android.sdk.analytics.model.PayloadEvent;
import axis.android.sdk.client.analytics.AnalyticsModel;
import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.analytics.mappers.event.AppEventMapper;
import axis.android.sdk.client.analytics.mappers.event.BrowseEventMapper;
import axis.android.sdk.client.analytics.mappers.event.ErrorEventMapper;
import axis.android.sdk.client.analytics.mappers.event.ItemsEventMapper;
import axis.android.sdk.client.analytics.mappers.event.PlaybackEventMapper;
import axis.android.sdk.client.analytics.mappers.event.UserEventMapper;
import axis.android.sdk.client.base.network.util.NetworkUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.objects.Tuple3;
import axis.android.sdk.navigation.api.PageRoute;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Offer;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.SearchResults;

import java.util.Objects;

import javax.inject.Singleton;

import org.joda.time.LocalDate;

/**
 * All fields are final and no per-call state is kept. Each method reads its inputs from the given
 * AnalyticsUiModel and writes only through the shared AnalyticsModel.
 */
@Singleton
public class AnalyticsEventMapper {
    private final AnalyticsModel analyticsModel;
    private final AnalyticsDataMapper analyticsDataMapper;
    private final AppEventMapper appEventMapper;
    private final BrowseEventMapper browseEventMapper;
    private final ItemsEventMapper itemsEventMapper;
    private final PlaybackEventMapper playbackEventMapper;
    private final UserEventMapper userEventMapper;
    private final ErrorEventMapper errorEventMapper;

    /**
     * The six category mappers are copied out of EventActions once, so no reference to
     * EventActions itself is kept.
     */
    public AnalyticsEventMapper(AnalyticsModel analyticsModel, AnalyticsDataMapper analyticsDataMapper, EventActions eventsActions) {
        this.analyticsModel = analyticsModel;
        this.analyticsDataMapper = analyticsDataMapper;
        appEventMapper = eventsActions.getAppEventMapper();
        browseEventMapper = eventsActions.getBrowseEventMapper();
        itemsEventMapper = eventsActions.getItemsEventMapper();
        playbackEventMapper = eventsActions.getPlaybackEventMapper();
        userEventMapper = eventsActions.getUserEventMapper();
        errorEventMapper = eventsActions.getErrorEventMapper();
    }

    /**
     * App events need no UI model. The payload is built from the type alone, and the returned
     * AppEvent carries only the type, not the payload's context.
     */
    public AnalyticsEvent addEvent(AppEvent.Type eventType) {
        PayloadEvent payloadEvent = appEventMapper.mapToPayloadEvent(eventType);
        addToEventList(payloadEvent);
        return new AppEvent(eventType);
    }

    /**
     * Each browse type reads only the UI-model fields its overload takes, so the other fields may
     * be null. A type missing from the switch leaves the payload null, and the method then returns
     * null.
     */
    public AnalyticsEvent addBrowseEvent(BrowseEvent.Type eventType, AnalyticsUiModel analyticsUiModel) {
        PayloadEvent payloadEvent = null;
        BrowseEvent browseEvent = null;

        Page page = analyticsUiModel.getPage();
        PageRoute pageRoute = analyticsUiModel.getPageRoute();
        PageEntry pageEntry = analyticsUiModel.getPageEntry();
        SearchResults searchResults = analyticsUiModel.getSearchResults();
        ImageType imageType = analyticsUiModel.getImageType();
        BrowseEvent.SubEntry subEntry = analyticsUiModel.getSubEntry();

        switch (eventType) {
            case SEARCHED:
                payloadEvent = browseEventMapper.mapToPayloadEvent(eventType, page, searchResults);
                break;
            case CTA_ACTIONED:
                payloadEvent = browseEventMapper.mapToPayloadEvent(eventType, page, pageEntry, analyticsUiModel.getAction(), analyticsUiModel.getDetails());
                break;
            case CHANNEL_SELECTED:
                String oldChannelId = analyticsUiModel.getOldChannelId();
                String newChannelId = analyticsUiModel.getNewChannelId();

                payloadEvent = browseEventMapper.mapToPayloadEvent(eventType, page, pageEntry, oldChannelId, newChannelId);
                break;
            case DATE_SELECTED:
                LocalDate oldDate = analyticsUiModel.getOldDate();
                LocalDate newDate = analyticsUiModel.getNewDate();

                payloadEvent = browseEventMapper.mapToPayloadEvent(eventType, page, pageEntry, oldDate, newDate);
                break;
            case PAGE_VIEWED_DYNAMIC:
                payloadEvent = browseEventMapper.mapToPayloadEvent(eventType, page);
                break;
            case PAGE_VIEWED_STATIC:
                payloadEvent = browseEventMapper.mapToPayloadEvent(eventType, pageRoute);
                break;
            case ENTRY_VIEWED:
            case ENTRY_INTERACTED:
                // An image type takes priority over a sub-entry, so when both are set only the
                // image type reaches the mapper. When neither is set, the plain page-and-entry
                // overload is used.
                if (imageType != null) {
                    payloadEvent = browseEventMapper.mapToPayloadEvent(eventType, page, pageEntry, imageType);
                } else if (subEntry != null) {
                    payloadEvent = browseEventMapper.mapToPayloadEvent(eventType, page, pageEntry, subEntry);
                } else {
                    payloadEvent = browseEventMapper.mapToPayloadEvent(eventType, page, pageEntry);
                }
                break;
        }

        // The payload is handed over before the null check below, so this runs for every type,
        // including types that built nothing.
        addToEventList(payloadEvent);

        if (payloadEvent != null) {
            // The returned event reuses the context of the payload that was just sent.
            browseEvent = new BrowseEvent(eventType, payloadEvent.getContext());
        }

        return browseEvent;
    }

    /**
     * @param eventType        of the event
     * @param analyticsUiModel ui models
     * @return AnalyticsEvent
     */
    public AnalyticsEvent addItemEvent(ItemEvent.Type eventType, AnalyticsUiModel analyticsUiModel) {
        PayloadEvent payloadEvent = null;
        ItemEvent itemEvent = null;

        Page page = analyticsUiModel.getPage();
        PageRoute pageRoute = analyticsUiModel.getPageRoute();
        PageEntry pageEntry = analyticsUiModel.getPageEntry();
        ItemList itemList = analyticsUiModel.getItemList();
        ItemSummary itemSummary = analyticsUiModel.getItemSummary();
        ImageType imageType = analyticsUiModel.getImageType();
        String action = analyticsUiModel.getAction();
        Offer offer = analyticsUiModel.getOffer();
        Object detail = analyticsUiModel.getDetail();
        Integer position = analyticsUiModel.getPosition();

        // Computed once, so that the mapper's click flag and the entry caching below share one
        // test.
        boolean isClicked = eventType == ItemEvent.Type.ITEM_CLICKED;

        switch (eventType) {

            case ITEM_VIEWED:

            case ITEM_CLICKED:

            case ITEM_WATCHED:

            case ITEM_FOCUSED:
                // Branch order sets the priority. Example: page, item list and position 3 all set
                // selects the positional overload, which gets no item list or click flag and never
                // caches the entry. With no position, a page plus either an item list or an
                // ITEMENTRY page entry selects the list overload. A page alone drops the entry and
                // the list. With no page the route is used, and with neither no payload is built.
                if ((page != null && itemList != null) && (position != null)) {
                    payloadEvent = itemsEventMapper.mapToPayloadEvent(eventType, page, pageEntry, itemSummary, imageType, position);
                } else if (page != null && (itemList != null || (pageEntry != null && pageEntry.getType() == PageEntry.TypeEnum.ITEMENTRY))) {
                    payloadEvent = itemsEventMapper.mapToPayloadEvent(eventType, page, pageEntry, itemList, itemSummary, imageType, isClicked);

                    // Only clicks handled by the list branch cache their entry; positional clicks
                    // do not.
                    if (isClicked) {
                        addEntryToCache(page, pageEntry);
                    }

                } else if (page != null) {
                    payloadEvent = itemsEventMapper.mapToPayloadEvent(eventType, page, itemSummary, imageType);
                } else if (pageRoute != null) {
                    payloadEvent = itemsEventMapper.mapToPayloadEvent(eventType, pageRoute, itemList, itemSummary, imageType);
                }
                break;

            case ITEM_ACTIONED:
            case ITEM_OFFERED:
            case ITEM_RENTED:
            case ITEM_OWNED:
                // These four types share one overload that takes the action and the offer, and
                // none of them checks the page first.
                payloadEvent = itemsEventMapper.mapToPayloadEvent(eventType, page, itemSummary, action, offer);
                break;

            case ITEM_RATED:
                // The page context is used only when a page is set and no route is. Whenever a
                // route is set it wins, and with neither set the route overload receives null.
                if (page != null && pageRoute == null) {
                    payloadEvent = itemsEventMapper.mapToPayloadEvent(eventType, page, itemSummary, detail);
                } else {
                    payloadEvent = itemsEventMapper.mapToPayloadEvent(eventType, pageRoute, itemSummary, detail);
                }

                break;

            case ITEM_DETAIL_VIEWED:
            case ITEM_OVERLAY_VIEWED:
                // Detail and overlay views pass a null detail explicitly and ignore any detail on
                // the UI model.
                payloadEvent = itemsEventMapper.mapToPayloadEvent(eventType, page, itemSummary, null);
                break;

            case ITEM_BOOKMARKED:
            case ITEM_FOLLOWED:
                payloadEvent = itemsEventMapper.mapToPayloadEvent(eventType, page, itemSummary, detail);
                break;
        }

        addToEventList(payloadEvent);

        if (payloadEvent != null) {
            itemEvent = new ItemEvent(eventType, payloadEvent.getContext());
        }

        return itemEvent;
    }

    /**
     * @param eventType        of the event
     * @param duration         of the playback
     * @param analyticsUiModel ui models
     * @return the PlaybackEvent
     */
    public AnalyticsEvent addPlaybackEvent(PlaybackEvent.Type eventType, AnalyticsUiModel analyticsUiModel, long duration) {
        // The duration argument is separate from the UI model's duration. It feeds only the
        // requested and playing payloads, while the model's total duration goes into progressInfo
        // and the error overloads.
        PayloadEvent payloadEvent = null;
        PlaybackEvent playbackEvent = null;

        PageRoute pageRoute = analyticsUiModel.getPageRoute();
        ItemSummary itemSummary = analyticsUiModel.getItemSummary();
        String path = analyticsUiModel.getPath();
        long currentDuration = analyticsUiModel.getCurrentDuration();
        long totalDuration = analyticsUiModel.getDuration();

        int countDownSeconds = analyticsUiModel.getCurrentChainplayCountdown();
        ItemSummary nextPlaybackSummary = analyticsUiModel.getNextPlaybackItem();
        int bufferedPercentage = analyticsUiModel.getPercent();
        Throwable throwable = analyticsUiModel.getThrowable();
        int errorCode = analyticsUiModel.getErrorCode();
        // Packs the total duration, current position and buffered percent, in that order. For
        // example, a total of 600000, a position of 120000 and 40 percent buffered gives (600000,
        // 120000, 40). The playing, progress-type and actioned cases share this tuple.
        Tuple3<Long, Long, Integer> progressInfo = Tuple3.create(totalDuration, currentDuration, bufferedPercentage);

        switch (eventType) {
            case VIDEO_INITIALIZED:
            case VIDEO_RESTARTED:
                payloadEvent = playbackEventMapper.mapToPayloadEvent(eventType, pageRoute, itemSummary);
                break;

            case VIDEO_REQUESTED:
                payloadEvent = playbackEventMapper.mapToPayloadEvent(eventType, pageRoute, itemSummary, path, duration);
                break;

            case VIDEO_PLAYING:
                payloadEvent = playbackEventMapper.mapToPayloadEvent(eventType, pageRoute, itemSummary, path, duration, progressInfo);
                break;

            case VIDEO_PROGRESSED:

            case VIDEO_COMPLETED:

            case VIDEO_PAUSED:

            case VIDEO_RESUMED:

            case VIDEO_SEEKED:

            case VIDEO_BUFFERING:
                payloadEvent = playbackEventMapper.mapToPayloadEvent(eventType, pageRoute, itemSummary, path, progressInfo);
                break;

            case VIDEO_ERROR:
                // A throwable from which NetworkUtils can read an AxisServiceError goes to the
                // service-error overload; otherwise the raw throwable is passed. The long total
                // duration is narrowed to int for both overloads.
                if (NetworkUtils.getAxisServiceError(throwable) == null) {
                    payloadEvent = playbackEventMapper.mapToPayloadEvent(eventType, pageRoute, itemSummary, path, (int) totalDuration, throwable, errorCode);
                } else {
                    payloadEvent = playbackEventMapper.mapToPayloadEvent(eventType, pageRoute, itemSummary, path, (int) totalDuration, NetworkUtils.getAxisServiceError(throwable), errorCode);
                }
                break;

            case VIDEO_ACTIONED:
                payloadEvent = playbackEventMapper.mapToPayloadEvent(eventType, pageRoute, itemSummary, path, progressInfo, analyticsUiModel.getAction(), analyticsUiModel.getDetails());
                break;

            case VIDEO_CHAINPLAYED:
                payloadEvent = playbackEventMapper.mapToPayloadEvent(eventType, pageRoute, itemSummary, countDownSeconds, nextPlaybackSummary);
                break;

            case LINEAR_ASSET_STARTED:

            case VIDEO_CONSIDERED_WATCHED:
                // These two types use the UI model's page instead of the route, and carry no
                // playback path or progress.
                payloadEvent = playbackEventMapper.mapToPayloadEvent(eventType, analyticsUiModel.getPage(), itemSummary);
                break;
        }

        addToEventList(payloadEvent);

        if (payloadEvent != null) {
            playbackEvent = new PlaybackEvent(eventType, payloadEvent.getContext());
        }

        return playbackEvent;
    }

    /**
     * Unlike the other methods, this one has no switch, so a payload is built for every call. The
     * error type is computed by NetworkUtils.getErrorType for the payload and then computed again
     * for the returned ErrorEvent.
     */
    public AnalyticsEvent addErrorEvent(AnalyticsUiModel analyticsUiModel) {
        PayloadEvent payloadEvent;
        PageRoute pageRoute = analyticsUiModel.getPageRoute();
        Throwable throwable = analyticsUiModel.getThrowable();

        // When NetworkUtils finds an AxisServiceError in the throwable, the service error is sent
        // instead of the throwable. requireNonNull checks the second lookup and throws
        // NullPointerException if that lookup returns null.
        if (NetworkUtils.getAxisServiceError(throwable) != null) {
            payloadEvent = errorEventMapper.mapToPayloadEvent(
                    NetworkUtils.getErrorType(throwable),
                    pageRoute,
                    Objects.requireNonNull(NetworkUtils.getAxisServiceError(throwable))
            );
        } else {
            payloadEvent = errorEventMapper.mapToPayloadEvent(
                    NetworkUtils.getErrorType(throwable),
                    pageRoute,
                    throwable);
        }

        addToEventList(payloadEvent);
        return new ErrorEvent(NetworkUtils.getErrorType(throwable), payloadEvent.getContext());
    }

    /**
     * Action events use the route plus the action and value. Identify and profile-select events
     * pass only the type and null. Sign-out uses the page and the detail. Any other type builds no
     * payload and returns null.
     */
    public AnalyticsEvent addUserEvent(UserEvent.Type eventType, AnalyticsUiModel analyticsUiModel) {
        PayloadEvent payloadEvent = null;
        UserEvent userEvent = null;

        Page page = analyticsUiModel.getPage();
        PageRoute pageRoute = analyticsUiModel.getPageRoute();
        String action = analyticsUiModel.getAction();
        String value = analyticsUiModel.getValue();
        Object detail = analyticsUiModel.getDetail();

        switch (eventType) {
            case USER_ACTIONED:
                payloadEvent = userEventMapper.mapToPayloadEvent(eventType, pageRoute, action, value);
                break;

            case USER_IDENTIFIED:
            case USER_PROFILE_SELECTED:
                payloadEvent = userEventMapper.mapToPayloadEvent(eventType, null);
                break;

            case USER_SIGNED_OUT:
                payloadEvent = userEventMapper.mapToPayloadEvent(eventType, page, detail);
                break;
        }

        addToEventList(payloadEvent);

        if (payloadEvent != null) {
            userEvent = new UserEvent(eventType, payloadEvent.getContext());
        }

        return userEvent;
    }

    /**
     * Add payload to Queue
     *
     * @param payloadEvent event payload
     */
    private void addToEventList(PayloadEvent payloadEvent) {
        // This is the single path to the AnalyticsModel; every add*Event method sends through it,
        // whether or not a payload was built.
        analyticsModel.sendEventPayload(payloadEvent);
    }

    /**
     * Maps the page and entry to an entry context and stores it in the model's cache. Within this
     * class it is called only from the item list-branch click path.
     */
    private void addEntryToCache(Page page, PageEntry entry) {
        analyticsModel.addToCache(analyticsDataMapper.mapToEntryContext(page, entry));
    }
}
