/*
 * Drives playback of one item at a time, either a video-on-demand entry or a live channel, and
 * prepares what the player screen shows around it. The setData and setLiveData calls store the
 * media files, pick a preferred video and hand the item to load. For a live item, load maps the
 * summary straight into a detail. For a video-on-demand item, load fetches the full detail and
 * then starts separate requests for the next chainplay episode, episode recommendations and
 * related content. Each asynchronous step reports progress by pushing PlaybackLookupState values
 * onto the relay owned by playbackAuthorisationService, so initialize must run before any loading
 * call. All subscriptions are collected in the inherited compositeDisposable.
 */
package axis.androidtv.sdk.app.player.viewmodel;

import android.text.TextUtils;

import androidx.core.util.Pair;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.analytics.enums.AnalyticsEventAction;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.player.PlaybackAuthorisationService;
import axis.android.sdk.client.player.PlaybackLookupState;
import axis.android.sdk.client.player.PlayerUtil;
import axis.android.sdk.client.player.util.NextPlaybackItemUtil;
import axis.android.sdk.client.player.util.PlayerUtils;
import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.client.util.EpgUtil;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.common.util.TimeUtils;
import axis.android.sdk.dr.analytics.helper.AnalyticsDataHelper;
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel;
import axis.android.sdk.dr.shared.player.DrPlayerViewModel;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesManagerFactory;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.AppConfigGeneral;
import axis.android.sdk.service.model.AppConfigPlayback;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemScheduleList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.NextPlaybackItem;
import axis.android.sdk.service.model.OfferRights;
import axis.android.sdk.uicomponents.player.LiveManager;

import com.google.gson.JsonArray;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class PlayerViewModel extends DrPlayerViewModel {

    private static final String TAG = "PlayerViewModel";
    /**
     * Share of the duration after which PLAYER_ITEM_CONSUMED is sent once per item; for example 70
     * 000 ms watched of a 100 000 ms item gives 0.7, which meets the threshold.
     */
    private static final double PLAYER_ITEM_CONSUMED_THRESHOLD = 0.7;
    /**
     * Caps how many schedule entries loadLiveItemSchedules asks for, starting from the current UTC
     * time.
     */
    private static final int SCHEDULE_LIMIT = 2;

    /**
     * Schedules from the live recommendation request, after stale entries are dropped by
     * EpgUtil.filterStaleSchedules.
     */
    private List<ItemScheduleList> itemScheduleLists;
    /**
     * Programme currently on air for the live channel; it feeds analytics, live-to-VOD lookups and
     * the rewritten live item.
     */
    private ItemSchedule currentItemSchedule;
    /**
     * Item being played; for live playback it is replaced by a detail mapped from the current
     * schedule entry, so it no longer describes the channel itself.
     */
    private ItemDetail item;
    /**
     * Episode queued for chainplay; loadNext clears it before fetching its videos, so each queued
     * item is loaded at most once.
     */
    private ItemSummary chainplayNextItem;
    private boolean playWhenReady = true;
    private long playerResumePoint;
    /**
     * The three chainplay values are held in milliseconds and stay 0 when there is no playback
     * config, which turns off both the countdown and the end board.
     */
    private int chainPlayTimeout;
    private int chainPlaySqueezeback;
    private int chainPlayCountdown;
    /**
     * Wall-clock milliseconds of the last counted user interaction; the chainplay timeout is
     * measured from here.
     */
    private long lastInteraction;
    private boolean isPlayerReadyFired = false;
    /**
     * Interval in milliseconds; defaults to one minute unless the general config overrides it.
     */
    private long pingLiveItemInterval = 60 * 1000;

    private ItemList relatedContent;
    private ItemList recommendationsList;
    private ItemList channelItemList;
    /**
     * True once item holds usable detail for the current load; it is reset whenever new media is
     * set.
     */
    private boolean itemPrepared;
    private boolean playbackPrepared;
    private String channelListId;
    /**
     * Guards against sending the consumed event twice; reset by initialize, loadNext and loadLive.
     */
    private boolean firePlayerItemConsumedEvent;
    /**
     * While the user scrubs a seek preview, the consumed event is held back even if the position
     * passes the threshold.
     */
    private boolean isUserSeekingPreview;

    private final ContentActions contentActions;
    private final AccountActions accountActions;
    private final ItemActions itemActions;
    /**
     * When false, trackPlayerEvent sends nothing; navigation tracking is not affected.
     */
    private boolean canTrackEvents = true;

    /**
     * Created in initialize; methods that push lookup states depend on it being set first.
     */
    private PlaybackAuthorisationService playbackAuthorisationService;

    PlayerViewModel(ContentActions contentActions, PlayerPreferencesManagerFactory playerPreferencesManagerFactory) {
        super(playerPreferencesManagerFactory);
        this.contentActions = contentActions;
        accountActions = contentActions.getAccountActions();
        itemActions = contentActions.getItemActions();
        // Starting the interaction clock at construction means the chainplay timeout is counted
        // from when the view model was created until the first interaction.
        lastInteraction = Calendar.getInstance().getTimeInMillis();
        AppConfigPlayback appConfigPlayback = getAppConfigPlayback();
        if (appConfigPlayback != null) {
            // Config values arrive in seconds or minutes and are stored as int milliseconds; for
            // example a countdown of 10 s becomes 10 000 and a timeout of 30 min becomes 1 800
            // 000.
            chainPlayCountdown = (int) TimeUnit.SECONDS.toMillis(appConfigPlayback.getChainPlayCountdown());
            chainPlayTimeout = (int) TimeUnit.MINUTES.toMillis(appConfigPlayback.getChainPlayTimeout());
            chainPlaySqueezeback = (int) TimeUnit.SECONDS.toMillis(appConfigPlayback.getChainPlaySqueezeback());
        }

        AppConfigGeneral appConfigGeneral = getGeneralAppConfig();
        if (appConfigGeneral != null) {
            // The custom field is read in seconds and multiplied into milliseconds, so a value of
            // 30 gives 30 000 ms.
            pingLiveItemInterval = CustomFieldsUtils.getCustomFieldLongValue(appConfigGeneral.getCustomFields(), "PING_LIVE_ITEM_INTERVAL") * 1000L;
            // Zero or negative results fall back to the one-minute default.
            if (pingLiveItemInterval <= 0) {
                pingLiveItemInterval = 60 * 1000;
            }
        }
    }

    /**
     * Must be called before any load, because the lookup-state relay used by every loading path
     * lives in the service built here; it also clears the consumed flag.
     */
    public void initialize(String deviceName, String deviceId) {
        playbackAuthorisationService = new PlaybackAuthorisationService(deviceName, deviceId, contentActions);
        firePlayerItemConsumedEvent = false;
    }

    /**
     * Left empty; setup is done in the constructor and in initialize.
     */
    @Override
    public void init() {
    }

    /**
     * Copies the files and selects the preferred video before loading, so currentVideo is already
     * set when load and the analytics URL lookup run.
     */
    public void setData(ItemSummary item, List<MediaFile> videoFiles, boolean isLive) {
        itemPrepared = false;
        this.videoFiles = new ArrayList<>(videoFiles);
        this.setCurrentVideo(getPreferableVideo());
        setData(item, isLive);
    }

    /**
     * isLive must be assigned before load, because load chooses its branch from it.
     */
    public void setData(ItemSummary item, boolean isLive) {
        this.isLive = isLive;
        retrieveTestAsset(item);
        load(item);
    }

    /**
     * Stores the channel list id first, because the live branch of load starts
     * loadLiveRecommendations, which builds its request from that id.
     */
    public void setLiveData(ItemSummary item, List<MediaFile> videoFiles, String channelListId) {
        itemPrepared = false;
        this.videoFiles = new ArrayList<>(videoFiles);
        this.channelListId = channelListId;
        this.setCurrentVideo(getPreferableVideo());
        setData(item, true);
    }

    /**
     * The live branch completes synchronously; the video-on-demand branch sets itemPrepared only
     * when the detail request succeeds and signals ERROR_UNKNOWN on failure.
     */
    private void load(ItemSummary itemSummary) {
        if (isLive) {
            this.item = PlayerUtil.mapItemDetailFromItemSummary(itemSummary);
            trackNavigation();
            itemPrepared = true;
            // Live playback takes its play-when-ready state from the shared LiveManager instead of
            // keeping its own.
            setPlayWhenReady(LiveManager.getInstance().isPlayWhenReady());
            loadLiveRecommendations();
        } else {
            itemPrepared = false;
            ItemParams itemParams = new ItemParams(itemSummary.getId());
            // Full expansion gives the detail its season and episodes, which the signed-out path
            // in loadChainplayNextItem reads to find the next episode.
            itemParams.setExpandType(ItemParams.ExpandType.ALL);
            compositeDisposable.add(itemActions.getItem(itemParams)
                    .subscribe(item -> {
                                this.item = item;
                                itemPrepared = true;
                                playbackAuthorisationService.getPlaybackLookupStateRelay().accept(new Pair<>(PlaybackLookupState.ITEM_PREPARED, null));
                                // Only episodes get chainplay and season-based recommendations.
                                if (item.getType() == ItemSummary.TypeEnum.EPISODE) {
                                    loadChainplayNextItem();
                                    loadEpisodesRecommendation();
                                }
                                // Trailers skip related content, so their recommendations stay
                                // unset.
                                if (item.getType() != ItemSummary.TypeEnum.TRAILER) {
                                    loadRelatedContent();
                                }
                                // Navigation is tracked after item is replaced, so the event
                                // carries the fetched detail.
                                trackNavigation();
                            },
                            e -> {
                                AxisLogger.instance().e("Error loading item detail from item");
                                playbackAuthorisationService.getPlaybackLookupStateRelay().accept(new Pair<>(PlaybackLookupState.ERROR_UNKNOWN, null));
                            }));
        }
    }

    /**
     * Switches from live to on-demand by queuing the current item as the chainplay target;
     * loadNext then fetches its videos and, because isLive is now false, load takes the
     * detail-fetch branch.
     */
    public void loadWatchFromStart() {
        isLive = false;
        this.chainplayNextItem = item;
        loadNext();
    }

    /**
     * Resets the per-item flags, then reloads the live data using the channel list id kept from
     * the previous setLiveData call.
     */
    public void loadLive(ItemSummary item, List<MediaFile> videoFiles) {
        firePlayerItemConsumedEvent = false;
        setPlayerReadyFired(false);
        setLiveData(item, videoFiles, channelListId);
    }

    /**
     * Does nothing when no next item is queued; otherwise it fetches videos for the item and hands
     * them to videoFileLoaded, which calls load again.
     */
    public void loadNext() {
        firePlayerItemConsumedEvent = false;
        setPlayerReadyFired(false);
        ItemSummary nextItem = chainplayNextItem;
        if (nextItem != null) {
            chainplayNextItem = null;
            // reset currentVideo before loading the next item
            currentVideo = null;
            ItemParams itemParams = PlayerUtils.createItemParams(nextItem.getId(), MediaFile.DeliveryTypeEnum.STREAM);
            if (accountActions.isAuthorized()) {
                // check if user is authorised and retrieve videos from account service
                compositeDisposable.add(accountActions.getVideos(itemParams)
                        .onErrorResumeNext(e -> playbackAuthorisationService.checkForVideoGuarded(e, itemParams))
                        .subscribe(videos -> videoFileLoaded(nextItem, videos),
                                e -> {
                                    // A PIN request is reported both on the lookup relay and on
                                    // the event bus with the next item's id; every other lookup
                                    // state also raises the error dialog.
                                    PlaybackLookupState playbackLookupState = PlayerUtils.getPlayBackLookupState(e);
                                    if (playbackLookupState == PlaybackLookupState.PIN_REQUESTED) {
                                        AxisLogger.instance().d("PIN requested via chainplay");
                                        playbackAuthorisationService.getPlaybackLookupStateRelay()
                                                .accept(new Pair<>(PlaybackLookupState.PIN_REQUESTED, null));
                                        RxEventBus.getInstance().postChainplayPinRequest(nextItem.getId());
                                    } else {
                                        playbackAuthorisationService.getPlaybackLookupStateRelay().accept(new Pair<>(playbackLookupState, null));
                                        RxEventBus.getInstance().postShowErrorDialogEvent(e);
                                    }
                                }));
            } else {
                // if no user is logged in retrieve videos from video service
                compositeDisposable.add(contentActions.getVideoActions().getVideosFree(itemParams).subscribe(
                        videos -> videoFileLoaded(nextItem, videos),
                        e -> {
                            // Signed-out failures are mapped to a lookup state and always show the
                            // error dialog, since there is no PIN path here.
                            PlaybackLookupState playbackLookupState = PlayerUtils.getPlayBackLookupState(e);
                            AxisLogger.instance().e("Error loading item during playback");
                            playbackAuthorisationService.getPlaybackLookupStateRelay().accept(new Pair<>(playbackLookupState, null));
                            RxEventBus.getInstance().postShowErrorDialogEvent(e);
                        }));
            }
        }
    }

    /**
     * Fetches the first page of 12 channels from the channel list, keeps it, then chains a request
     * for the next schedules of those channels; failures are only logged, so no recommendation
     * state is pushed.
     */
    private void loadLiveRecommendations() {
        ListParams listParams = new ListParams(channelListId);
        listParams.setPage(1);
        listParams.setPageSize(12);
        compositeDisposable.add(getListActions().getItemList(listParams, "primary")
                .flatMap(channelItemList -> {
                    this.channelItemList = channelItemList;
                    ListParams nextSchedulesParams = EpgUtil.getNextSchedulesParams(channelListId, EpgUtil.getChannelIds(channelItemList.getItems()), 3);
                    return getListActions().getNextSchedules(nextSchedulesParams);
                })
                .subscribe(this::processLiveRecommendations, e -> {
                    AxisLogger.instance().e(e.getMessage(), e);
                }));
    }

    /**
     * Requires currentItemSchedule to be set. populateView runs once if an HLS file is found,
     * after the schedule item's watch path is pointed at the live-to-VOD page, and also on error;
     * if the response holds no HLS file, it is not called.
     */
    public void loadVideoForLiveProgram(final Action populateView) {
        ItemParams itemParams = PlayerUtils.createItemParams(item.getId(), MediaFile.DeliveryTypeEnum.STREAM);
        itemParams.setIsLiveToVodFromSchedule(currentItemSchedule);
        compositeDisposable.add(accountActions.getVideos(itemParams)
                .subscribe(videos -> {
                    for (MediaFile mediaFile : videos) {
                        if ("video/hls".equalsIgnoreCase(mediaFile.getFormat())) {
                            currentItemSchedule.getItem().setWatchPath(PlayerUtil
                                    .getLive2VodWatchPath(currentItemSchedule.getItem().getId(), contentActions.getPageActions()));
                            populateView.call();
                            break;
                        }
                    }

                }, throwable -> {
                    // on error move ahead with displaying live stream
                    AxisLogger.instance().e(TAG, throwable);
                    populateView.call();
                }));
    }

    /**
     * Finds the schedule list whose channel id equals the live item's id; if several match, the
     * last one wins.
     */
    private void processLiveRecommendations(List<ItemScheduleList> itemScheduleLists) {
        this.itemScheduleLists = EpgUtil.filterStaleSchedules(itemScheduleLists);
        for (ItemScheduleList itemSchedule : itemScheduleLists) {
            if (itemSchedule.getChannelId().equals(item.getId())) {
                currentItemSchedule = EpgUtil.getCurrentlyPlayingItemSchedule(itemSchedule.getSchedules());
            }
        }
        // When a programme is on air, item becomes that programme while keeping the channel's
        // path, and seasonId stores the channel id so loadLiveItemSchedules can query the same
        // channel later.
        if (currentItemSchedule != null) {
            String itemPath = item.getPath();
            item = PlayerUtil.mapItemDetailFromItemSummary(PlayerUtil.mapItemSummaryFromSchedule(currentItemSchedule.getItem()));
            item.setPath(itemPath);
            item.setSeasonId(currentItemSchedule.getChannelId());
            String scheduleItemPath = currentItemSchedule.getItem().getPath();
            if (!TextUtils.isEmpty(scheduleItemPath)) {
                item.setWatchPath(PlayerUtil.getWatchPath(scheduleItemPath, contentActions.getPageActions()));
            }
        }
        // Both states are pushed even when no current programme was found.
        playbackAuthorisationService.getPlaybackLookupStateRelay().accept(new Pair<>(PlaybackLookupState.ITEM_PREPARED, null));
        playbackAuthorisationService.getPlaybackLookupStateRelay().accept(new Pair<>(PlaybackLookupState.LIVE_RECOMMENDATIONS_READY, null));
    }

    /**
     * Refreshes the on-air programme for the channel and rebuilds item from it, then calls
     * populateView.
     */
    public void loadLiveItemSchedules(final Action populateView, Map<String, Object> analyticsMap) {
        DateTime currentTime = TimeUtils.currentUTCTime();
        final String currentChannelId;
        // After processLiveRecommendations the channel id sits in seasonId; before that, the item
        // id is the channel id.
        if (StringUtils.isNullOrEmpty(item.getSeasonId())) {
            currentChannelId = item.getId();
        } else {
            currentChannelId = item.getSeasonId();
        }
        ListParams listParams = new ListParams(currentChannelId);
        listParams.setChannels(new CollectionFormats.CSVParams(Collections.singletonList(currentChannelId)));
        // The query starts at the current UTC date, hour and minute.
        listParams.setDate(currentTime.toLocalDate());
        listParams.setHour(currentTime.getHourOfDay());
        listParams.setMinute(currentTime.getMinuteOfHour());
        listParams.setLimit(SCHEDULE_LIMIT);
        compositeDisposable.add(getListActions().getNextSchedules(listParams)
                .subscribe(response -> {
                    // Empty responses leave the current schedule and item unchanged and do not
                    // call populateView.
                    if (!response.isEmpty() && !response.get(0).getSchedules().isEmpty()) {
                        // The previous schedule is kept to decide on analytics: the new-program
                        // event fires whenever one already existed, so the first resolution sends
                        // nothing.
                        ItemSchedule tempCurrentItemSchedule = currentItemSchedule;
                        currentItemSchedule = getCurrentItemSchedule(response.get(0).getSchedules());
                        String itemPath = item.getPath();
                        item = PlayerUtil.mapItemDetailFromItemSummary(PlayerUtil.mapItemSummaryFromSchedule(currentItemSchedule.getItem()));
                        item.setPath(itemPath);
                        item.setSeasonId(currentChannelId);
                        String scheduleItemPath = currentItemSchedule.getItem().getPath();
                        if (!TextUtils.isEmpty(scheduleItemPath)) {
                            item.setWatchPath(PlayerUtil.getWatchPath(scheduleItemPath, contentActions.getPageActions()));
                        }
                        populateView.call();
                        if (tempCurrentItemSchedule != null) {
                            trackPlayerEvent(AnalyticsEventAction.PLAYER_LIVE_NEW_PROGRAM, analyticsMap);
                        }
                    }
                }, throwable -> {
                    AxisLogger.instance().e(TAG, throwable);
                }));
    }

    public ItemSummary getChainplayNextItem() {
        return chainplayNextItem;
    }

    @Override
    public ItemDetail getItem() {
        return item;
    }

    /**
     * Seasons return their show, and episodes return their season's show or, when there is no
     * season, the episode itself. Any other type returns the item, and null is returned when no
     * item is loaded.
     */
    public ItemDetail getShow() {
        if (item == null) {
            return null;
        }

        switch (item.getType()) {
            case SEASON:
                return item.getShow();
            case EPISODE:
                return item.getSeason() != null ? item.getSeason().getShow() : item;
            default:
                return item;
        }
    }

    /**
     * Auto-play needs a queued item, a non-zero countdown, and a last interaction within timeout
     * plus countdown; with 1 800 000 and 10 000 ms, an interaction 1 805 000 ms ago still
     * qualifies.
     */
    public boolean shouldAutoPlayNextEpisode() {
        return getChainplayNextItem() != null && chainPlayCountdown > 0 &&
                Calendar.getInstance().getTimeInMillis() - lastInteraction <= chainPlayTimeout + chainPlayCountdown;
    }

    /**
     * Live-to-VOD assets compare against the item duration, given in seconds; 3600 s gives a limit
     * of 3 600 000 ms. Other non-trailers show the board in the last squeezeback window: with
     * duration 3 000 000 and squeezeback 20 000, the result is true once position passes 2 980
     * 000. A squeezeback of 0 disables the board.
     */
    public boolean shouldShowEndBoard(long position, long duration) {
        if (PlayerUtil.isLive2VodAsset(currentVideo)) {
            return item.getDuration() != null && position >= item.getDuration() * 1000L;
        }
        if (item.getType() != ItemSummary.TypeEnum.TRAILER) {
            if (chainPlaySqueezeback == 0 || position <= duration - chainPlaySqueezeback) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Fetches a detail without storing it in item.
     */
    public Single<ItemDetail> getItem(ItemParams itemParams) {
        return contentActions.getItemActions().getItem(itemParams);
    }

    @Override
    public MediaFile getCurrentVideo() {
        return currentVideo;
    }

    public ItemSchedule getCurrentItemSchedule() {
        return currentItemSchedule;
    }

    /**
     * The countdown needs every condition: an episode, a queued next item that the account is
     * entitled to stream, a non-zero countdown, and no timeout since the last interaction.
     */
    public boolean shouldShowChainplayCountdown() {
        return (item.getType() == ItemSummary.TypeEnum.EPISODE
                && getChainplayNextItem() != null
                && isChainplayNextItemEntitled()
                && chainPlayCountdown != 0
                && !chainplayTimedOut());
    }

    public void setPlayerResumePoint(long playerResumePoint) {
        this.playerResumePoint = playerResumePoint;
    }

    public long getPlayerResumePoint() {
        return playerResumePoint;
    }

    /**
     * The stored resume point is in seconds and is returned in milliseconds; for example 95 s
     * becomes 95 000 ms. It is 0 for channels, trailers or signed-out users.
     */
    public long getResumePoint() {
        ResumePointService resumePointService = getResumePointService();
        if (resumePointService != null && item.getType() != ItemSummary.TypeEnum.CHANNEL &&
                item.getType() != ItemSummary.TypeEnum.TRAILER) {
            return TimeUnit.SECONDS.toMillis(resumePointService.getResumePoint(item.getId()));
        }
        return 0;
    }

    /**
     * Returns null unless an account is signed in, which is how callers skip resume handling for
     * guests.
     */
    private ResumePointService getResumePointService() {
        return contentActions.getAccountActions() != null && contentActions.getAccountActions().isAuthorized() ?
                contentActions.getAccountActions().getResumePointService() : null;
    }

    private AppConfigPlayback getAppConfigPlayback() {
        ConfigModel configModel = contentActions.getConfigActions().getConfigModel();
        return configModel != null ? configModel.getPlayback() : null;
    }

    private AppConfigGeneral getGeneralAppConfig() {
        ConfigModel configModel = contentActions.getConfigActions().getConfigModel();
        return configModel != null ? configModel.getGeneral() : null;
    }

    /**
     * Returns the first schedule whose end is still in the future, falling back to the first
     * entry; the list must not be empty, which the caller checks beforehand.
     */
    private static ItemSchedule getCurrentItemSchedule(List<ItemSchedule> itemSchedules) {
        for (ItemSchedule itemSchedule : itemSchedules) {
            if (itemSchedule.getEndDate().isAfterNow()) {
                return itemSchedule;
            }
        }
        return itemSchedules.get(0);
    }

    /**
     * Only interactions made before the countdown window count; with duration 600 000, countdown
     * 10 000 and position 595 000, the remaining 5 000 is not greater than 10 000, so the clock is
     * not reset.
     */
    public void trackPlayerInteraction(long currentPosition, long duration) {
        if (duration - currentPosition > getChainplayCountdown()) {
            resetLastInteraction();
        }
    }

    public int getChainplayCountdown() {
        return chainPlayCountdown;
    }

    public boolean isPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public int getStreamType() {
        return streamType;
    }

    /**
     * Saves the position in whole seconds; for example 95 500 ms becomes 95 s. Live playback skips
     * saving and runs the action at once. When no resume service exists for a non-live item, the
     * action is not run here.
     */
    public void storeResumePoint(long playbackPosition, final Action action) {
        if (!isLive()) {
            ResumePointService resumePointService = getResumePointService();
            if (resumePointService != null) {
                resumePointService.setResumePoint(item, (int) TimeUnit.MILLISECONDS.toSeconds(playbackPosition), action);
            }
        } else {
            action.call();
        }
    }

    /**
     * The ratio is computed in double precision so integer division cannot round it to 0. The
     * event is sent once per item and is held back while a seek preview is active.
     */
    public void trackPlayerItemConsumed(final long currentPosition, final long duration, Map<String, Object> analyticsMap) {
        if ((double) currentPosition / duration >= PLAYER_ITEM_CONSUMED_THRESHOLD
                && !firePlayerItemConsumedEvent
                && !isUserSeekingPreview) {
            trackPlayerEvent(AnalyticsEventAction.PLAYER_ITEM_CONSUMED, analyticsMap);
            firePlayerItemConsumedEvent = true;
        }
    }

    /**
     * Sends nothing when no item is loaded or tracking is turned off; otherwise it adds the page
     * model, content id and start URL to the event.
     */
    public void trackPlayerEvent(AnalyticsEventAction analyticsEventAction, Map<String, Object> analyticsDataMap) {
        if (item != null && canTrackEvents) {
            getAnalyticsService().trackPlayerEvent(analyticsEventAction, AnalyticsPageModel.create(getPagePath(), getContentActions().getPageActions()),
                    item, getAnalyticsData(analyticsDataMap), getContentItemId(), getInitializationVideoUrl(), isLive());
        }
    }

    /**
     * Live items use a fixed prefix joined to the current programme's production number, or an
     * empty string when that number is missing; on-demand items use their custom id.
     */
    private String getContentItemId() {
        if (isLive) {
            return getCurrentItemSchedule() != null && getCurrentItemSchedule().getItem() != null
                    && !TextUtils.isEmpty(getCurrentItemSchedule().getItem().getPrdNumber())
                    ? "urn:dr:ocs:tv:content:playable:" + getCurrentItemSchedule().getItem().getPrdNumber() : "";
        } else {
            return item.getCustomId();
        }
    }

    /**
     * Writes into the caller's map and returns that same map. Live playback adds programme fields,
     * with empty defaults when no schedule item is known.
     */
    private Map<String, Object> getAnalyticsData(Map<String, Object> analyticsDataMap) {
        analyticsDataMap.put("source", isLive() ? "EPG" : "VOD");
        if (isLive()) {
            analyticsDataMap.put("displayCategory", getCurrentItemSchedule() != null && getCurrentItemSchedule().getItem() != null ? AnalyticsDataHelper.commaSeparatedStringAsArray(getCurrentItemSchedule().getItem().getCategory()) : new JsonArray());
            analyticsDataMap.put("accessServiceOffered", new JsonArray());
            analyticsDataMap.put("seriesTitle", getCurrentItemSchedule() != null && getCurrentItemSchedule().getItem() != null ? getCurrentItemSchedule().getItem().getTitle() : "");
            analyticsDataMap.put("seasonTitle", "");
            analyticsDataMap.put("channel", getCurrentItemSchedule() != null && getCurrentItemSchedule().getItem() != null ? getCurrentItemSchedule().getItem().getBroadcastChannel() : "");
        }
        return analyticsDataMap;
    }

    public void setUserSeekingPreview(boolean userSeekingPreview) {
        isUserSeekingPreview = userSeekingPreview;
    }

    public PublishRelay<Pair<PlaybackLookupState, String>> getPlaybackLookupStateRelay() {
        return playbackAuthorisationService.getPlaybackLookupStateRelay();
    }

    public List<ItemScheduleList> getItemScheduleLists() {
        return itemScheduleLists;
    }

    /**
     * Null or empty video lists are ignored, so the queued item is dropped without loading;
     * otherwise the list replaces the current files and load runs for the item.
     */
    private void videoFileLoaded(ItemSummary item, List<MediaFile> videofiles) {
        if (videofiles != null && !videofiles.isEmpty()) {
            this.videoFiles = (ArrayList<MediaFile>) videofiles;
            setCurrentVideo(getPreferableVideo());
            load(item);
        }
    }

    private void trackNavigation() {
        if (item == null) {
            return;
        }
        getContentActions().getAnalyticsService()
                .trackNavigation(AnalyticsPageModel.create(getPagePath(), getContentActions().getPageActions()), item);
    }

    /**
     * Returns null when no video is selected. For live playback with open subtitles present, it
     * returns the first subtitle's link instead of the stream URL.
     */
    public String getInitializationVideoUrl() {
        if (getCurrentVideo() == null) {
            return null;
        }
        if (isLive() && isOpenSubtitle() && areSubtitlesPresent()) {
            return getCurrentVideo().getSubtitles().get(0).getLink();
        } else {
            return getCurrentVideo().getUrl();
        }
    }

    public boolean isItemPrepared() {
        return itemPrepared;
    }

    public boolean isPlaybackPrepared() {
        return playbackPrepared;
    }

    public void setPlaybackPrepared(boolean playbackPrepared) {
        this.playbackPrepared = playbackPrepared;
    }

    @Override
    public ContentActions getContentActions() {
        return contentActions;
    }

    public void setCanTrackEvents(boolean canTrackEvents) {
        this.canTrackEvents = canTrackEvents;
    }

    public boolean isPlayerReadyFired() {
        return isPlayerReadyFired;
    }

    public void setPlayerReadyFired(boolean playerReadyFired) {
        isPlayerReadyFired = playerReadyFired;
    }

    /**
     * Signed-in users get the next item from the profile service asynchronously. Signed-out users
     * get it computed from the season's episodes right away, and ITEM_PREPARED is pushed if the
     * item was not yet marked prepared.
     */
    private void loadChainplayNextItem() {
        chainplayNextItem = null;
        if (accountActions != null && accountActions.isAuthorized()) {
            ProfileActions profileActions = contentActions.getProfileActions();
            ItemParams itemParams = new ItemParams(item.getId());
            itemParams.setExpandType(ItemParams.ExpandType.PARENT);
            compositeDisposable.add(profileActions.getNextPlaybackItem(itemParams)
                    .subscribe(this::processChainplayNextItem, e -> AxisLogger.instance().e(TAG, e.getMessage(), e)));
        } else if (getItem().getSeason() != null) {
            //user not logged in
            this.chainplayNextItem = NextPlaybackItemUtil.findNextItem(getItem().getSeason().getEpisodes().getItems(), getItem());
            if (!itemPrepared) {
                itemPrepared = true;
                playbackAuthorisationService.getPlaybackLookupStateRelay().accept(new Pair<>(PlaybackLookupState.ITEM_PREPARED, null));
            }
        }
    }

    /**
     * Requests the item's season with its children expanded, using seasonId as the season's id.
     */
    private void loadEpisodesRecommendation() {
        compositeDisposable.add(itemActions.getItem(new ItemParams(item.getSeasonId(), ItemParams.ExpandType.CHILDREN))
                .subscribe(this::processEpisodeRecommendations, e -> AxisLogger.instance().e(TAG, e.getMessage(), e)));
    }

    /**
     * A missing episode list becomes an empty list, and readiness is announced only when the
     * season has more than one episode.
     */
    private void processEpisodeRecommendations(final ItemDetail season) {
        recommendationsList = season.getEpisodes() != null ? season.getEpisodes() : new ItemList();
        if (recommendationsList.getSize() > 1) {
            playbackAuthorisationService.getPlaybackLookupStateRelay().accept(new Pair<>(PlaybackLookupState.RECOMMENDATIONS_READY, null));
        }
    }

    /**
     * Clears the previous related content, then requests up to 24 related items.
     */
    private void loadRelatedContent() {
        relatedContent = null;
        ListParams listParams = new ListParams(item.getId());
        listParams.setLimit(24);
        compositeDisposable.add(getListActions().getItemRelatedList(listParams)
                .subscribe(this::processRelatedContent,
                        e -> AxisLogger.instance().e(TAG, e.getMessage(), e)));
    }

    public ItemList getRelatedContent() {
        return relatedContent;
    }

    /**
     * For non-episodes, the whole related list also becomes the recommendations, announced only
     * when non-empty. relatedContent keeps at most the first three entries: a list of 5 yields
     * items 0 to 2 and size 3, and a list of 2 yields both.
     */
    private void processRelatedContent(ItemList list) {
        if (item.getType() != ItemSummary.TypeEnum.EPISODE) {
            recommendationsList = list;
            if (recommendationsList.getSize() != 0) {
                playbackAuthorisationService.getPlaybackLookupStateRelay().accept(new Pair<>(PlaybackLookupState.RECOMMENDATIONS_READY, null));
            }
        }

        relatedContent = new ItemList();
        relatedContent.setSize(Math.min(list.getItems().size(), 3));
        for (int i = 0; i < list.getItems().size() && i < 3; i++) {
            relatedContent.addItemsItem(list.getItems().get(i));
        }
    }

    /**
     * Missing season numbers are filled from the next item's nested season. A null response or a
     * missing next entry clears the queue.
     */
    private void processChainplayNextItem(final NextPlaybackItem nextPlaybackItem) {
        if (nextPlaybackItem != null && nextPlaybackItem.getNext() != null) {
            chainplayNextItem = nextPlaybackItem.getNext();
            if (chainplayNextItem.getSeasonNumber() == null) {
                chainplayNextItem.setSeasonNumber(nextPlaybackItem.getNext().getSeason().getSeasonNumber());
            }
        } else {
            chainplayNextItem = null;
        }
    }

    /**
     * Asks the entitlements service whether the queued item can be streamed.
     */
    private boolean isChainplayNextItemEntitled() {
        return contentActions.getAccountActions()
                .getEntitlementsService()
                .isItemEntitled(getChainplayNextItem(), OfferRights.DeliveryTypeEnum.STREAM);
    }

    private void resetLastInteraction() {
        lastInteraction = Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Strictly greater, so an interaction exactly chainPlayTimeout ms ago is not yet timed out.
     */
    private boolean chainplayTimedOut() {
        return Calendar.getInstance().getTimeInMillis() - lastInteraction > chainPlayTimeout;
    }

    public PublishRelay<ConnectivityModel.State> getConnectivityUpdates() {
        return contentActions.getConnectivityModel().getConnectivityChangesRelay();
    }

    private ListActions getListActions() {
        return contentActions.getListActions();
    }

    public ItemList getRecommendationsList() {
        return recommendationsList;
    }

    private AnalyticsService getAnalyticsService() {
        return contentActions.getAnalyticsService();
    }

    public ItemList getChannelItemList() {
        return channelItemList;
    }

    /**
     * Interval in milliseconds, always positive when a general config was present at construction.
     */
    public long getPingLiveItemInterval() {
        return pingLiveItemInterval;
    }
}
