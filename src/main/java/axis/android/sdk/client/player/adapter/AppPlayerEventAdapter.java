/*
 * Turns player callbacks into analytics events for the current item. setItemContext stores the
 * item, the video URL, the next chainplay item and the page route. Each callback builds an
 * AnalyticsUiModel from them plus the reported position and hands it to AnalyticsActions. Two
 * pieces of state gate events. A flag raised by buffering holds back progress events until the
 * next playing callback sends VIDEO_PLAYING, and the last reported second allows at most one
 * progress event per second. Most event-sending methods return early while no item context is set.
 */
package axis.android.sdk.client.player.adapter;

import axis.android.sdk.analytics.event.ItemEvent;
import axis.android.sdk.analytics.event.PlaybackEvent;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.config.DebugConfig;
import axis.android.sdk.client.player.PlayerAnalyticsAdapter;
import axis.android.sdk.client.player.util.PlayerUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.playback.PlaybackLookupState;
import axis.android.sdk.common.playback.adapter.PlayerEventAdapter;
import axis.android.sdk.common.playback.model.PlaybackPositionInfo;
import axis.android.sdk.navigation.api.PageNavigator;
import axis.android.sdk.navigation.api.PageRoute;
import axis.android.sdk.navigation.api.Screen;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AppPlayerEventAdapter extends PlayerEventAdapter implements PlayerAnalyticsAdapter {

    private final AnalyticsActions analyticsActions;
    private final PageNavigator pageNavigator;
    private final DebugConfig debugConfig;

    /**
     * Set by setItemContext and null until then; most event methods check it before sending.
     */
    private ItemDetail currentItem;
    private ItemDetail chainplayNextItem;
    private String videoUrl;
    /**
     * When null, getPageRoute falls back to the item's watch path and then to its path.
     */
    private String pageRoute;
    /**
     * Raised by buffering; while it is set, progress events are held back and the next playing
     * callback sends VIDEO_PLAYING.
     */
    private boolean shouldTriggerVideoPlay;
    /**
     * Whole second of the last progress event, compared after truncating the new position to
     * seconds.
     */
    private long lastPositionSeconds = 0;

    @Inject
    public AppPlayerEventAdapter(AnalyticsActions analyticsActions,
                                 PageNavigator pageNavigator,
                                 DebugConfig debugConfig) {
        this.analyticsActions = analyticsActions;
        this.pageNavigator = pageNavigator;
        this.debugConfig = debugConfig;
    }

    @Override
    public void setItemContext(ItemDetail currentItem, String videoUrl,
                               ItemDetail chainplayNextItem, String pageRoute) {
        this.currentItem = currentItem;
        this.chainplayNextItem = chainplayNextItem;
        this.videoUrl = videoUrl;
        this.pageRoute = pageRoute;
    }

    @Override
    public void updatePageContext(String pageRoute) {
        // Replaces only the route and keeps the item context.
        this.pageRoute = pageRoute;
    }

    @Override
    public void playbackVideoRequested() {
        // Requested events carry the item's path, not the video URL, and no position.
        analyticsActions.createPlaybackEvent(PlaybackEvent.Type.VIDEO_REQUESTED,
                new AnalyticsUiModel().pageRoute(getPageRoute()).itemSummary(currentItem)
                        .path(getItemPath()));
    }

    @Override
    public void playbackRestarted() {
        triggerVideoRestarted();
    }

    @Override
    public void playbackProgressed(PlaybackPositionInfo positionInfo) {
        // Example: last sent at 12 s. A position of 12,900 ms truncates to 12 and is skipped;
        // 13,050 ms gives 13, is sent and is stored. Nothing is sent while a VIDEO_PLAYING is
        // pending or the debug flag is off.
        if (shouldTriggerVideoPlay || positionInfo == null ||
                !shouldSendVideoProgressedEvent(positionInfo.getPosition())) {
            return;
        }

        triggerPlaybackEvent(PlaybackEvent.Type.VIDEO_PROGRESSED, positionInfo);
        // Updated after the send attempt; positions held back above never change it.
        lastPositionSeconds = millisToSeconds(positionInfo.getPosition());
    }

    @Override
    public void playbackBuffering(long duration, int bufferedPercentage) {
        if (currentItem == null) {
            return;
        }

        // The callback's duration fills the position slot and is reported as currentDuration in
        // seconds; the item's duration, or 0 when it is null, is passed through as is.
        AnalyticsUiModel uiModel = createPlaybackAnalyticsModel(duration, bufferedPercentage,
                currentItem.getDuration() == null ? 0 : currentItem.getDuration(), getItemPath());

        analyticsActions.createPlaybackEvent(PlaybackEvent.Type.VIDEO_BUFFERING, uiModel);

        // Arms the one-off VIDEO_PLAYING event for the next playing callback.
        shouldTriggerVideoPlay = true;
    }

    @Override
    public void playbackSeeked(PlaybackPositionInfo position) {
        triggerPlaybackEvent(PlaybackEvent.Type.VIDEO_SEEKED, position);
        // Seeking, like the first playing event, resets the wait-time start in AnalyticsActions to
        // now.
        resetWaitTime();
    }

    @Override
    public void playbackResumed(PlaybackPositionInfo position) {
        triggerPlaybackEvent(PlaybackEvent.Type.VIDEO_RESUMED, position);
    }

    @Override
    public void playbackPaused(PlaybackPositionInfo position) {
        triggerPlaybackEvent(PlaybackEvent.Type.VIDEO_PAUSED, position);
    }

    @Override
    public void playbackPlaying(PlaybackPositionInfo position) {
        // A playing callback with no buffering callback before it sends nothing.
        if (!shouldTriggerVideoPlay) {
            return;
        }

        triggerPlaybackEvent(PlaybackEvent.Type.VIDEO_PLAYING, position);
        resetWaitTime();
        // Cleared even when the send is skipped, so one buffering callback allows at most one
        // VIDEO_PLAYING.
        shouldTriggerVideoPlay = false;
    }

    @Override
    public void playbackCompleted(PlaybackPositionInfo positionInfo) {
        // Cleared before sending, so a playing callback after completion sends no VIDEO_PLAYING
        // until buffering happens again.
        shouldTriggerVideoPlay = false;
        triggerPlaybackEvent(PlaybackEvent.Type.VIDEO_COMPLETED, positionInfo);
    }

    @Override
    public void playingNext(int countDownDuration) {
        triggerPlayNext(countDownDuration);
    }

    @Override
    public void playbackError(Throwable error) {
        // The lookup state is derived from the error, and its value becomes the event's error
        // code.
        triggerPlaybackErrorEvent(error, PlayerUtils.getPlayBackLookupState(error));
    }

    private void resetWaitTime() {
        analyticsActions.setVideoInitializedTime(Calendar.getInstance().getTimeInMillis());
    }

    private void triggerPlaybackEvent(PlaybackEvent.Type eventType,
                                      PlaybackPositionInfo playbackPositionInfo) {
        if (currentItem == null || playbackPositionInfo == null) {
            return;
        }

        // Position-based events use the stored video URL as the path, unlike the events that use
        // the item path.
        AnalyticsUiModel analyticsUiModel = createPlaybackAnalyticsModel(playbackPositionInfo,
                videoUrl);

        analyticsActions.createPlaybackEvent(eventType, analyticsUiModel);
    }

    private long millisToSeconds(long durationMillis) {
        return TimeUnit.MILLISECONDS.toSeconds(durationMillis);
    }

    private AnalyticsUiModel createPlaybackAnalyticsModel(PlaybackPositionInfo playbackPositionInfo,
                                                          String path) {
        // The duration is converted from milliseconds to seconds here, for example 5,400,000 ms to
        // 5,400; the position is converted in the overload below.
        return createPlaybackAnalyticsModel(playbackPositionInfo.getPosition(),
                playbackPositionInfo.getBufferedPercentage(),
                millisToSeconds(playbackPositionInfo.getDuration()), path);
    }

    private AnalyticsUiModel createPlaybackAnalyticsModel(long position, int bufferedPercentage,
                                                          long duration, String path) {
        // currentDuration is the position truncated to whole seconds, and percent carries the
        // buffered percentage.
        return new AnalyticsUiModel()
                .pageRoute(getPageRoute())
                .itemSummary(currentItem)
                .path(path)
                .duration(duration)
                .currentDuration(millisToSeconds(position))
                .percent(bufferedPercentage);
    }

    private void triggerVideoRestarted() {
        if (currentItem == null) {
            return;
        }

        analyticsActions.createPlaybackEvent(PlaybackEvent.Type.VIDEO_RESTARTED,
                new AnalyticsUiModel().pageRoute(getPageRoute())
                        .itemSummary(currentItem)
                        .path(getItemPath()));

        // A restart resets the wait-time start to now.
        analyticsActions.setVideoInitializedTime(System.currentTimeMillis());
    }

    private void triggerPlaybackErrorEvent(Throwable error, PlaybackLookupState lookupState) {
        if (currentItem == null) {
            return;
        }

        analyticsActions.createPlaybackEvent(PlaybackEvent.Type.VIDEO_ERROR,
                new AnalyticsUiModel().pageRoute(getPageRoute())
                        .itemSummary(currentItem).path(getItemPath())
                        .duration(currentItem.getDuration() == null ? 0 :
                                currentItem.getDuration())
                        .throwable(error).errorCode(lookupState.getValue()));
    }

    private void triggerPlayNext(int countDownDuration) {
        // Chainplay needs both the current and the next item; the countdown passes through
        // unchanged.
        if (currentItem == null || chainplayNextItem == null) {
            return;
        }

        analyticsActions.createPlaybackEvent(PlaybackEvent.Type.VIDEO_CHAINPLAYED,
                new AnalyticsUiModel().pageRoute(getPageRoute()).itemSummary(currentItem)
                        .currentChainplayCountdown(countDownDuration)
                        .nextPlaybackItem(chainplayNextItem));
    }

    @Override
    public void triggerItemEvent(ItemEvent.Type eventType, int selectedTabIndex) {
        // The selected tab index goes into the event's detail field.
        analyticsActions.createItemEvent(eventType,
                new AnalyticsUiModel().pageRoute(getPageRoute()).itemSummary(currentItem)
                        .detail(selectedTabIndex));
    }

    public void triggerSuggestItemEvent(ItemEvent.Type eventType, ItemSummary itemSummary,
                                        ItemList itemList, ImageType imageType) {
        // Reports a suggested item with its list and image type; the current item affects only the
        // page route lookup.
        analyticsActions.createItemEvent(eventType,
                new AnalyticsUiModel().pageRoute(getPageRoute()).itemList(itemList)
                        .itemSummary(itemSummary)
                        .imageType(imageType));
    }

    private PageRoute getPageRoute() {
        // Route path order is the explicit pageRoute, else the item's watch path, else its path.
        // For example, a null pageRoute and a null watch path resolve the screen from the item's
        // path.
        String path = pageRoute != null ? pageRoute : currentItem.getWatchPath();
        path = (path == null ? currentItem.getPath() : path);

        return pageNavigator.getPageRoute(Screen.forPath(path));
    }

    private boolean shouldSendVideoProgressedEvent(long currentPosition) {
        // Needs both the debug switch and a change of whole second.
        return debugConfig.isAnalyticsVideoProgressEnabled()
                && lastPositionSeconds != millisToSeconds(currentPosition);
    }

    private String getItemPath() {
        return (currentItem.getWatchPath() == null ? currentItem.getPath() :
                currentItem.getWatchPath());
    }

    @Override
    public void playerEnterFullScreen(PlaybackPositionInfo playbackPositionInfo) {
        if (currentItem == null || playbackPositionInfo == null) {
            return;
        }

        // Full-screen changes share VIDEO_ACTIONED with the mute events and are told apart by the
        // "Fullscreen" action label.
        AnalyticsUiModel analyticsUiModel = createFullScreenAnalyticsModel(playbackPositionInfo, true);

        analyticsActions.createPlaybackEvent(PlaybackEvent.Type.VIDEO_ACTIONED, analyticsUiModel);
    }

    @Override
    public void playerExitFullScreen(PlaybackPositionInfo playbackPositionInfo) {
        if (currentItem == null || playbackPositionInfo == null) {
            return;
        }

        AnalyticsUiModel analyticsUiModel = createFullScreenAnalyticsModel(playbackPositionInfo, false);

        analyticsActions.createPlaybackEvent(PlaybackEvent.Type.VIDEO_ACTIONED, analyticsUiModel);
    }

    private AnalyticsUiModel createFullScreenAnalyticsModel(PlaybackPositionInfo playbackPositionInfo,
                                                            boolean fullScreen) {
        Map<String, Object> details = new HashMap<>();
        // The details map holds one boolean under the Action.VALUE key: true on entering full
        // screen, false on leaving.
        details.put(PlaybackEvent.Action.VALUE.toString(), fullScreen);

        return createPlaybackAnalyticsModel(playbackPositionInfo, videoUrl)
                .action("Fullscreen")
                .details(details);
    }

    @Override
    public void playerMute(PlaybackPositionInfo playbackPositionInfo) {
        if (currentItem == null || playbackPositionInfo == null) {
            return;
        }

        AnalyticsUiModel analyticsUiModel = createMuteAnalyticsModel(playbackPositionInfo, true);

        analyticsActions.createPlaybackEvent(PlaybackEvent.Type.VIDEO_ACTIONED, analyticsUiModel);
    }

    @Override
    public void playerUnmute(PlaybackPositionInfo playbackPositionInfo) {
        if (currentItem == null || playbackPositionInfo == null) {
            return;
        }

        AnalyticsUiModel analyticsUiModel = createMuteAnalyticsModel(playbackPositionInfo, false);

        analyticsActions.createPlaybackEvent(PlaybackEvent.Type.VIDEO_ACTIONED, analyticsUiModel);
    }

    private AnalyticsUiModel createMuteAnalyticsModel(PlaybackPositionInfo playbackPositionInfo,
                                                      boolean muted) {
        Map<String, Object> details = new HashMap<>();
        // true for mute and false for unmute, under the same key the full-screen events use.
        details.put(PlaybackEvent.Action.VALUE.toString(), muted);

        return createPlaybackAnalyticsModel(playbackPositionInfo, videoUrl)
                .action("Mute")
                .details(details);
    }
}
