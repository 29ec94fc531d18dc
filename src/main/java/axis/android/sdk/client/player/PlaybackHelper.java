/*
 * Starts a playback lookup for one item and turns each state the authorisation service publishes
 * into a UI outcome. A validateContent overload stores the item, paths, delivery type and live
 * flags, blocks touch, subscribes to the service's lookup-state relay and then asks the service to
 * load video data. Each state that arrives re-enables touch and drops the subscription. The two
 * authorisation states resubscribe and wait, ready stream files open the watch page, and PIN,
 * entitlement, offline and other errors show dialogs and may log analytics. The optional listener
 * is then told whether the content is valid and whether to fall back to the item's plain path.
 */
package axis.android.sdk.client.player;

import androidx.core.util.Pair;

import axis.android.sdk.analytics.event.PlaybackEvent;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.base.BaseLifecycleAwareHelper;
import axis.android.sdk.client.base.exception.AxisException;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.client.ui.dialogs.model.ButtonAction;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.Tuple4;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.common.playback.PlaybackLookupState;
import axis.android.sdk.common.util.ActivityTouchStateManager;
import axis.android.sdk.common.util.MediaFormat;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.common.util.TimeUtils;
import axis.android.sdk.navigation.api.PageNavigator;
import axis.android.sdk.navigation.api.PageRoute;
import axis.android.sdk.navigation.api.Screen;
import axis.android.sdk.navigation.api.WatchPageType;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.uicomponents.R;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Playback helper to load playback data and provide a callback when playback is ready
 */

public class PlaybackHelper extends BaseLifecycleAwareHelper {
    /**
     * Source of lookup states, media files, stream format and the last error; the no-argument
     * constructor leaves it null.
     */
    private PlaybackAuthorisationService playbackAuthService;
    /**
     * Receives (isValid, (useFallback, fallbackPath)); kept after an invalid result, and cleared
     * once a valid one is delivered or the streams are unbound.
     */
    private Action2<Boolean, Pair<Boolean, String>> contentValidateListener;
    private PageNavigator pageNavigator;
    private AnalyticsActions analyticsActions;
    /**
     * Item whose id is loaded and authorised; every validateContent call sets it, and the
     * requireNonNull check keeps it non-null after one.
     */
    private ItemSummary playbackItem;
    /**
     * Fourth element of the watch-page tuple; only the two-item overload assigns it, so the other
     * overloads keep any value an earlier call left.
     */
    private ItemSummary pageEntryItem;
    private MediaFile.DeliveryTypeEnum deliveryType;
    /**
     * Used to open the watch page and to resolve the analytics page route; when null, no route is
     * resolved and the analytics events are skipped.
     */
    private String watchPath;
    /**
     * Handed back to the listener, flagged for use when the lookup ends without a valid
     * entitlement.
     */
    private String fallbackPath;
    /**
     * Last state taken from the relay; null until the first state arrives.
     */
    private PlaybackLookupState playbackLookupState;
    /**
     * These flags choose the watch page type, and isLiveToVod is checked first.
     */
    private boolean isLive = false;
    private boolean isLiveToVod = false;

    /**
     * Leaves every dependency unset; only the injected constructor wires the service, the
     * navigator and analytics.
     */
    public PlaybackHelper() {
    }

    @Inject
    public PlaybackHelper(PlaybackAuthorisationService playbackAuthService,
                          ContentActions contentActions) {
        this.playbackAuthService = playbackAuthService;
        // Navigator and analytics are read from ContentActions once here, not looked up per event.
        this.pageNavigator = contentActions.getPageNavigator();
        this.analyticsActions = contentActions.getAnalyticsActions();
    }

    @Override
    protected void unbindStreams() {
        super.unbindStreams();
        // Dropped after the base class unbinds, so a state that arrives later reaches no listener.
        contentValidateListener = null;
    }

    public void validateContent(ItemSummary content, Action2<Boolean, Pair<Boolean, String>> contentValidateListener, String watchPath,
                                String fallbackPath, MediaFile.DeliveryTypeEnum deliveryType) {
        // Defaults both live flags to false, which selects the VOD watch page.
        validateContent(content, contentValidateListener, watchPath, fallbackPath, deliveryType, false, false);
    }

    public void validateContent(ItemSummary content, Action2<Boolean, Pair<Boolean, String>> contentValidateListener, String watchPath,
                                String fallbackPath, MediaFile.DeliveryTypeEnum deliveryType, boolean isLive, boolean isLiveToVod) {
        // Throws NullPointerException on a null item before any field or touch state changes.
        this.playbackItem = Objects.requireNonNull(content);
        this.contentValidateListener = contentValidateListener;
        this.watchPath = watchPath;
        this.fallbackPath = fallbackPath;
        this.deliveryType = deliveryType;
        this.isLive = isLive;
        this.isLiveToVod = isLiveToVod;
        // Touch stays disabled until the next lookup state arrives and resetPlaybackLookup turns
        // it back on.
        ActivityTouchStateManager.disableTouch();
        // Subscribes before the load starts, so a state the load publishes is received by
        // handlePlaybackLookup.
        bindToPlaybackStateRelay();
        if (contentValidateListener != null) {
            // Tells the listener the content is not yet valid, with no fallback pair, before the
            // lookup begins.
            contentValidateListener.call(false, null);
        }
        playbackAuthService.loadVideoData(content.getId(), deliveryType);
    }

    /**
     * Streams the item with its own watch path and path, and also sets the page-entry item that
     * the watch page receives.
     */
    public void validateContent(ItemSummary content, ItemSummary pageEntryItem) {
        this.pageEntryItem = pageEntryItem;
        validateContent(content, null, content.getWatchPath(), content.getPath(), MediaFile.DeliveryTypeEnum.STREAM);
    }

    /**
     * Shortest form: stream delivery, no listener, paths taken from the item, not live.
     */
    public void validateContent(ItemSummary content) {
        validateContent(content, null, content.getWatchPath(), content.getPath(), MediaFile.DeliveryTypeEnum.STREAM);
    }

    public void validateContent(ItemSummary content, Action2<Boolean, Pair<Boolean, String>> contentValidateListener,
                                MediaFile.DeliveryTypeEnum deliveryType) {
        validateContent(content, contentValidateListener, content.getWatchPath(), content.getPath(), deliveryType);
    }

    /**
     * Keeps isLive false, so the watch page type is LIVE_TO_VOD when isLiveToVod is set and VOD
     * otherwise.
     */
    public void validateContent(ItemSummary content, MediaFile.DeliveryTypeEnum deliveryType, boolean isLiveToVod) {
        validateContent(content, null, content.getWatchPath(), content.getPath(), deliveryType, false, isLiveToVod);
    }

    /**
     * Streams the item as live; because isLiveToVod is false, getPageWatchType returns LIVE.
     */
    public void validateLiveContent(ItemSummary content) {
        validateContent(content, null, content.getWatchPath(), content.getPath(), MediaFile.DeliveryTypeEnum.STREAM, true, false);
    }

    public MediaFile getDownloadMediaFile() {
        // Asks the service for its download file, whatever delivery type was requested here.
        return playbackAuthService.getMediaFileByDeliveryType(MediaFile.DeliveryTypeEnum.DOWNLOAD);
    }

    public PlaybackLookupState getPlaybackLookupState() {
        return playbackLookupState;
    }

    public boolean areMediaFilesReady() {
        return playbackLookupState != null
                && playbackLookupState == PlaybackLookupState.PLAYBACK_FILES_READY;
    }

    /**
     * @return true if files are ready and delivery type is download
     */
    public boolean isDownloadMediaFileAvailable() {
        // All three must hold: files are ready, the service has a download file, and the lookup
        // was started with DOWNLOAD delivery. A STREAM lookup returns false even when a download
        // file exists.
        return areMediaFilesReady()
                && getDownloadMediaFile() != null
                && getDeliveryType() != null
                && getDeliveryType() == MediaFile.DeliveryTypeEnum.DOWNLOAD;
    }

    public MediaFile.DeliveryTypeEnum getDeliveryType() {
        return deliveryType;
    }

    public boolean isSdFileUnavailable() {
        return playbackAuthService.isSdFileUnAvailable();
    }

    private void bindToPlaybackStateRelay() {
        // Adds the relay subscription to the inherited disposable container, so the clear in
        // resetPlaybackLookup ends it; errors on the relay are only logged.
        compositeDisposable.add(
                playbackAuthService.getPlaybackLookupStateRelay()
                        .subscribe(this::handlePlaybackLookup,
                                throwable -> AxisLogger.instance().e("Error occurred ", throwable)));
    }

    /**
     * Every state except the two authorisation ones ends in callContentValidator, and
     * contentIsValid stays true for all of them but PIN_REQUESTED. For example, OFFLINE yields
     * (true, (false, fallbackPath)).
     */
    private void handlePlaybackLookup(Pair<PlaybackLookupState, String> playbackStateResponse) {
        boolean contentIsValid = true;
        boolean useDefaultFile = false;
        // Each state is handled with no active relay subscription; only branches that call
        // bindToPlaybackStateRelay again hear the next state.
        resetPlaybackLookup();
        playbackLookupState = playbackStateResponse.first;
        // A null state skips the switch and reports valid content without fallback.
        if (playbackLookupState != null) {
            switch (playbackLookupState) {
                case DEVICE_IS_AUTHORISED:
                case NEW_DEVICE_REGISTERED:
                    // Authorisation is an intermediate step, so the helper resubscribes and
                    // returns without calling the listener, waiting for a later state.
                    bindToPlaybackStateRelay();
                    return;
                case PLAYBACK_FILES_READY:
                    // Only stream lookups navigate; for DOWNLOAD the listener alone is told the
                    // content is valid.
                    if (deliveryType == MediaFile.DeliveryTypeEnum.STREAM) {
                        Tuple4<ItemSummary, List<MediaFile>, MediaFormat, ItemSummary> tuple4 =
                                Tuple4.create(playbackItem,
                                        playbackAuthService.getPlaybackFiles(),
                                        playbackAuthService.getCurrentStreamPlaybackType(),
                                        pageEntryItem);

                        WatchPageType watchPageType = getPageWatchType();
                        pageNavigator.changeToWatchPage(watchPath, tuple4, watchPageType);
                        // The VIDEO_INITIALIZED event and its start time are recorded only when
                        // the watch path resolves to a page route.
                        if (getPageRoute() != null) {
                            analyticsActions.createPlaybackEvent(PlaybackEvent.Type.VIDEO_INITIALIZED,
                                    new AnalyticsUiModel().pageRoute(getPageRoute()).itemSummary(playbackItem));
                            analyticsActions.setVideoInitializedTime(TimeUtils.currentTimeMillis());
                        }

                    }
                    break;
                case PIN_REQUESTED:
                    // The listener hears invalid content now; the outcome that matters comes after
                    // the PIN dialog closes.
                    contentIsValid = false;
                    RxEventBus.getInstance().postShowConfirmPinDialog(positiveResult -> {
                        if (positiveResult.first == ButtonAction.POSITIVE) {
                            // Resubscribes before authorising, so the state produced by the
                            // PIN-guarded authorisation reaches this handler.
                            bindToPlaybackStateRelay();
                            // The entered PIN travels in the second element of the dialog result.
                            // A successful result only posts the PIN-confirmed event; navigation
                            // and the listener are still driven by handlePlaybackLookup.
                            compositeDisposable.add(
                                    playbackAuthService.authorizePlaybackAndLoadDataGuarded(playbackItem.getId(),
                                            positiveResult.second, getDeliveryType())
                                            .subscribe(mediaFiles -> RxEventBus.getInstance().postPinConfirmResultOk(),
                                                    throwable -> AxisLogger.instance().e("video load error", throwable)));
                        } else {
                            // Any other button reports valid content without fallback, which also
                            // clears the listener.
                            callContentValidator(true, false);
                        }
                    });
                    break;
                case ERROR_PIN_INCORRECT:
                    RxEventBus.getInstance().postShowErrorMessageResDialogEvent(R.string.dlg_title_invalid_pin_error,
                            R.string.dlg_msg_invalid_pin_error);
                    // Tells the PIN dialog flow that the entry failed, on top of the error dialog
                    // above.
                    RxEventBus.getInstance().postPinConfirmResultError("Incorrect PIN");
                    triggerPlaybackErrorEvent(playbackStateResponse.first);
                    break;
                case ERROR_NO_VALID_ENTITLEMENT:
                    // content not valid or restricted
                    // validate restriction has fallback
                    if (!StringUtils.isNull(fallbackPath)) {
                        // With a fallback path, the listener receives (true, (true, fallbackPath))
                        // and no restriction dialog is shown; the error event is logged in both
                        // branches.
                        useDefaultFile = true;
                    } else {
                        RxEventBus.getInstance().postShowErrorMessageResDialogEvent(
                                new Pair<>(R.string.dlg_title_player_video_restricted_error,
                                        R.string.dlg_msg_player_video_restricted_error));
                    }
                    triggerPlaybackErrorEvent(playbackStateResponse.first);
                    break;
                case OFFLINE:
                    // Offline shows its dialog but logs no analytics error event.
                    RxEventBus.getInstance().postShowErrorMessageResDialogEvent(
                            new Pair<>(R.string.dlg_title_offline_no_connection,
                                    R.string.dlg_msg_offline_limited_browsing));
                    break;
                default:
                    // Download failures show their own dialog and, unlike stream failures, log no
                    // error event.
                    if (deliveryType == MediaFile.DeliveryTypeEnum.DOWNLOAD) {
                        RxEventBus.getInstance().postShowErrorMessageResDialogEvent(
                                new Pair<>(R.string.dlg_title_unable_download,
                                        R.string.dlg_msg_unable_download));
                    } else {
                        RxEventBus.getInstance().postShowErrorMessageResDialogEvent(
                                new Pair<>(R.string.dlg_title_player_common_error,
                                        R.string.dlg_msg_player_common_error));
                        triggerPlaybackErrorEvent(playbackStateResponse.first);
                    }
                    break;
            }
        }
        callContentValidator(contentIsValid, useDefaultFile);
    }

    private void callContentValidator(boolean contentIsValid, boolean useDefaultFile) {
        // Valid results clear the listener, so it fires once per successful lookup; invalid ones
        // keep it for the result that follows the PIN dialog.
        if (contentValidateListener != null) {
            contentValidateListener.call(contentIsValid, new Pair<>(useDefaultFile, fallbackPath));
            if (contentIsValid) {
                contentValidateListener = null;
            }
        } else {
            // With no listener, as after the listener-free overloads, the outcome is only logged.
            AxisLogger.instance().e("ContentValidator not implemented");
        }
    }

    private void resetPlaybackLookup() {
        // Undoes the touch block from validateContent.
        ActivityTouchStateManager.enableTouch();
        compositeDisposable.clear();
    }

    private void triggerPlaybackErrorEvent(PlaybackLookupState lookupState) {
        if (getPageRoute() != null && playbackItem != null) {
            // Uses the error the service recorded and substitutes an AxisException when it has
            // none; a null item duration is sent as 0.
            Throwable errorThrowable = playbackAuthService.getErrorThrowable() == null ? new AxisException("Unknown playback error") : playbackAuthService.getErrorThrowable();
            analyticsActions.createPlaybackEvent(PlaybackEvent.Type.VIDEO_ERROR,
                    new AnalyticsUiModel().pageRoute(getPageRoute())
                            .itemSummary(playbackItem).path(watchPath)
                            .duration(playbackItem.getDuration() == null ? 0 : playbackItem.getDuration())
                            .throwable(errorThrowable).errorCode(lookupState.getValue()));
        }
    }

    private PageRoute getPageRoute() {
        // A null watch path yields no route, which callers take as the signal to skip analytics.
        if (watchPath == null) {
            return null;
        }
        return pageNavigator.getPageRoute(Screen.forPath(watchPath));
    }

    private WatchPageType getPageWatchType() {
        WatchPageType watchPageType;

        // isLiveToVod wins over isLive: when both are true the result is LIVE_TO_VOD.
        if (isLiveToVod) {
            watchPageType = WatchPageType.LIVE_TO_VOD;
        } else if (isLive) {
            watchPageType = WatchPageType.LIVE;
        } else {
            watchPageType = WatchPageType.VOD;
        }

        return watchPageType;
    }
}
