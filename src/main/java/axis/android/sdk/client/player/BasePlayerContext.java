/*
 * Implements the player's playback context. For an item it resolves a playable stream URL and
 * format, fetches the fully expanded item detail and, for TV shows, the next episode for
 * chainplay, then turns them into PlaybackMediaMeta while notifying the analytics listener. Resume
 * points, ratings and related lists are delegated to account, profile and list actions, and resume
 * points are used only while the account is authorized. The chainplay countdown, timeout and
 * squeezeback are read from config once, in the constructor, and kept in milliseconds. The most
 * recent load and loadRelatedItems calls store the next item and the related list, which
 * isItemEntitled and getRelatedItems then read.
 */
package axis.android.sdk.client.player;

import android.util.Pair;

import axis.android.sdk.analytics.event.ItemEvent;
import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.ChainplayService;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ExpandType;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.item.ItemDataHelper;
import axis.android.sdk.client.player.util.PlayerUtils;
import axis.android.sdk.common.objects.Optional;
import axis.android.sdk.common.playback.PlaybackLookupState;
import axis.android.sdk.common.playback.PlayerContext;
import axis.android.sdk.common.playback.PlayerEventListener;
import axis.android.sdk.common.playback.model.PlaybackMediaMeta;
import axis.android.sdk.common.util.MediaFormat;
import axis.android.sdk.service.model.AppConfig;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.MediaFile;

import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Class responsible for playback handling,
 * in particular for obtaining playback urls
 * and playback items.
 */
public abstract class BasePlayerContext implements PlayerContext {

    /**
     * Related items are always requested as page 1 with a page size of 3.
     */
    private static final int RELATED_PAGE_INDEX = 1;
    private static final int RELATED_PAGE_SIZE = 3;

    private final PlaybackAuthorisationService playbackAuthorisationService;
    private final PlayerAnalyticsAdapter playerEventListener;
    private final ContentActions contentActions;
    private final AccountActions accountActions;
    private final ItemActions itemActions;
    private final ChainplayService chainplayService;
    private final ItemDataHelper itemDataHelper;


    /**
     * Last list fetched by loadRelatedItems, replaced on each successful call and null before the
     * first one.
     */
    private ItemList relatedItems;
    /**
     * Next episode from the latest load. It is null when the item is not a TV show or the
     * next-item lookup failed, and isItemEntitled reads it.
     */
    private ItemSummary chainplayNextItem;

    // configured values converted to millis for convenience
    private int chainplayCountdown;
    /**
     * The timeout is configured in minutes, unlike the countdown and squeezeback, which are in
     * seconds; for example, a timeout of 2 becomes 120000 ms.
     */
    private int chainplayTimeout;
    private int chainplaySqueezeback;

    /**
     * Set only by the constructor that takes a cache factory; with the other constructor it stays
     * null and getCacheDataSource returns null.
     */
    private CacheDataSource.Factory cacheDataSourceFactory;

    public BasePlayerContext(String deviceName, String deviceId,
                             ContentActions contentActions,
                             PlayerAnalyticsAdapter playerEventListener,
                             ItemDataHelper itemDataHelper,
                             ChainplayService chainplayService) {
        this.chainplayService = chainplayService;
        // The authorisation service takes its account, video and profile actions from the same
        // ContentActions, so both objects see the same sign-in state.
        this.playbackAuthorisationService = new PlaybackAuthorisationService(deviceName, deviceId, contentActions);
        this.contentActions = contentActions;
        this.accountActions = contentActions.getAccountActions();
        this.itemActions = contentActions.getItemActions();
        this.playerEventListener = playerEventListener;
        this.itemDataHelper = itemDataHelper;
        // Config is read only here, so later config changes do not alter the cached chainplay
        // durations.
        ConfigModel configModel = contentActions.getConfigActions().getConfigModel();
        // For example, a countdown of 10 seconds is stored as 10000 ms.
        this.chainplayCountdown = (int) TimeUnit.SECONDS.toMillis(configModel.getChainPlayCountdown());
        this.chainplayTimeout = (int) TimeUnit.MINUTES.toMillis(configModel.getChainPlayTimeout());
        this.chainplaySqueezeback = (int) TimeUnit.SECONDS.toMillis(configModel.getChainPlaySqueezeBack());
    }

    public BasePlayerContext(String deviceName, String deviceId,
                             ContentActions contentActions,
                             PlayerAnalyticsAdapter playerEventListener,
                             CacheDataSource.Factory cacheDataSourceFactory,
                             ItemDataHelper itemDataHelper,
                             ChainplayService chainplayService) {
        // All shared setup is delegated to the other constructor before the cache factory is
        // added.
        this(deviceName, deviceId, contentActions, playerEventListener, itemDataHelper, chainplayService);
        this.cacheDataSourceFactory = cacheDataSourceFactory;
    }

    @Override
    public Single<PlaybackMediaMeta> load(String itemId, String userId, final String context) {
        final ItemParams params = new ItemParams(itemId);
        params.setExpandType(ExpandType.ALL);
        // The playback URL is resolved first; if that fails, for example when no media files come
        // back, the item detail is never requested and the Single fails.
        return getPlaybackUrlForItem(itemId, userId).flatMap(res ->
                itemActions.getItem(params).flatMap(itemDetail -> {
                    // The next-item lookup cannot fail this chain because its errors become an
                    // empty Optional, and getOrNull then passes null as the next item.
                    return getNextPlaybackItem(itemDetail).map(item -> {
                        return toPlaybackMediaMetaWithContext(itemDetail, res.first, res.second, item.getOrNull(), context);
                    });
                }));
    }

    private Single<Optional<ItemDetail>> getNextPlaybackItem(ItemDetail item) {
        // Only TV show items look up a next item; any other item returns empty at once, without a
        // request.
        if (!itemDataHelper.isTvShow(item)) {
            return Single.just(Optional.empty());
        }
        ItemParams nextPlaybackItemParams = new ItemParams(item.getId());
        nextPlaybackItemParams.setExpandType(ExpandType.PARENT);
        // A failed chainplay request is turned into an empty Optional, so load still produces
        // media meta without a next item.
        return chainplayService.requestNextPlaybackItem(nextPlaybackItemParams)
                .map(nextPlaybackItem -> Optional.of(nextPlaybackItem.getNext()))
                .onErrorReturn(throwable -> Optional.empty());
    }

    /**
     * @param parentId Id of parent item for which related items are about to be loaded.
     * @return empty list if no data is present.
     */
    @Override
    public Single<List<PlaybackMediaMeta>> loadRelatedItems(String parentId) {
        ListParams params = new ListParams(parentId);
        params.setPage(RELATED_PAGE_INDEX);
        params.setPageSize(RELATED_PAGE_SIZE);
        return contentActions.getListActions().getItemRelatedList(params).flatMap(items -> {
            // The raw ItemList is cached for getRelatedItems before it is mapped.
            this.relatedItems = items;
            List<PlaybackMediaMeta> mediaMetaList = new ArrayList<>();
            for (ItemSummary item : items.getItems()) {
                // Only summaries are available here, so the playback URL, format and next item are
                // passed as null.
                mediaMetaList.add(itemDataHelper.toPlaybackMediaMeta(item, null, null, null));
            }
            return Single.just(mediaMetaList);
        });
    }

    @Override
    public long getResumePoint(String itemId) {
        ResumePointService resumePointService = getResumePointService();
        // seek resume point
        if (resumePointService != null) {
            // The service stores seconds, which are converted to milliseconds; for example, 90
            // becomes 90000.
            int resumePointSecs = resumePointService.getResumePoint(itemId);
            return TimeUnit.SECONDS.toMillis(resumePointSecs);
        }
        // Signed-out users always start from position 0.
        return 0;
    }

    @Override
    public Completable updateResumePoint(String itemId) {
        ResumePointService resumePointService = getResumePointService();
        // seek resume point
        if (resumePointService != null) {
            // ignoreElement drops the fetched resume point, so callers learn only whether the
            // request succeeded or failed.
            return resumePointService.getOnlineResumePoint(itemId).ignoreElement();
        }
        // When signed out, this completes immediately without a request.
        return Completable.complete();
    }

    @Override
    public int getItemRating(String itemId) {
        // Profile ratings use a scale twice that of the player, so a stored 8 becomes 4; integer
        // division drops halves, so 7 becomes 3.
        return contentActions.getProfileActions().getProfileModel().getRating(itemId) / 2;
    }

    @Override
    public int getChainPlayCountdown() {
        return chainplayCountdown;
    }

    @Override
    public int getChainPlayTimeout() {
        return chainplayTimeout;
    }

    @Override
    public int getChainPlaySqueezeback() {
        return chainplaySqueezeback;
    }

    @Override
    public boolean isSignedIn() {
        return accountActions.isAuthorized();
    }

    @Override
    public PlayerEventListener providePlayerEventListener() {
        return playerEventListener;
    }

    @Override
    public Completable rateItem(String itemId, int rating) {
        playerEventListener.triggerItemEvent(ItemEvent.Type.ITEM_RATED, rating);
        // Analytics receive the player-scale rating while the profile stores it doubled (4 is
        // saved as 8), which reverses getItemRating.
        return contentActions.getProfileActions().rateItem(itemId, rating * 2).ignoreElement();
    }

    @Override
    public String getWebsiteUrl() {
        AppConfig appConfig = contentActions.getConfigActions().getConfigModel().getAppConfig();
        // Returns null when no AppConfig is present.
        return (appConfig == null) ? null : appConfig.getGeneral().getWebsiteUrl();
    }

    @Override
    public void storeResumePoint(String itemId, long timestamp, boolean putOnline) {
        ResumePointService resumePointService = getResumePointService();
        // seek resume point
        if (resumePointService != null) {
            // Milliseconds are truncated to whole seconds (90500 ms stores 90), and nothing is
            // stored when signed out.
            resumePointService.setResumePoint(itemId, (int) TimeUnit.MILLISECONDS.toSeconds(timestamp),
                    putOnline);
        }
    }

    /**
     * Before building the meta, the analytics listener receives the item context and a
     * playback-requested event, and the next item is remembered for isItemEntitled.
     */
    private PlaybackMediaMeta toPlaybackMediaMetaWithContext(ItemDetail itemDetail,
                                                             String playbackUrl, MediaFormat playbackType,
                                                             ItemDetail nextItem, final String context) {
        playerEventListener.setItemContext(itemDetail, playbackUrl, nextItem, context);
        playerEventListener.playbackVideoRequested();
        this.chainplayNextItem = nextItem;
        return itemDataHelper.toPlaybackMediaMeta(itemDetail, playbackUrl, playbackType, nextItem);
    }

    @Override
    public Single<ItemDetail> loadItem(String itemId) {
        final ItemParams params = new ItemParams(itemId);
        params.setExpandType(ExpandType.ALL);
        // The playback-URL request runs first and its pair is ignored; if it fails, loadItem fails
        // without fetching the item.
        return getPlaybackUrlForItem(itemId, null)
                .flatMap(pair -> itemActions.getItem(params));
    }

    private Single<Pair<String, MediaFormat>> getPlaybackUrlForItem(final String itemId, final String context) {
        final ItemParams params = PlayerUtils.createItemParams(itemId,
                MediaFile.DeliveryTypeEnum.STREAM);
        // A signed-in user goes through the account video endpoint. A rating-restriction error
        // falls back to the guarded request, and any other error is recorded on the authorisation
        // service and passed on.
        if (accountActions.isAuthorized()) {
            return accountActions.getVideos(params)
                    .onErrorResumeNext(throwable -> playbackAuthorisationService.checkForVideoGuarded(throwable, params))
                    .map(this::defaultPlaybackFile);
        } else {
            // A signed-out user uses the free video endpoint, which has no guarded fallback.
            return contentActions.getVideoActions().getVideosFree(params).map(this::defaultPlaybackFile);
        }
    }

    /**
     * Returns the first file whose format is supported. If none is supported, it falls back to the
     * first file's URL as OTHER. A null or empty list raises an IllegalStateException.
     */
    private Pair<String, MediaFormat> defaultPlaybackFile(List<MediaFile> files) {
        if (files == null || files.isEmpty()) {
            throw new IllegalStateException("No media files available for playback");
        }

        // List order decides: with files [A unsupported, B supported, C supported], B's URL and
        // the format derived from it are returned.
        for (MediaFile file : files) {
            if (MediaFormat.isSupported(file.getFormat())) {
                return new Pair<>(file.getUrl(), MediaFormat.fromContentType(file.getFormat()));
            }
        }
        // When no format is supported, as in [A, B] with both unsupported, A's URL is returned
        // tagged OTHER.
        return new Pair<>(files.get(0).getUrl(), MediaFormat.OTHER);
    }

    private ResumePointService getResumePointService() {
        // Returns null for signed-out users, and each caller checks for null, then skips the work
        // or uses a default.
        return contentActions.getAccountActions().isAuthorized()
                ? contentActions.getAccountActions().getResumePointService()
                : null;
    }

    @Override
    public CacheDataSource.Factory getCacheDataSource() {
        return cacheDataSourceFactory;
    }

    @Override
    public PlaybackLookupState translateError(Throwable throwable) {
        return PlayerUtils.getPlayBackLookupState(throwable);
    }

    public boolean isItemEntitled() {
        // False when the last load set no next item; otherwise the entitlement service decides.
        return chainplayNextItem != null &&
                accountActions.getEntitlementsService().isItemEntitledToStream(this.chainplayNextItem);
    }

    public ItemList getRelatedItems() {
        return relatedItems;
    }

    @Override
    public String getCurrentPlaybackUrl() {
        // Delegates to the authorisation service, which returns null while its own media files are
        // unset.
        return playbackAuthorisationService.getCurrentStreamPlaybackUrl();
    }

    @Override
    public MediaFormat getCurrentStreamType() {
        return playbackAuthorisationService.getCurrentStreamPlaybackType();
    }

}
