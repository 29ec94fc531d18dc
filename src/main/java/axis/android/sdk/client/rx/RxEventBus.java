/*
 * Process-wide event bus: UI, player and network code post events through the post methods, and
 * subscribers read the matching relay through the getters. Each event kind sits on its own
 * RxRelay, and relays have no terminal events, so no stream ever completes or errors out.
 * PublishRelays deliver only events posted after a subscriber joins; the next-episode and
 * distributor-session relays are BehaviorRelays that hold their latest value. Dialog events carry
 * callbacks in their payload, so the code that shows a dialog can report the user's choice back to
 * whoever posted it.
 */
package axis.android.sdk.client.rx;

import android.view.View;

import androidx.core.util.Pair;

import axis.android.sdk.client.app.AppLifecycleEvent;
import axis.android.sdk.client.ui.dialogs.model.ButtonAction;
import axis.android.sdk.client.ui.dialogs.model.MessageDialogUiModel;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.playback.model.VideoQuality;
import axis.android.sdk.service.model.AccountDevices;
import axis.android.sdk.service.model.Device;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class RxEventBus {
    /**
     * Lazily created singleton, guarded by the synchronized getInstance.
     */
    private static RxEventBus instance;

    private final PublishRelay<Throwable> showErrorDialogRelay = PublishRelay.create();
    private final PublishRelay<Pair<String, String>> showErrorMessageDialogRelay = PublishRelay.create();
    private final PublishRelay<Pair<Integer, Integer>> showErrorMessageResDialogRelay = PublishRelay.create();
    private final PublishRelay<Consumer<Pair<ButtonAction, String>>> showConfirmPinDialogRelay = PublishRelay.create();
    private final PublishRelay<String> chainplayPinRequest = PublishRelay.create();
    /**
     * BehaviorRelay keeps the latest posted episode id, so a subscriber that joins later still
     * receives it immediately.
     */
    private final BehaviorRelay<String> nextEpisodeRelay = BehaviorRelay.create();
    private final PublishRelay<String> userTokenRefreshedRelay = PublishRelay.create();
    private final PublishRelay<String> trackFeaturedPageEvent = PublishRelay.create();
    private final PublishRelay<Throwable> networkError = PublishRelay.create();
    /**
     * Seeded with false, so a subscriber receives a value at once even before anything is posted.
     */
    private final BehaviorRelay<Boolean> distributorSessionActiveRelay = BehaviorRelay.createDefault(false);
    private final PublishRelay<MessageDialogUiModel> showMessageDialog = PublishRelay.create();
    private final PublishRelay<Pair<AccountDevices, Action1<Device>>> promptDeregisterSubject = PublishRelay.create();
    private final PublishRelay<Consumer<Pair<ButtonAction, String>>> showConfirmPasswordDialogRelay = PublishRelay.create();
    private final PublishRelay<Pair<Consumer<Pair<ButtonAction, VideoQuality>>, VideoQuality>> showDownloadQualityDialogRelay = PublishRelay.create();
    private final PublishRelay<String> backToHomeRequest = PublishRelay.create();
    private final PublishRelay<String> hardRefreshRequest = PublishRelay.create();

    /**
     * Package-private and non-final, unlike the other relays. It carries both outcomes: success as
     * PIN_CONFIRM_OK and failure as whatever string postPinConfirmResultError receives.
     */
    PublishRelay<String> confirmPinResultRelay = PublishRelay.create();
    private PublishRelay<Pair<Boolean, View>> ch1PlayerFocusRequest = PublishRelay.create();
    private PublishRelay<Boolean> ch1PinCancelRequest = PublishRelay.create();
    private PublishRelay<String> itemDetailOverlayAnalyticsRelay = PublishRelay.create();

    public static final String CONFIRM_FAILED = "Incorrect PIN";
    public static final String PIN_CONFIRM_OK = "confirm_ok";
    private final PublishRelay<AppLifecycleEvent> appLifecycleEventsRelay = PublishRelay.create();

    private RxEventBus() {
    }

    /**
     * Synchronized so that two threads calling it first cannot each build a separate bus; the
     * single instance then lives for the process.
     */
    public static synchronized RxEventBus getInstance() {
        if (instance == null) {
            instance = new RxEventBus();
        }
        return instance;
    }

    /**
     * Typed as Observable, so holders of this handle can subscribe but not post through it.
     */
    public Observable<Throwable> getShowErrorDialogObservable() {
        return showErrorDialogRelay;
    }

    public Observable<Pair<String, String>> getShowErrorMessageDialogObservable() {
        return showErrorMessageDialogRelay;
    }

    public void postShowErrorDialogEvent(Throwable throwable) {
        showErrorDialogRelay.accept(throwable);
    }

    public void postShowErrorMessageDialogEvent(Pair<String, String> message) {
        showErrorMessageDialogRelay.accept(message);
    }
    public void postShowErrorMessageResDialogEvent(Pair<Integer, Integer> messageRes) {
        showErrorMessageResDialogRelay.accept(messageRes);
    }

    /**
     * Convenience overload that wraps the two resource ids in a Pair, title first, and posts on
     * the same relay as the Pair overload.
     */
    public void postShowErrorMessageResDialogEvent(int title, int message) {
        showErrorMessageResDialogRelay.accept(new Pair<>(title, message));
    }

    public void postShowDeregisterDeviceDialog(Pair<AccountDevices, Action1<Device>> deviceAction) {
        promptDeregisterSubject.accept(deviceAction);
    }

    /**
     * Posts to showConfirmPasswordDialogRelay, read through getShowConfirmPasswordDialog, not to
     * the PIN relay used by postShowConfirmPinDialog.
     */
    public void postShowConfirmDialog(Consumer<Pair<ButtonAction, String>> pinConfirmationCallback) {
        showConfirmPasswordDialogRelay.accept(pinConfirmationCallback);
    }

    public void postShowConfirmPinDialog(Consumer<Pair<ButtonAction, String>> pinConfirmationCallback) {
        showConfirmPinDialogRelay.accept(pinConfirmationCallback);
    }

    public void postShowMessageDialog(MessageDialogUiModel uiModel) {
        showMessageDialog.accept(uiModel);
    }

    /**
     * The payload pairs a callback, which takes the pressed button and a quality, with a separate
     * VideoQuality value.
     */
    public void postShowDownloadQualityDialog(Pair<Consumer<Pair<ButtonAction, VideoQuality>>, VideoQuality> downloadQualitySelectedCallback) {
        showDownloadQualityDialogRelay.accept(downloadQualitySelectedCallback);
    }

    /**
     * Returns the relay itself, so holders can post as well as subscribe; getConfirmPinResult
     * exposes the same relay as a read-only Observable.
     */
    public PublishRelay<String> getConfirmPinResultRelay() {
        return confirmPinResultRelay;
    }

    public void postAppLifecycleEvent(AppLifecycleEvent appLifecycleEvent) {
        appLifecycleEventsRelay.accept(appLifecycleEvent);
    }

    public Observable<String> getConfirmPinResult() {
        return confirmPinResultRelay;
    }

    /**
     * Success and failure share one relay, so subscribers tell them apart only by comparing the
     * value with PIN_CONFIRM_OK.
     */
    public void postPinConfirmResultOk() {
        confirmPinResultRelay.accept(PIN_CONFIRM_OK);
    }

    public void postPinConfirmResultError(String error) {
        confirmPinResultRelay.accept(error);
    }

    public void postChainplayPinRequest(String content) {
        chainplayPinRequest.accept(content);
    }

    public void postBackToHomeRequest(String content) {
        backToHomeRequest.accept(content);
    }

    public void postHardRefreshRequest(String content) {
        hardRefreshRequest.accept(content);
    }

    public void postCh1PlayerFocusRequest(Pair<Boolean, View> data) {
        ch1PlayerFocusRequest.accept(data);
    }

    /**
     * Returns the mutable relay, so callers can post as well as subscribe; the same holds for
     * every getter typed PublishRelay or BehaviorRelay.
     */
    public PublishRelay<Pair<Boolean, View>> getCh1PlayerFocusRequest() {
        return ch1PlayerFocusRequest;
    }

    public void postCh1PinCancelRequest(Boolean cancelPin) {
        ch1PinCancelRequest.accept(cancelPin);
    }

    public PublishRelay<Pair<AccountDevices, Action1<Device>>> getPromptDeregisterDeviceObservable() {
        return promptDeregisterSubject;
    }

    public PublishRelay<Consumer<Pair<ButtonAction, String>>> getShowConfirmPasswordDialog() {
        return showConfirmPasswordDialogRelay;
    }

    public PublishRelay<Consumer<Pair<ButtonAction, String>>> getShowConfirmPinDialog() {
        return showConfirmPinDialogRelay;
    }

    public PublishRelay<Pair<Consumer<Pair<ButtonAction, VideoQuality>>, VideoQuality>> getShowDownloadQualityDialog() {
        return showDownloadQualityDialogRelay;
    }

    public PublishRelay<String> getChainplayPinRequest() {
        return chainplayPinRequest;
    }

    public PublishRelay<String> getBackToHomeRequest() {
        return backToHomeRequest;
    }

    public PublishRelay<String> getHardRefreshRequest() {
        return hardRefreshRequest;
    }

    public PublishRelay<Pair<Integer, Integer>> getShowErrorMessageResDialogRelay() {
        return showErrorMessageResDialogRelay;
    }

    public BehaviorRelay<String> getNextEpisodeRelay() {
        return nextEpisodeRelay;
    }

    /**
     * The BehaviorRelay stores this id and replays it to later subscribers until another id is
     * posted.
     */
    public void postNextEpisodeRelay(String nextEpisodeId) {
        nextEpisodeRelay.accept(nextEpisodeId);
    }

    public PublishRelay<String> getTrackFeaturedPageEvent() {
        return trackFeaturedPageEvent;
    }

    /**
     * Emits a placeholder string; subscribers learn only that the event happened, with no data
     * attached.
     */
    public void postTrackFeaturedPageEvent() {
        trackFeaturedPageEvent.accept("");
    }

    public PublishRelay<String> getUserTokenRefreshedRelay() {
        return userTokenRefreshedRelay;
    }

    /**
     * Same signal-only pattern as postTrackFeaturedPageEvent: the emission matters, not the
     * payload.
     */
    public void postUserTokenRefreshed() {
        userTokenRefreshedRelay.accept("");
    }

    public void postNetworkError(Throwable throwable) {
        networkError.accept(throwable);
    }

    public PublishRelay<Throwable> getNetworkError() {
        return networkError;
    }

    public PublishRelay<MessageDialogUiModel> getShowMessageDialog() {
        return showMessageDialog;
    }

    public PublishRelay<Boolean> getCh1PinCancelRequest() {
        return ch1PinCancelRequest;
    }

    /**
     * Read-only view of lifecycle events; being a PublishRelay, events posted before subscribing
     * are not replayed.
     */
    public Observable<AppLifecycleEvent> getAppLifecycleEvents() {
        return appLifecycleEventsRelay;
    }

    public void postItemDetailOverlayAnalyticsEvent(String actionName) {
        itemDetailOverlayAnalyticsRelay.accept(actionName);
    }

    public Observable<String> getItemDetailOverlayAnalyticsEvents() {
        return itemDetailOverlayAnalyticsRelay;
    }
}
