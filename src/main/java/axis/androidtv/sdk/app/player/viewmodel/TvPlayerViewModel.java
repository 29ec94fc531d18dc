/*
 * Holds the state of the TV player: the item being played, its video files, the next episode for
 * chainplay, recommendations, related content and, for live channels, the current and upcoming
 * programme schedules. Callers must call initialize first, because loading results, errors and
 * readiness are reported through the lookup-state relay of the PlaybackAuthorisationService it
 * creates. Loading starts with setData or setLiveData and goes through load. For VOD, load fetches
 * the item detail and then starts the chainplay, episode and related-content requests. For live,
 * it maps the channel, then fetches the channel list and its next schedules. Playback position
 * feeds the chainplay timing, resume points and analytics events.
 */
package axis.androidtv.sdk.app.player.viewmodel;

import android.text.TextUtils;

import androidx.core.util.Pair;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.analytics.enums.AnalyticsEventAction;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ExpandType;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.garvevik.GarvevikService;
import axis.android.sdk.client.player.PlaybackAuthorisationService;
import axis.android.sdk.client.player.util.NextPlaybackItemUtil;
import axis.android.sdk.client.player.util.PlayerUtils;
import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.client.util.EpgUtil;
import axis.android.sdk.common.bingemarkers.BingeMarkerUtility;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.Optional;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.playback.PlaybackLookupState;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.common.util.TimeUtils;
import axis.android.sdk.dr.analytics.helper.AnalyticsDataHelper;
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel;
import axis.android.sdk.dr.shared.player.DrPlayerViewModel;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesManagerFactory;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.AppConfig;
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
import axis.android.sdk.service.model.Subtitles;
import axis.android.sdk.service.model.TimeCodes;
import axis.android.sdk.uicomponents.player.LiveManager;

import com.google.gson.JsonArray;
import com.google.gson.internal.LinkedTreeMap;
import com.jakewharton.rxrelay2.PublishRelay;
import com.pelberix.mtclient.sdk.analytics.model.EventMetadata;
import com.pelberix.mtclient.sdk.analytics.model.PairList;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

/**
 * Extends the shared player view model and reuses its inherited videoFiles, currentVideo, isLive,
 * streamType and compositeDisposable, so every request made here is tied to the view model's
 * subscription container.
 */
public class TvPlayerViewModel extends DrPlayerViewModel {
    private static final String TAG = TvPlayerViewModel.class.getSimpleName();
    /**
     * Fraction of the duration that counts an item as consumed. For example, 700000 ms watched of
     * 1000000 ms gives 0.7, which reaches the threshold.
     */
    private static final double PLAYER_ITEM_CONSUMED_THRESHOLD = 0.7;
    /**
     * Schedule limit for the live channel request, so one call returns the current programme and
     * the one after it.
     */
    private static final int SCHEDULE_LIMIT = 2;
    private static final String FEATURE_FLAG_NPAW = "npawEnabled";

    private final ContentActions contentActions;
    private final AccountActions accountActions;
    /**
     * Emits PlaybackLoadState changes to the UI. It is separate from the lookup-state relay, which
     * lives on the authorisation service.
     */
    private final PublishRelay<PlaybackLoadState> playbackLoadStateRelay;
    private final ItemActions itemActions;

    /**
     * Replaced on every load; for live playback it is overwritten with the currently airing
     * programme while keeping the channel path.
     */
    private ItemDetail item;
    private ItemSummary chainplayNextItem;
    private ItemList recommendationsList;
    private ItemList relatedContent;
    private List<ItemScheduleList> itemScheduleLists;
    private boolean itemPrepared;
    private boolean playbackPrepared;
    /**
     * Chainplay countdown in milliseconds, converted from seconds in the constructor. It stays 0
     * when there is no playback config, which disables auto-play and the countdown.
     */
    private int chainPlayCountdown;
    private PlaybackLoadState currentState;
    private int chainPlaySqueezeback;
    /**
     * Wall-clock time in milliseconds of the last counted user interaction, used to decide whether
     * chainplay has timed out.
     */
    private long lastInteraction;
    /**
     * Chainplay timeout in milliseconds, converted from minutes in the constructor.
     */
    private int chainPlayTimeout;
    private boolean playWhenReady = true;
    private boolean canTrackEvents = true;
    private boolean isPlayerReadyFired = false;
    private ItemSchedule currentItemSchedule;
    /**
     * Null until initialize is called; load, loadNext and the relay getter dereference it.
     */
    private PlaybackAuthorisationService playbackAuthorisationService;
    /**
     * Defaults to one minute; replaced by the PING_LIVE_ITEM_INTERVAL custom field when that field
     * gives a positive value.
     */
    private long pingLiveItemInterval = 60 * 1000L;
    /**
     * Ids already reported as consumed, so the consumed event fires at most once per id for the
     * life of this view model.
     */
    private final Set<String> consumedItemIds = new HashSet<>();
    private final ProfileModel profileModel;
    private long playerResumePoint;
    /**
     * Set only by setLiveData, then reused by loadLive and by loadLiveRecommendations to request
     * the channel list.
     */
    private String channelListId;
    private ItemList channelItemList;
    private boolean isUserSeekingPreview;

    public enum PlaybackLoadState {
        ITEM_PREPARED,
        ITEM_PREPARED_AFTER_PIN,
        PREPARING_NEXT,
        NEXT_ITEM_PREPARED,
        ERROR,
    }

    /**
     * Playback durations are converted to int milliseconds. For example, a countdown of 10 s
     * becomes 10000, a timeout of 90 min becomes 5400000, and a squeezeback of 20 s becomes 20000.
     */
    TvPlayerViewModel(ContentActions contentActions, PlayerPreferencesManagerFactory playerPreferencesManagerFactory) {
        super(playerPreferencesManagerFactory);
        this.contentActions = contentActions;
        this.accountActions = contentActions.getAccountActions();
        this.itemActions = contentActions.getItemActions();
        this.profileModel = contentActions.getProfileActions().getProfileModel();
        // Starts the interaction clock at construction, so chainplay is not seen as timed out
        // right after the player opens.
        this.lastInteraction = Calendar.getInstance().getTimeInMillis();
        playbackLoadStateRelay = PublishRelay.create();
        AppConfigPlayback playback = getAppConfigPlayback();
        if (playback != null) {
            this.chainPlayCountdown = (int) TimeUnit.SECONDS.toMillis(playback.getChainPlayCountdown());
            this.chainPlayTimeout = (int) TimeUnit.MINUTES.toMillis(playback.getChainPlayTimeout());
            this.chainPlaySqueezeback = (int) TimeUnit.SECONDS.toMillis(playback.getChainPlaySqueezeback());
        }

        AppConfigGeneral config = getGeneralAppConfig();
        if (config != null) {
            // The custom field is in seconds. A value of 30 becomes 30000 ms, and any result of 0
            // or less falls back to 60000 ms.
            this.pingLiveItemInterval = CustomFieldsUtils
                    .getCustomFieldLongValue(config.getCustomFields(), "PING_LIVE_ITEM_INTERVAL");
            //convert to milliseconds
            this.pingLiveItemInterval *= 1000L;
            if (this.pingLiveItemInterval <= 0) {
                this.pingLiveItemInterval = 60 * 1000L;
            }
        }
    }

    /**
     * Intentionally empty; the setup that needs device details happens in initialize.
     */
    @Override
    public void init() {
        // do nothing
    }

    /**
     * Must run before any load call, since the relay used to report progress belongs to the
     * service created here.
     */
    public void initialize(String deviceName, String deviceId) {
        playbackAuthorisationService = new PlaybackAuthorisationService(deviceName, deviceId, contentActions);
    }

    /**
     * The skip-end-credits feature is on unless the feature flags contain skipEndcredits, in which
     * case that boolean is used.
     */
    public boolean isSkipEndCreditsEnable() {
        LinkedTreeMap<String, Object> featureFlags = getFeatureFlags();
        if (featureFlags != null && featureFlags.containsKey("skipEndcredits")) {
            return (boolean) featureFlags.get("skipEndcredits");
        }
        return true;
    }

    private AppConfig getAppConfig() {
        return contentActions.getConfigActions().getConfigModel().getAppConfig();
    }

    public LinkedTreeMap<String, Object> getFeatureFlags() {
        // Throws NullPointerException when the app config is not loaded; the feature flags are
        // cast to a string-keyed map.
        return (LinkedTreeMap<String, Object>) Objects.requireNonNull(getAppConfig()).getFeatureFlags();
    }

    public boolean isNpawEnabled() {
        // Returns false when the npawEnabled flag is absent.
        return (boolean)Objects.requireNonNullElse(getFeatureFlags().get(FEATURE_FLAG_NPAW), false);
    }

    /**
     * Adds the current video URL to the caller's map as videoSrc, but only when that URL is
     * non-empty, then passes the map to the binge-marker analytics call.
     */
    public void trackEvent(String eventName, Map<String, Object> playerAnalyticsData) {
        if (!getInitializationVideoUrl().isEmpty()) {
            playerAnalyticsData.put("videoSrc", getInitializationVideoUrl());
        }
        this.getContentActions().getAnalyticsService().trackBingeMarkersItemEvent(eventName, playerAnalyticsData, item);
    }

    /**
     * Copies the file list and picks the preferred video before loading the item. The binge-marker
     * time codes come from the first file, and only when a file exists.
     */
    public void setData(ItemSummary item, List<MediaFile> videoFiles, boolean isLive) {
        itemPrepared = false;
        this.videoFiles = new ArrayList<>(videoFiles);
        setCurrentVideo(getPreferableVideo());
        if (!videoFiles.isEmpty()) {
            BingeMarkerUtility.INSTANCE.updateTimeCodeList(videoFiles.get(0).getTimeCodes());
        }

        setData(item, isLive);
    }

    public void setData(ItemSummary item, boolean isLive) {
        // isLive must be set before load, because load chooses its live or VOD path from it.
        this.isLive = isLive;
        retrieveTestAsset(item);
        load(item);
    }

    /**
     * Stores channelListId before setData, because the live load path reads it to request channel
     * recommendations. Unlike the VOD setter, it leaves the binge-marker time codes as they are.
     */
    public void setLiveData(ItemSummary item, List<MediaFile> videoFiles, String channelListId) {
        itemPrepared = false;
        this.videoFiles = new ArrayList<>(videoFiles);
        this.channelListId = channelListId;
        setCurrentVideo(getPreferableVideo());
        setData(item, true);
    }

    /**
     * Returns 0 without a playback config. Returns 10 when the configured value is null or
     * negative, otherwise the configured value; for example, -1 gives 10 and 5 gives 5.
     */
    public int getSkipButtonHideThreshold() {
        Integer playbackSkipButtonEnd = 0;
        if (getAppConfigPlayback() != null) {
            playbackSkipButtonEnd = getAppConfigPlayback().getSkipButtonHideThreshold();
            if (playbackSkipButtonEnd == null || playbackSkipButtonEnd < 0) {
                playbackSkipButtonEnd = 10;
            }
        }
        return playbackSkipButtonEnd;
    }

    private void load(ItemSummary item) {
        // Live path: the summary is mapped synchronously and marked prepared. ITEM_PREPARED is
        // emitted later, from processLiveRecommendations.
        if (isLive) {
            this.item = PlayerUtils.mapItemDetailFromItemSummary(item);
            trackNavigation();
            this.itemPrepared = true;
            setPlayWhenReady(LiveManager.getInstance().isPlayWhenReady());
            loadLiveRecommendations();
        } else {
            // VOD path: the item stays unprepared until the full detail, fetched with every
            // expansion, arrives.
            this.itemPrepared = false;

            ItemParams itemParams = new ItemParams(item.getId());
            itemParams.setExpandType(ExpandType.ALL);

            compositeDisposable.add(itemActions.getItem(itemParams)
                    .subscribe((ItemDetail itemDetail) -> {
                        // The item is assigned before ITEM_PREPARED is emitted, so listeners that
                        // react to the event can read it.
                        this.item = itemDetail;
                        itemPrepared = true;
                        playbackAuthorisationService.getPlaybackLookupStateRelay()
                                .accept(new Pair<>(PlaybackLookupState.ITEM_PREPARED, null));
                        // Episodes load both the next chainplay item and the season's episodes.
                        // Every type except trailers also loads related content, so an episode
                        // starts all three requests.
                        if (itemDetail.getType() == ItemSummary.TypeEnum.EPISODE) {
                            loadChainplayNextItem();
                            loadEpisodesRecommendation();
                        }
                        if (itemDetail.getType() != ItemSummary.TypeEnum.TRAILER) {
                            loadRelatedContent();
                        }
                        trackNavigation();
                    }, e -> {
                        // On failure, itemPrepared stays false and the UI gets ERROR_UNKNOWN.
                        AxisLogger.instance().e("Error loading item detail from item");
                        playbackAuthorisationService.getPlaybackLookupStateRelay()
                                .accept(new Pair<>(PlaybackLookupState.ERROR_UNKNOWN, null));
                    }));
        }
    }

    /**
     * Replays the current item from the start as VOD: isLive is cleared and the item is routed
     * through loadNext as if it were the chainplay target.
     */
    public void loadWatchFromStart() {
        isLive = false;
        chainplayNextItem = item;
        loadNext();
    }

    /**
     * Resets the player-ready flag and reloads live data using the channel list id stored by the
     * last setLiveData.
     */
    public void loadLive(ItemSummary item, List<MediaFile> videoFiles) {
        setPlayerReadyFired(false);
        setLiveData(item, videoFiles, channelListId);
    }

    /**
     * Does nothing when no next item is set. The next item is taken and cleared first, so a second
     * call cannot load it twice. currentVideo is dropped until the new files arrive.
     */
    public void loadNext() {
        setPlayerReadyFired(false);
        final ItemSummary nextItem = chainplayNextItem;
        if (nextItem != null) {
            chainplayNextItem = null;
            currentVideo = null;
            ItemParams videoParams = PlayerUtils.createItemParams(nextItem.getId(), MediaFile.DeliveryTypeEnum.STREAM);
            // Signed-in users fetch entitled videos, with guarded-video errors routed to the
            // authorisation service. Anonymous users use the free-video endpoint.
            if (accountActions.isAuthorized()) {
                compositeDisposable.add(accountActions.getVideos(videoParams)
                        .onErrorResumeNext(e -> playbackAuthorisationService.checkForVideoGuarded(e, videoParams))
                        .subscribe(playbackFiles -> videoFileLoaded(nextItem, playbackFiles), error -> {
                            PlaybackLookupState playBackLookupState = PlayerUtils.getPlayBackLookupState(error);
                            // A PIN request is not treated as an error: it emits PIN_REQUESTED and
                            // posts the next item's id on the event bus so the PIN flow can retry
                            // that item. Every other failure emits its lookup state and shows an
                            // error dialog.
                            if (playBackLookupState == PlaybackLookupState.PIN_REQUESTED) {
                                AxisLogger.instance().d("PIN requested via chainplay");
                                playbackAuthorisationService.getPlaybackLookupStateRelay().accept(
                                        new Pair<>(PlaybackLookupState.PIN_REQUESTED, null));
                                RxEventBus.getInstance().postChainplayPinRequest(nextItem.getId());
                            } else {
                                playbackAuthorisationService.getPlaybackLookupStateRelay()
                                        .accept(new Pair<>(playBackLookupState, null));
                                RxEventBus.getInstance().postShowErrorDialogEvent(error);
                            }

                        }));
            } else {
                compositeDisposable.add(contentActions.getVideoActions().getVideosFree(videoParams)
                        .subscribe(playbackFiles -> videoFileLoaded(nextItem, playbackFiles), error -> {
                            PlaybackLookupState playBackLookupState = PlayerUtils.getPlayBackLookupState(error);
                            AxisLogger.instance().e("Error loading item during playback");
                            playbackAuthorisationService.getPlaybackLookupStateRelay().accept(
                                    new Pair<>(playBackLookupState, null));
                            RxEventBus.getInstance().postShowErrorDialogEvent(error);
                        }));
            }
        }
    }

    private void loadLiveRecommendations() {
        // Requests the first page of 12 channels from the channel list.
        ListParams channelListParams = new ListParams(channelListId);
        channelListParams.setPage(1);
        channelListParams.setPageSize(12);

        // flatMap chains the calls, so the schedules request is built from the channel ids in the
        // returned list. Failures in either step are only logged, and no lookup state is emitted.
        compositeDisposable.add(getListActions().getItemList(channelListParams, "primary")
                .flatMap(itemList -> {
                    channelItemList = itemList;
                    ListParams scheduleListParams = EpgUtil.getNextSchedulesParams(channelListId,
                            EpgUtil.getChannelIds(channelItemList.getItems()), 3);
                    return getListActions().getNextSchedules(scheduleListParams);
                })
                .subscribe(this::processLiveRecommendations,
                        error -> AxisLogger.instance().e(error.getMessage(), error)));
    }

    /**
     * When the current programme is airing live, its live-to-VOD item is fetched and attached to
     * the schedule first. populatePlayer runs on success, on failure, and at once in every other
     * case.
     */
    public void loadVideoForLiveProgram(Action populatePlayer) {
        if (currentItemSchedule != null && currentItemSchedule.getLive()) {
            ItemParams itemParams = PlayerUtils.createItemParams(currentItemSchedule.getId(), MediaFile.DeliveryTypeEnum.STREAM);
            compositeDisposable.add(contentActions.getLinearActions().getLive2VODVideos(itemParams)
                    .subscribe(itemSchedule -> {
                            currentItemSchedule.setItem(itemSchedule.getItem());
                            populatePlayer.call();
                        }, e -> {
                                AxisLogger.instance().e(TAG, e);
                                populatePlayer.call();
                            }));
        } else {
            populatePlayer.call();
        }
    }

    private void processLiveRecommendations(List<ItemScheduleList> itemScheduleList) {
        // Only the filtered lists are kept for the UI. The loop below still searches the
        // unfiltered lists for the playing channel.
        itemScheduleLists = EpgUtil.filterStaleSchedules(itemScheduleList);

        //fill in detail info for player
        for (ItemScheduleList is : itemScheduleList) {
            // A live item's id is the channel id, which is how its schedule list is found. If no
            // list matches, currentItemSchedule keeps its previous value.
            if (is.getChannelId().equals(item.getId())) {
                currentItemSchedule = EpgUtil.getCurrentlyPlayingItemSchedule(is.getSchedules());
            }
        }

        // Replaces the channel item with the airing programme's details. It keeps the channel path
        // and stores the channel id in seasonId, which loadLiveItemSchedules later reads as the
        // channel id.
        if (currentItemSchedule != null) {
            // keep path
            final String path = item.getPath();

            this.item = PlayerUtils.mapItemDetailFromItemSummary(PlayerUtils.mapItemSummaryFromSchedule(currentItemSchedule.getItem()));
            this.item.setPath(path); // keep path
            this.item.setSeasonId(currentItemSchedule.getChannelId());

            final String itemSchedulePath = currentItemSchedule.getItem().getPath();
            if (!TextUtils.isEmpty(itemSchedulePath)) {
                this.item.setWatchPath(PlayerUtils.getWatchPath(itemSchedulePath, contentActions.getPageNavigator()));
            }
        }

        // Emits ITEM_PREPARED and then LIVE_RECOMMENDATIONS_READY, in that order, even when no
        // current schedule was found.
        playbackAuthorisationService.getPlaybackLookupStateRelay()
                .accept(new Pair<>(PlaybackLookupState.ITEM_PREPARED, null));
        playbackAuthorisationService.getPlaybackLookupStateRelay().accept(
                new Pair<>(PlaybackLookupState.LIVE_RECOMMENDATIONS_READY, null));
    }

    public void loadLiveItemSchedules(Action populatePlayer, Map<String, Object> customAnalyticsData) {
        DateTime currentTime = TimeUtils.currentUTCTime();
        // After processLiveRecommendations the item is a programme whose seasonId holds the
        // channel id; before that, the item id is itself the channel id.
        final String channelId = !StringUtils.isNullOrEmpty(item.getSeasonId()) ?
                item.getSeasonId() : item.getId();

        ListParams listParams = new ListParams(channelId);
        listParams.setChannels(new CollectionFormats.CSVParams(Collections.singletonList(channelId)));
        // The schedule query starts at the current UTC date, hour and minute, so the results begin
        // with the programme airing now.
        listParams.setDate(currentTime.toLocalDate());
        listParams.setHour(currentTime.getHourOfDay());
        listParams.setMinute(currentTime.getMinuteOfHour());
        listParams.setLimit(SCHEDULE_LIMIT);

        compositeDisposable.add(getListActions().getNextSchedules(listParams)
                .subscribe(itemScheduleLists -> {
                    // An empty response changes nothing. Otherwise getCurrentItemSchedule picks
                    // the first programme that has not ended, and the item is rebuilt from it with
                    // the channel path kept.
                    if (!itemScheduleLists.isEmpty() && !itemScheduleLists.get(0).getSchedules().isEmpty()) {
                        ItemSchedule prevSchedule = currentItemSchedule;
                        currentItemSchedule = getCurrentItemSchedule(itemScheduleLists.get(0).getSchedules());

                        // keep path
                        final String path = item.getPath();

                        this.item = PlayerUtils.mapItemDetailFromItemSummary(PlayerUtils.mapItemSummaryFromSchedule(currentItemSchedule.getItem()));
                        this.item.setPath(path); // keep path
                        this.item.setSeasonId(channelId);

                        final String itemSchedulePath = currentItemSchedule.getItem().getPath();
                        if (!TextUtils.isEmpty(itemSchedulePath)) {
                            this.item.setWatchPath(PlayerUtils.getWatchPath(itemSchedulePath, contentActions.getPageNavigator()));
                        }

                        populatePlayer.call();
                        // The new-programme event fires only when a schedule was already known, so
                        // the first schedule load is not counted as a programme change. It fires
                        // after populatePlayer, against the new item.
                        if (prevSchedule != null) {
                            trackPlayerEvent(AnalyticsEventAction.PLAYER_LIVE_NEW_PROGRAM, customAnalyticsData);
                        }
                    }
                }, error -> AxisLogger.instance().e(TAG, error)));
    }

    public ItemSummary getChainplayNextItem() {
        return chainplayNextItem;
    }

    @Override
    public ItemDetail getItem() {
        return item;
    }


    /**
     * Seasons return their show and episodes return their season's show. An episode without a
     * season falls through to default and returns the item itself, as do all other types.
     */
    public ItemDetail getShow() {
        if (item == null) {
            return null;
        }
        switch (item.getType()) {
            case SEASON:
                return item.getShow();
            case EPISODE:
                if (item.getSeason() != null) {
                    return item.getSeason().getShow();
                }
            default:
                return item;
        }
    }

    public boolean shouldAutoPlayNextEpisode() {
        // Auto-play needs a next item, a non-zero countdown, and a last interaction within timeout
        // plus countdown. For example, with 5400000 and 10000, that window is 5410000 ms.
        return getChainplayNextItem() != null && chainPlayCountdown > 0 &&
                Calendar.getInstance().getTimeInMillis() - lastInteraction <= (chainPlayTimeout + chainPlayCountdown);
    }

    public boolean shouldShowEndBoard(long currentPosition, long totalDuration) {
        // For live-to-VOD assets, the item's duration in seconds marks the end; a duration of 3600
        // shows the end board from 3600000 ms. For other non-trailers, it shows inside the last
        // squeezeback window; with a total of 1800000 and a squeezeback of 20000, that is after
        // 1780000. A squeezeback of 0 disables it, and trailers never show it.
        if (PlayerUtils.isLive2VodAsset(currentVideo)) {
            return item.getDuration() != null && currentPosition >= item.getDuration() * 1000L;
        } else if (item.getType() != ItemSummary.TypeEnum.TRAILER) {
            return chainPlaySqueezeback != 0 && currentPosition > totalDuration - chainPlaySqueezeback;
        }
        return false;
    }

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
     * True when the live programme's item carries a watch path, meaning it can be restarted from
     * the beginning.
     */
    public boolean isWatchFromStart() {
        return currentItemSchedule != null && currentItemSchedule.getItem() != null &&
                !TextUtils.isEmpty(currentItemSchedule.getItem().getWatchPath());
    }

    /**
     * The entitlement check runs only after a next item is known, because the && chain stops at
     * the first false condition.
     */
    public boolean shouldShowChainplayCountdown() {
        return item.getType() == ItemSummary.TypeEnum.EPISODE
                && getChainplayNextItem() != null
                && isChainplayNextItemEntitled()
                && chainPlayCountdown != 0
                && !chainplayTimedOut();
    }

    public void setPlayerResumePoint(long resumePoint) {
        playerResumePoint = resumePoint;
    }

    public long getPlayerResumePoint() {
        return playerResumePoint;
    }

    /**
     * The service stores seconds and this returns milliseconds. It returns 0 for anonymous users,
     * channels and trailers.
     */
    public long getResumePoint() {
        ResumePointService resumePointService = getResumePointService();
        if (resumePointService != null &&
                item.getType() != ItemSummary.TypeEnum.CHANNEL &&
                item.getType() != ItemSummary.TypeEnum.TRAILER) {
            return TimeUnit.SECONDS.toMillis(resumePointService.getResumePoint(item.getId()));
        }
        return 0;
    }

    /**
     * Picks the first schedule whose end is still in the future, or the first schedule if all have
     * ended. The list must not be empty; the only caller checks this.
     */
    private static ItemSchedule getCurrentItemSchedule(List<ItemSchedule> itemScheduleList) {
        for (ItemSchedule itemSchedule : itemScheduleList) {
            if (itemSchedule.getEndDate().isAfterNow()) {
                return itemSchedule;
            }
        }

        return itemScheduleList.get(0);
    }

    public void trackPlayerInteraction(long currentPosition, long totalDuration) {
        // Interactions count only while the remaining time exceeds the countdown. For example,
        // with a total of 1800000, a position of 1795000 and a countdown of 10000, the 5000 ms
        // left does not reset the clock, so input during the countdown does not extend the
        // chainplay timeout.
        if (totalDuration - currentPosition > getChainplayCountdown()) {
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

    public void storeResumePoint(long position) {
        // Stored only for VOD and signed-in users. Milliseconds are truncated to whole seconds, so
        // 65999 ms is saved as 65.
        if (!isLive()) {
            ResumePointService resumePointService = getResumePointService();
            if (resumePointService != null) {
                int resumePointInSeconds = (int)TimeUnit.MILLISECONDS.toSeconds(position);
                resumePointService.setResumePoint(item, resumePointInSeconds);
            }
        }
    }

    public void trackPlayerItemConsumed(long currentPosition, long duration,
                                        Map<String, Object> analyticsData) {
        // Live playback tracks the programme's schedule id, so each programme on a channel counts
        // separately; VOD tracks the item id.
        String idToTrack = currentItemSchedule != null ? currentItemSchedule.getId() :
                item.getId();
        // Double division: 700 of 1000 gives 0.7. A duration of 0 gives Infinity when the position
        // is positive, or NaN when it is 0, and NaN never reaches the threshold.
        double result = (double) currentPosition / duration;
        boolean consumed = result >= PLAYER_ITEM_CONSUMED_THRESHOLD;
        // Skipped while the user is scrubbing a preview, so seeking alone does not mark an item
        // consumed.
        if (consumed && !consumedItemIds.contains(idToTrack) && !isUserSeekingPreview) {
            trackPlayerEvent(AnalyticsEventAction.PLAYER_ITEM_CONSUMED, analyticsData);
            consumedItemIds.add(idToTrack);
            // The garvevik event is sent only for VOD.
            if (isVod()) {
                trackGarvevikEvent(GarvevikService.GarvevikAnalyticsEvent.GARVEVIK_CONTENT_CONSUMED_70);
            }
        }
    }

    /**
     * Sends the item title and categories as event metadata.
     */
    public void trackGarvevikEvent(GarvevikService.GarvevikAnalyticsEvent event) {
        PairList titleList = new PairList("Title", Collections.singletonList(item.getTitle()));
        PairList categoryList = new PairList("Category", item.getCategories());
        EventMetadata eventMetadata = new EventMetadata(titleList, categoryList, null);

        contentActions.getConfigActions().getGarvevikService().trackEvent(event, eventMetadata);
    }

    public void trackPlayerEvent(AnalyticsEventAction eventAction, Map<String, Object> analyticsData) {
        // Nothing is sent before an item is loaded or while tracking is disabled through
        // setCanTrackEvents.
        if (item != null && canTrackEvents) {
            getAnalyticsService().trackPlayerEvent(eventAction,
                    AnalyticsPageModel.create(getPagePath(), getContentActions().getPageNavigator()),
                    item,
                    getAnalyticsData(analyticsData),
                    getContentItemId(),
                    getInitializationVideoUrl(),
                    isLive());
        }
    }

    public void setUserSeekingPreview(boolean userSeekingPreview) {
        isUserSeekingPreview = userSeekingPreview;
    }

    /**
     * Throws NullPointerException if initialize has not been called yet.
     */
    public PublishRelay<Pair<PlaybackLookupState, String>> getPlaybackLookupStateRelay() {
        return playbackAuthorisationService.getPlaybackLookupStateRelay();
    }

    public List<ItemScheduleList> getItemScheduleLists() {
        return itemScheduleLists;
    }

    /**
     * Returns an empty string when there is no current video or no non-empty URL. Live playback
     * with open subtitles uses the first subtitle's link instead of the video URL.
     */
    public String getInitializationVideoUrl() {
        String url = "";
        if (getCurrentVideo() != null) {
            //In case we are playing channel (live), for Open Subtitle purpose, video URL is taken from subtitle link
            if (isLive() && isOpenSubtitle()
                    && areSubtitlesPresent()
                    && !TextUtils.isEmpty(getCurrentVideo().getSubtitles().get(0).getLink())) {
                url = getCurrentVideo().getSubtitles().get(0).getLink();
            } else if (!TextUtils.isEmpty(getCurrentVideo().getUrl())) {
                url = getCurrentVideo().getUrl();
            }
        }
        return url;
    }

    /**
     * Returns an empty list rather than null when there is no video or no subtitles.
     */
    public List<Subtitles> getSubtitles() {
        if (getCurrentVideo() != null && areSubtitlesPresent()) {
            return getCurrentVideo().getSubtitles();
        }
        return Collections.emptyList();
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

    public ItemList getRecommendationsList() {
        return recommendationsList;
    }

    public ItemList getChannelItemList() {
        return channelItemList;
    }

    public long getPingLiveItemInterval() {
        return pingLiveItemInterval;
    }

    private AnalyticsService getAnalyticsService() {
        return contentActions.getAnalyticsService();
    }

    private ListActions getListActions() {
        return contentActions.getListActions();
    }

    /**
     * Returns null for anonymous users; every caller checks for null before use.
     */
    private ResumePointService getResumePointService() {
        if (contentActions.getAccountActions().isAuthorized()) {
            return contentActions.getAccountActions().getResumePointService();
        }
        return null;
    }

    public boolean userHasNoProfile() {
        return !profileModel.hasProfile();
    }

    private AppConfigPlayback getAppConfigPlayback() {
        return contentActions.getConfigActions().getConfigModel().getPlayback();
    }

    private AppConfigGeneral getGeneralAppConfig() {
        return contentActions.getConfigActions().getConfigModel().getGeneral();
    }

    /**
     * Null or empty results are ignored, leaving the player without a current video. Otherwise the
     * files and time codes are set before load, so load runs with the new video in place and with
     * whatever isLive currently holds.
     */
    private void videoFileLoaded(ItemSummary nextItem, List<MediaFile> playbackFiles) {
        if (playbackFiles != null && !playbackFiles.isEmpty()) {
            videoFiles = playbackFiles;
            setCurrentVideo(getPreferableVideo());
            if (playbackFiles.size() > 0) {
                ArrayList<TimeCodes> timeCodesList = (ArrayList<TimeCodes>) playbackFiles.get(0).getTimeCodes();
                BingeMarkerUtility.INSTANCE.updateTimeCodeList(timeCodesList);
            }
            load(nextItem);
        }
    }

    private void trackNavigation() {
        // No navigation event is sent when no item is loaded.
        if (item == null) {
            return;
        }
        getContentActions().getAnalyticsService().trackNavigation(
                AnalyticsPageModel.create(getPagePath(), getContentActions().getPageNavigator()), item);
    }

    private String getContentItemId() {
        // Live playback reports a content URN built from the programme's production number, or an
        // empty string when it is missing. VOD reports the item's custom id.
        if (isLive) {
            return getCurrentItemSchedule() != null && getCurrentItemSchedule().getItem() != null
                    && !TextUtils.isEmpty(getCurrentItemSchedule().getItem().getPrdNumber())
                    ? "urn:dr:ocs:tv:content:playable:" + getCurrentItemSchedule().getItem().getPrdNumber() : "";
        }
        return item.getCustomId();
    }

    /**
     * Writes into the caller's map and returns the same map. source is EPG for live and VOD
     * otherwise. Live-only fields fall back to empty values when no programme item is known.
     */
    private Map<String, Object> getAnalyticsData(Map<String, Object> customAnalyticsData) {
        customAnalyticsData.put("source", isLive() ? "EPG" : "VOD");
        if (isLive()) {
            customAnalyticsData.put("displayCategory", (getCurrentItemSchedule() != null &&
                    getCurrentItemSchedule().getItem() != null) ?
                    AnalyticsDataHelper.commaSeparatedStringAsArray(getCurrentItemSchedule().getItem().getCategory())
                    : new JsonArray());
            customAnalyticsData.put("accessServiceOffered", new JsonArray());
            customAnalyticsData.put("seriesTitle", getCurrentItemSchedule() != null &&
                    getCurrentItemSchedule().getItem() != null
                    ? getCurrentItemSchedule().getItem().getTitle() : "");
            customAnalyticsData.put("seasonTitle", "");
            customAnalyticsData.put("channel", getCurrentItemSchedule() != null &&
                    getCurrentItemSchedule().getItem() != null
                    ? getCurrentItemSchedule().getItem().getBroadcastChannel() : "");
        }
        return customAnalyticsData;
    }

    public PublishRelay<PlaybackLoadState> getPlaybackLoadState() {
        return playbackLoadStateRelay;
    }

    /**
     * Only announces PREPARING_NEXT; the next item is fetched when a listener calls loadNext.
     */
    public void playNext() {
        updatePlaybackState(PlaybackLoadState.PREPARING_NEXT);
    }

    private void updatePlaybackState(PlaybackLoadState state) {
        currentState = state;
        playbackLoadStateRelay.accept(state);
    }

    /**
     * Cleared first, so a stale next episode never remains during the lookup. Signed-in users ask
     * the profile service, with the parent expanded. Anonymous users search the season's episode
     * list locally.
     */
    private void loadChainplayNextItem() {
        chainplayNextItem = null;
        if (accountActions != null && accountActions.isAuthorized()) {
            ProfileActions profileActions = contentActions.getProfileActions();
            ItemParams itemParams = new ItemParams(item.getId());
            itemParams.setExpandType(ExpandType.PARENT);
            compositeDisposable.add(profileActions.getNextPlaybackItem(itemParams)
                    .subscribe(this::processChainplayNextItem,
                            error -> AxisLogger.instance().e(TAG, error.getMessage(), error)));
        } else {
            if (getItem().getSeason() != null) {
                chainplayNextItem = NextPlaybackItemUtil.findNextItem(
                        getItem().getSeason().getEpisodes().getItems(), getItem());
                // When called from load, itemPrepared is already true, so ITEM_PREPARED is not
                // emitted a second time.
                if (!itemPrepared) {
                    itemPrepared = true;
                    playbackAuthorisationService.getPlaybackLookupStateRelay()
                            .accept(new Pair<>(PlaybackLookupState.ITEM_PREPARED, null));
                }
            }
        }
    }

    private void loadEpisodesRecommendation() {
        // Fetches the parent season by seasonId, with its children expanded, to list its episodes.
        ItemParams parentItemParams = new ItemParams(item.getSeasonId());
        parentItemParams.setExpandType(ExpandType.CHILDREN);
        compositeDisposable.add(itemActions.getItem(parentItemParams)
                .subscribe(this::processEpisodeRecommendations,
                        error -> AxisLogger.instance().e(TAG, error.getMessage(), error)));
    }

    private void processEpisodeRecommendations(ItemDetail itemdetail) {
        // Missing episodes become an empty list. RECOMMENDATIONS_READY fires only when the season
        // holds more than one episode.
        recommendationsList = itemdetail.getEpisodes() != null ?
                itemdetail.getEpisodes() : new ItemList();
        if (recommendationsList.getSize() > 1) {
            playbackAuthorisationService.getPlaybackLookupStateRelay()
                    .accept(new Pair<>(PlaybackLookupState.RECOMMENDATIONS_READY, null));
        }
    }

    private void loadRelatedContent() {
        // Cleared first, so getRelatedContent returns null until the new list arrives. At most 24
        // related items are requested.
        relatedContent = null;
        ListParams listParams = new ListParams(item.getId());
        int relatedContentSize = 24;
        listParams.setLimit(relatedContentSize);
        compositeDisposable.add(getListActions().getItemRelatedList(listParams)
                .subscribe(this::processRelatedContent,
                        error -> AxisLogger.instance().e(TAG, error.getMessage(), error)));
    }

    public ItemList getRelatedContent() {
        return relatedContent;
    }

    private void processRelatedContent(ItemList relatedContent) {
        // Non-episodes use the related list as their recommendations; episodes keep the season
        // episodes from processEpisodeRecommendations.
        if (item.getType() != ItemSummary.TypeEnum.EPISODE) {
            recommendationsList = relatedContent;
            if (recommendationsList.getSize() != 0) {
                playbackAuthorisationService.getPlaybackLookupStateRelay()
                        .accept(new Pair<>(PlaybackLookupState.RECOMMENDATIONS_READY, null));
            }
        }
        // Keeps at most the first 3 related items. For example, 24 results give a size of 3, and 2
        // results give 2.
        int maxEpisodes = 3;
        this.relatedContent = new ItemList();
        this.relatedContent.setSize(Math.min(relatedContent.getItems().size(), maxEpisodes));
        for (int i = 0; i < relatedContent.getItems().size() && i < maxEpisodes; i++) {
            this.relatedContent.addItemsItem(relatedContent.getItems().get(i));
        }
    }

    private void processChainplayNextItem(NextPlaybackItem nextPlaybackItem) {
        if (nextPlaybackItem == null || nextPlaybackItem.getNext() == null) {
            chainplayNextItem = null;
        } else {
            chainplayNextItem = nextPlaybackItem.getNext();
            // The lookup asked for the parent expansion, so a missing season number can be taken
            // from the next item's season.
            if (nextPlaybackItem.getNext().getSeasonNumber() == null) {
                // take the season number from the parent season
                chainplayNextItem.setSeasonNumber(nextPlaybackItem.getNext().getSeason().getSeasonNumber());
            }
        }
    }

    private boolean isChainplayNextItemEntitled() {
        // The next item must be entitled for streaming before the countdown is offered.
        return contentActions.getAccountActions()
                .getEntitlementsService()
                .isItemEntitled(getChainplayNextItem(), OfferRights.DeliveryTypeEnum.STREAM);
    }

    private void resetLastInteraction() {
        this.lastInteraction = Calendar.getInstance().getTimeInMillis();
    }

    private boolean chainplayTimedOut() {
        // For example, with a 90-minute timeout, chainplay times out once more than 5400000 ms
        // have passed since the last counted interaction.
        return (Calendar.getInstance().getTimeInMillis() - this.lastInteraction) > chainPlayTimeout;
    }

    /**
     * Returns null when the app config or its general section is missing.
     */
    public Object getCustomFields() {
        return Optional.ofNullable(contentActions.getConfigActions().getConfigModel().getAppConfig())
                .map(AppConfig::getGeneral).map(AppConfigGeneral::getCustomFields).orElse(null);
    }
}
