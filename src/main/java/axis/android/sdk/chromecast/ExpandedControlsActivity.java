/*
 * Shows a full-screen controller for media playing on a Cast receiver, with play/pause, 15-second
 * skips, a seek bar, subtitles, accessibility variants and a skip button driven by binge-marker
 * time codes. onCreate checks the cast session, inflates the layout and waits for the player
 * preferences handler before bindControls wires the clicks. After that, the remote media client's
 * status callback and progress listener keep the screen in step through updateMetaData,
 * updateControlStatus, updateCastStatusDisplay and checkBingMarkerButton. Each path branches on
 * chromecastHelper.isVideoLive(): live media shows schedule-based progress and reloads the cast
 * item to switch variants, while VOD uses a UIMediaController seek bar and toggles tracks in
 * place. Rx subscriptions collect in compositeDisposable, which is disposed in onDestroy, and
 * listeners registered in onResume are removed in onPause.
 */
package axis.android.sdk.chromecast;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import axis.android.sdk.chromecast.databinding.CustomExpandedControllerBinding;
import axis.android.sdk.chromecast.dialog.MenuOptionsAdapter;
import axis.android.sdk.chromecast.dialog.MenuOptionsItem;
import axis.android.sdk.chromecast.event.ChromecastAnalyticalEvent;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.util.TimeUtils;
import axis.android.sdk.common.util.ViewExtensions;
import axis.android.sdk.dr.DrCastingParams;
import axis.android.sdk.dr.VodSubtitlesHelper;
import axis.android.sdk.dr.dialog.DRSynDialogFragment;
import axis.android.sdk.dr.dialog.DrSynDialogListener;
import axis.android.sdk.dr.expandedcontrols.AccessibilityChecker;
import axis.android.sdk.dr.expandedcontrols.LiveAccessibility;
import axis.android.sdk.dr.util.DRAccessibilityUtil;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.TimeCodes;
import axis.android.sdk.uicomponents.UiUtils;
import axis.android.sdk.uicomponents.accessibility.AccessibilityHelper;
import axis.android.sdk.uicomponents.enums.AccessibilityTypeEnum;
import axis.android.sdk.uicomponents.overlay.SpinnerOptionsDialogFragment;

import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;
import com.google.android.gms.common.images.WebImage;

import dagger.android.AndroidInjection;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONObject;

public class ExpandedControlsActivity extends AppCompatActivity {
    /**
     * Tag under which the VOD accessibility options dialog is shown in the support fragment
     * manager.
     */
    private static final String ACCESSIBILITY_DIALOG = "AccessibilityDialog";

    /**
     * Both skip offsets are in milliseconds (15000 ms = 15 s); the back offset is negated where
     * the click listener uses it.
     */
    private static final int NEXT_FIFTEEN = 15000;
    private static final int BACK_FIFTEEN = 15000;
    /**
     * Milliseconds to wait after an accessibility option is picked before the options dialog is
     * dismissed.
     */
    private static final int DELAY_CLOSE_ACCESSIBILITY_DIALOG = 100;
    /**
     * Milliseconds per second; used to turn stream positions into whole seconds and to set the
     * progress listener interval (1000 ms for VOD, 30000 ms for live).
     */
    private static final int MILLS_TO_SEC = 1000;


    /**
     * Taken from the shared CastContext in onCreate; every remote media client lookup goes through
     * it, so it must be set before getRemoteMediaClient is called.
     */
    private SessionManager sessionManager;

    /**
     * A single instance, so the unregister/register pairs in registerMediaClient and
     * unregisterCallbacks always refer to the same callback object.
     */
    private final RemoteMediaClient.Callback remoteMediaClientListener = new RemoteMediaClientCallback();

    /**
     * Only created for VOD in bindControls; it stays null for live media, which onDestroy checks
     * before disposing it.
     */
    private UIMediaController uiMediaController;
    /**
     * Keeps the dialog shown most recently so the delayed dismiss in openVodAccessibilityDialog
     * can reach it.
     */
    private SpinnerOptionsDialogFragment accessibilityDialog;
    /**
     * Collects every Rx subscription of this screen; onDestroy disposes it and sets it to null.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Starts at -1, which matches none of the Cast player state constants, so the first status
     * update with a media session always refreshes the UI.
     */
    private int lastPlayerState = -1;

    @Inject
    ChromecastHelper chromecastHelper;

    @Inject
    VodSubtitlesHelper vodSubtitlesHelper;

    @Inject
    AccessibilityChecker accessibilityChecker;

    @Inject
    ChromecastMediaContext chromecastMediaContext;

    private CustomExpandedControllerBinding binding;
    /**
     * The media whose metadata is currently on screen; updateMetaData compares against it to skip
     * redraws, and trackEvent reads its stream duration.
     */
    private MediaInfo currentMediaInfo = null;
    /**
     * Accessibility options built from the VOD media files; it decides whether the accessibility
     * button is visible and feeds the options dialog.
     */
    private List<MenuOptionsItem> menuOptionsItemList = new ArrayList<>();
    /**
     * The live schedule item shown last, so progress ticks can redraw the live window without a
     * new lookup.
     */
    private ItemSchedule currentItemSchedule;
    /**
     * Time code matched at the latest progress tick; the skip button click seeks to its end time.
     */
    private TimeCodes currentTimeCode;
    /**
     * Playback position in whole seconds from the latest progress tick, reported by trackEvent as
     * the player position.
     */
    private int currentTimeInSecond = 0;
    /**
     * Cached in onResume; when false, checkBingMarkerButton does nothing and the skip button keeps
     * whatever visibility it had.
     */
    private boolean isSkipButtonHideThresholdValid;

    /**
     * Closes the screen once the cast session ends; it is registered in onCreate and onResume and
     * removed in onPause.
     */
    SessionManagerListener<CastSession> sessionManagerListener = new SessionManagerAdapter() {
        @Override
        public void onSessionEnded(CastSession session, int error) {
            finish();
        }
    };

    /**
     * Called at the interval set in registerMediaClient. For live media it ignores the position
     * and redraws the current schedule window; for VOD it shows position and duration as formatted
     * time text, with a separate string for the content description.
     */
    private final RemoteMediaClient.ProgressListener progressListener = (position, duration) -> {
        if (chromecastHelper.isVideoLive()) {
            setLiveDuration(currentItemSchedule);
        } else {
            binding.timeRemaining.setText(getResources().getString(R.string.time_remaining_txt, TimeUtils.INSTANCE.getStringForTime(position), TimeUtils.INSTANCE.getStringForTime(duration)));
            binding.timeRemaining.setContentDescription(getResources().getString(R.string.time_remaining_desc, TimeUtils.INSTANCE.getStringForTime(position), TimeUtils.INSTANCE.getStringForTime(duration)));
        }

        checkBingMarkerButton(position);
    };

    /**
     * Converts the position to whole seconds and asks BingeMarkerUtility for a time code at that
     * second. The button shows while the utility says it should and hides otherwise. The "shown"
     * analytics fire only on the hidden-to-visible change, so repeated ticks inside the same
     * marker send one event, not one per second.
     */
    private void checkBingMarkerButton(Long position) {

        boolean isSkipButtonHideThresholdValid = this.isSkipButtonHideThresholdValid;

        if (isSkipButtonHideThresholdValid) {

            // toSeconds truncates, so 65999 ms becomes 65 s.
            currentTimeInSecond = (int) TimeUnit.MILLISECONDS.toSeconds(position);

            currentTimeCode = BingeMarkerUtility.INSTANCE.getTimeCode(currentTimeInSecond);

            if (currentTimeCode != null) {
                if (BingeMarkerUtility.INSTANCE.shouldBingeMarkerButtonVisible(currentTimeCode, currentTimeInSecond, binding.skipButton)) {
                    if (binding.skipButton.getVisibility() == View.GONE) {
                        captureBingeMarkersVisibilityAnalytics(binding.skipButton.getText().toString());
                    }
                    binding.skipButton.setVisibility(View.VISIBLE);
                } else {
                    binding.skipButton.setVisibility(View.GONE);
                }
            } else {
                binding.skipButton.setVisibility(View.GONE);
            }
        }
    }


    /**
     * A missing threshold counts as valid and only a value of exactly 0 turns the skip button
     * logic off; any other number, negative ones included, keeps it on.
     */
    private Boolean isSkipButtonHideThresholdValid() {
        final Integer skipButtonHideThreshold = chromecastMediaContext.getSkipButtonHideThreshold();

        if (skipButtonHideThreshold == null)
            return true;

        return !(skipButtonHideThreshold == 0);
    }

    /**
     * The duration is the current media's stream duration truncated to seconds (3600500 ms gives
     * "3600") and the position is the last tick's second. currentMediaInfo must already be set by
     * updateMetaData.
     */
    public void trackEvent(String eventName) {
        Map<String, Object> customProperties = new HashMap<>();

        customProperties.put("duration", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(currentMediaInfo.getStreamDuration())));
        customProperties.put("playerPosition", String.valueOf(currentTimeInSecond));

        ItemSummary itemSummary = chromecastHelper.getItemSummary();
        chromecastMediaContext.trackPlayerEvent(eventName,
                customProperties,
                itemSummary);
    }

    /**
     * Null when there is no connected session or the receiver reports no media.
     */
    private MediaInfo getMediaInfo() {
        final RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        return remoteMediaClient == null
                ? null
                : remoteMediaClient.getMediaInfo();
    }

    /**
     * Shows the connecting text until the helper reports a selected route name, then names that
     * route.
     */
    public void updateCastStatusDisplay() {
        if (chromecastHelper.getSelectedRouteName() == null) {
            binding.txtCasting.setText(getString(R.string.connecting));
        } else {
            binding.txtCasting.setText(getString(R.string.connected_to, chromecastHelper.getSelectedRouteName()));
        }
    }


    /**
     * Redraws the image, title, description and accessibility state only when nothing has been
     * shown yet or the receiver's metadata differs from the last shown. Repeated status callbacks
     * therefore do not reload the image or start new accessibility checks. It returns early
     * without a client, without media info, or while the activity is finishing.
     */
    public void updateMetaData() {
        final RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if ((remoteMediaClient == null) || isFinishing()) {
            return;
        }

        MediaInfo mediaInfo = remoteMediaClient.getMediaInfo();

        if (mediaInfo == null) {
            return;
        }

        MediaMetadata mediaMetadata = mediaInfo.getMetadata();

        if (currentMediaInfo == null || !currentMediaInfo.getMetadata().equals(mediaMetadata)) {
            currentMediaInfo = mediaInfo;

            final WebImage image = getImage(mediaMetadata);

            // When there is no image, the previous picture stays in the view.
            if (image != null) {
                Glide.with(getApplicationContext())
                        .load(image.getUrl())
                        .into(binding.mainImage);
            }
            binding.txtTitle.setText(mediaMetadata.getString(MediaMetadata.KEY_TITLE));

            final String descriptionStr = mediaMetadata.getString(MediaMetadata.KEY_SUBTITLE);
            binding.txtDescription.setText(descriptionStr);
            binding.txtDescription.setContentDescription(MetadataUtils.INSTANCE.formatDescriptionDesc(this, descriptionStr));

            updateAccessibilityUi(remoteMediaClient, mediaInfo);

            // Live media redraws the schedule window; VOD reapplies the cc button's current
            // selection to the receiver's subtitle tracks.
            if (chromecastHelper.isVideoLive()) {
                setLiveDuration(currentItemSchedule);
            } else {
                setVodSubtitles(remoteMediaClient);
            }

        }
    }

    // Prefers the second image when more than one is available
    private WebImage getImage(MediaMetadata metadata) {
        // An empty image list also ends with null, as does missing metadata.
        if (metadata == null) {
            return null;
        } else {
            final List<WebImage> images = metadata.getImages();

            if (!images.isEmpty()) {
                if (images.size() > 1) {
                    return images.get(1);
                } else {
                    return images.get(0);
                }
            }
        }

        return null;
    }

    /**
     * Reads the "accessService" value from the media's custom JSON and maps it through
     * AccessibilityTypeEnum.fromString. It returns null when either the media info or its custom
     * data is missing.
     */
    private AccessibilityTypeEnum getAccessService(final @Nullable MediaInfo mediaInfo) {
        if (mediaInfo == null) {
            return null;
        } else {
            final JSONObject customData = mediaInfo.getCustomData();
            if (customData == null) {
                return null;
            } else {
                return AccessibilityTypeEnum.Companion.fromString(customData.optString("accessService"));
            }
        }
    }

    //region Drsyn button state

    private boolean isDrSynEnabled() {
        // True only when the media now on the receiver carries the DR_SYN access service.
        return getAccessService(getMediaInfo()) == AccessibilityTypeEnum.DR_SYN;
    }

    //endregion

    public void updateControlStatus() {
        // While buffering or loading the next item it only shows the spinner, leaving the
        // play/pause icon and enabled states as they were. When playing, live media gets a stop
        // icon and VOD a pause icon. The 15-second buttons are hidden for live media, and the
        // accessibility button's description is reset only when it is not selected.
        final RemoteMediaClient remoteMediaClient = getRemoteMediaClient();

        if (remoteMediaClient == null) {
            return;
        }

        if (remoteMediaClient.isBuffering() || remoteMediaClient.isLoadingNextItem()) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else if (remoteMediaClient.isPlaying()) {

            binding.playPause.setImageResource(chromecastHelper.isVideoLive() ? R.drawable.ic_stop : R.drawable.ic_pause);
            binding.playPause.setContentDescription(getString(R.string.cast_pause_btn_desc));
            binding.progressBar.setVisibility(View.GONE);
            enablePlaybackControls();
        } else {
            binding.playPause.setImageResource(R.drawable.ic_play);
            binding.playPause.setContentDescription(getString(R.string.cast_play_btn_desc));
            binding.progressBar.setVisibility(View.GONE);
            enablePlaybackControls();
        }

        binding.backFifteen.setContentDescription(getString(R.string.cast_back_15_desc));
        binding.nextFifteen.setContentDescription(getString(R.string.cast_forward_15_desc));
        binding.backFifteen.setVisibility(chromecastHelper.isVideoLive() ? View.GONE : View.VISIBLE);
        binding.nextFifteen.setVisibility(chromecastHelper.isVideoLive() ? View.GONE : View.VISIBLE);
        if (!binding.accButton.isSelected()) {
            binding.accButton.setContentDescription(AccessibilityHelper.INSTANCE.getPlayerAccessibilityDesc("", true, this));
        }
    }

    /**
     * Hidden when there are no options. With no service or STANDARD_VIDEO on the receiver, it
     * restores the default icon and deselects every item. Otherwise it selects the first item
     * whose type matches; when none matches, the button is left unchanged.
     */
    private void updateAccessibilityButton() {
        binding.accButton.setVisibility(menuOptionsItemList.isEmpty() ? View.GONE : View.VISIBLE);

        final AccessibilityTypeEnum service = getAccessService(getMediaInfo());

        if ((service == null) || (service == AccessibilityTypeEnum.STANDARD_VIDEO)) {
            binding.accButton.setImageDrawable(AccessibilityHelper.getPlayerAccessibilityDrawable(this, "", true));
            binding.accButton.setSelected(false);
            for (MenuOptionsItem item : menuOptionsItemList) {
                item.setSelected(false);
            }
        } else {
            Stream.of(menuOptionsItemList)
                    .filter(item -> item.getAccessibilityType() == service)
                    .findFirst()
                    .executeIfPresent(item -> {
                        item.setSelected(true);
                        binding.accButton.setImageDrawable(AccessibilityHelper.getPlayerAccessibilityDrawable(this, item.getName(), false));
                        binding.accButton.setContentDescription(AccessibilityHelper.INSTANCE.getPlayerAccessibilityDesc(item.getName(), false, this));
                        binding.accButton.setSelected(true);
                    });
        }
    }

    private void updateAccessibilityUi(final @Nullable RemoteMediaClient remoteMediaClient, final @Nullable MediaInfo mediaInfo) {

        if (chromecastHelper.isVideoLive()) {
            checkLiveAccessibility(mediaInfo);
            // For live media the cc state mirrors whether the receiver is playing the
            // HARDCODED_SUBTITLE variant, because live subtitles are a separate stream variant,
            // not a track.
            binding.ccButton.setSelected(getAccessService(mediaInfo) == AccessibilityTypeEnum.HARDCODED_SUBTITLE);
            binding.accButton.setSelected(isDrSynEnabled());
        } else {

            checkVodSubtitles(mediaInfo);

            checkVodAccessibility(remoteMediaClient, mediaInfo);

            updateSubtitlesButtonVod();
        }
    }

    /**
     * The check runs asynchronously; its result sets the visibility of the cc and accessibility
     * buttons, and errors go to the shared log handler.
     */
    private void checkLiveAccessibility(final @Nullable MediaInfo mediaInfo) {
        compositeDisposable.add(
                accessibilityChecker.checkLiveAccessibility(mediaInfo)
                        .subscribe(this::onCheckLiveAccessibilityResult, this::onCheckVodAccessibilityError));
    }

    private void onCheckLiveAccessibilityResult(LiveAccessibility liveAccessibility) {
        ViewExtensions.visibleIf(binding.ccButton, liveAccessibility.getHasSubtitles());
        ViewExtensions.visibleIf(binding.accButton, liveAccessibility.getHasDrSyn());
    }

    private void checkVodSubtitles(final @Nullable MediaInfo mediaInfo) {

        //Hide cc button if media doesn't have subtitles or it's sign language
        boolean hasSubtitles = getAccessService(mediaInfo) != AccessibilityTypeEnum.SIGN_LANGUAGE && accessibilityChecker.checkVodSubtitles(mediaInfo);
        ViewExtensions.visibleIf(binding.ccButton, hasSubtitles);
    }

    /**
     * Starts the check only with an active media session, a stream duration of at least -1 (the
     * Cast SDK's unknown-duration value), and a disposable container that has not been cleared by
     * onDestroy.
     */
    private void checkVodAccessibility(final @Nullable RemoteMediaClient remoteMediaClient, final @Nullable MediaInfo mediaInfo) {
        boolean hasMediaSession = mediaClientIsActive(remoteMediaClient);

        if (hasMediaSession && mediaInfo.getStreamDuration() >= -1L && compositeDisposable != null) {
            compositeDisposable.add(
                    accessibilityChecker.checkVodAccessibility(mediaInfo)
                            .subscribe(this::onCheckVodAccessibilityResult, this::onCheckVodAccessibilityError));
        }
    }

    /**
     * Rebuilds the list from scratch on each result, with one unselected item per media file whose
     * access service maps to a type other than STANDARD_VIDEO. Files sharing a type each add an
     * item. updateAccessibilityButton then marks the item that matches the receiver.
     */
    private void onCheckVodAccessibilityResult(List<MediaFile> mediaFiles) {
        menuOptionsItemList = new ArrayList<>();

        for (final MediaFile mediaFile : mediaFiles) {
            final AccessibilityTypeEnum accessibilityType = AccessibilityTypeEnum.Companion.fromString(mediaFile.getAccessService());

            if ((accessibilityType != null) && (accessibilityType != AccessibilityTypeEnum.STANDARD_VIDEO)) {
                menuOptionsItemList.add(new MenuOptionsItem(accessibilityType.getAccessibilityType(), false, accessibilityType));
            }
        }

        updateAccessibilityButton();
    }

    private void onCheckVodAccessibilityError(Throwable throwable) {
        AxisLogger.instance().e("Cannot check accessibility!", throwable);
    }

    /**
     * Takes the selected state from the receiver's active tracks, not from the local toggle, so
     * the button matches what actually plays.
     */
    private void updateSubtitlesButtonVod() {
        final RemoteMediaClient remoteMediaClient = getRemoteMediaClient();

        final boolean subtitlesActive = vodSubtitlesHelper.isVodSubtitlesActive(remoteMediaClient);
        binding.ccButton.setSelected(subtitlesActive);
        int descriptionRes = subtitlesActive ? R.string.cast_subtitles_on_description : R.string.cast_subtitles_off_description;
        binding.ccButton.setContentDescription(getString(descriptionRes));
    }

    /**
     * The seek bar stays disabled for live media because its progress is derived from the
     * schedule, not from a seekable stream.
     */
    public void enablePlaybackControls() {
        binding.playPause.setEnabled(true);
        binding.backFifteen.setEnabled(true);
        binding.nextFifteen.setEnabled(true);
        binding.seekBar.setEnabled(!chromecastHelper.isVideoLive());
    }

    /**
     * The selection is flipped first, so setSubtitles and the saved preference both read the new
     * state.
     */
    private void onSubtitlesClick(final ChromecastMediaContext.PlayerPreferencesHandler playerPreferencesHandler) {
        binding.ccButton.setSelected(!binding.ccButton.isSelected());
        String contentDescription = getString(binding.ccButton.isSelected() ? R.string.cast_subtitles_on_description : R.string.cast_subtitles_off_description);
        binding.ccButton.setContentDescription(contentDescription);
        setSubtitles();
        handleSavePreferences(playerPreferencesHandler.toggleSubtitles(binding.ccButton.isSelected(), chromecastHelper.isVideoLive()));
    }

    /**
     * Live media is reloaded as the HARDCODED_SUBTITLE or STANDARD_VIDEO variant from position 0;
     * VOD toggles subtitle tracks in place. Nothing happens without an active media session.
     */
    private void setSubtitles() {

        final RemoteMediaClient remoteMediaClient = getRemoteMediaClient();

        if (mediaClientIsActive(remoteMediaClient)) {
            if (chromecastHelper.isVideoLive()) {
                updateCastItem(
                        remoteMediaClient,
                        binding.ccButton.isSelected() ? AccessibilityTypeEnum.HARDCODED_SUBTITLE : AccessibilityTypeEnum.STANDARD_VIDEO,
                        true);
            } else {
                setVodSubtitles(remoteMediaClient);
            }
        }
    }

    private void setVodSubtitles(final @Nullable RemoteMediaClient remoteMediaClient) {
        vodSubtitlesHelper.toggleSubtitles(remoteMediaClient, binding.ccButton.isSelected());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // dagger-android expects activity injection before super.onCreate, so the injected helpers
        // exist for the rest of onCreate.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        updateRequestedOrientation();

        sessionManager = CastContext.getSharedInstance(getApplicationContext()).getSessionManager();

        if (sessionManager.getCurrentCastSession() == null) {
            finish();
        }

        // When the media context says the controller cannot start, the app is restarted and this
        // screen closed before any layout or listeners are set up.
        if (!chromecastMediaContext.isExpandedControlsAbleToStart()) {
            chromecastMediaContext.restartApp(this);
            finish();
            return;
        }

        sessionManager.addSessionManagerListener(sessionManagerListener, CastSession.class);

        binding = DataBindingUtil.setContentView(this, R.layout.custom_expanded_controller);

        // Click listeners are wired only once the preferences handler is emitted; until then the
        // buttons have no handlers.
        compositeDisposable.add(chromecastMediaContext.getPlayerPreferencesHandler()
                .subscribe(this::bindControls)
        );

        // Safe to repeat here and in bindControls and onResume, because registerMediaClient
        // removes its listeners before adding them.
        registerMediaClient();

        updateCastStatusDisplay();
        updateControlStatus();
    }

    /**
     * Tablets follow the sensor; phones are locked to portrait.
     */
    private void updateRequestedOrientation() {
        if (UiUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Each control needs the preferences handler so that its toggles can be saved. After wiring,
     * the client is registered again and the display refreshed. Live media then loads schedules
     * and listens for the DR Syn dialog result, while VOD binds the seek bar to a
     * UIMediaController.
     */
    private void bindControls(final ChromecastMediaContext.PlayerPreferencesHandler playerPreferencesHandler) {
        binding.ccButton.setOnClickListener(v -> onSubtitlesClick(playerPreferencesHandler));

        binding.accButton.setOnClickListener(view -> {
            if (chromecastHelper.isVideoLive()) {
                openDrSynDialog();
            } else {
                openVodAccessibilityDialog(playerPreferencesHandler);
            }
        });

        binding.playPause.setOnClickListener(view -> {
            final RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
            if (mediaClientIsActive(remoteMediaClient)) {
                if (remoteMediaClient.isPlaying()) {
                    remoteMediaClient.pause();
                } else {
                    remoteMediaClient.play();
                }
            }
        });

        binding.backFifteen.setOnClickListener(v -> updatePosition(-BACK_FIFTEEN));

        binding.nextFifteen.setOnClickListener(v -> updatePosition(NEXT_FIFTEEN));

        binding.back.setOnClickListener(v -> finish());

        // The skip button jumps to the end of the matched time code, converted from seconds to
        // milliseconds (end 90 gives 90000). The code is then removed from the utility so it will
        // not appear again, and the analytics are sent before the seek.
        binding.skipButton.setOnClickListener(v -> {

            if (currentTimeCode != null) {
                captureAnalytics(binding.skipButton.getText().toString());

                final int newPositionItem = currentTimeCode.getEndTime();

                final int finalPosition = (int) TimeUnit.SECONDS.toMillis(newPositionItem);

                BingeMarkerUtility.INSTANCE.removeTimeCodeFromArray(currentTimeCode);

                setPosition(finalPosition);
            }
        });


        chromecastHelper.initialiseChromecast(binding.mediaRouteButton);

        // The helper receives whatever client exists at binding time, which may be null without a
        // connected session.
        chromecastHelper.setRemoteMediaClient(getRemoteMediaClient());

        compositeDisposable.add(chromecastHelper.getChromeCastEventRelay()
                .subscribe(this::processChromecastEvent, throwable -> AxisLogger.instance().e("Error processing relay")));

        registerMediaClient();
        updateCastStatusDisplay();
        updateControlStatus();


        if (chromecastHelper.isVideoLive()) {
            chromecastHelper.loadNextSchedules(this::setLiveDuration);

            DRSynDialogFragment.setDialogResultListener(getSupportFragmentManager(), this, new DrSynDialogListener() {
                @Override
                public void onDismiss() {
                    DRAccessibilityUtil.requestAccessibilityFocus(binding.accButton);
                }

                @Override
                public void onSelect() {
                    onDrSynClick(playerPreferencesHandler);
                }
            });
        } else {
            this.uiMediaController = new UIMediaController(this);
            this.uiMediaController.bindSeekBar(binding.seekBar);
        }
    }

    /**
     * The event is chosen by comparing the button text to the localized skip-intro and
     * skip-summary strings; any other text sends nothing.
     */
    private void captureAnalytics(String skipButtonTitle) {

        if (skipButtonTitle.equals(getResources().getString(R.string.ec_skip_intro_title))) {
            trackEvent(ChromecastAnalyticalEvent.PLAYER_SKIP_INTRO_CLICKED.getEventName());
        } else if (skipButtonTitle.equals(getResources().getString(R.string.ec_skip_summary_title))) {
            trackEvent(ChromecastAnalyticalEvent.PLAYER_SKIP_RESUME_CLICKED.getEventName());
        }
    }

    private void captureBingeMarkersVisibilityAnalytics(String skipButtonTitle) {

        if (skipButtonTitle.equals(getResources().getString(R.string.ec_skip_intro_title))) {
            trackEvent(ChromecastAnalyticalEvent.PLAYER_SKIP_INTRO_SHOWN.getEventName());
        } else if (skipButtonTitle.equals(getResources().getString(R.string.ec_skip_summary_title))) {
            trackEvent(ChromecastAnalyticalEvent.PLAYER_SKIP_RESUME_SHOWN.getEventName());
        }
    }

    /**
     * The dialog opens with DR_SYN's current state on the receiver; its choice comes back through
     * the listener set in bindControls.
     */
    private void openDrSynDialog() {
        DRSynDialogFragment.newInstance(isDrSynEnabled()).show(getSupportFragmentManager(), null);
    }

    /**
     * Flips the receiver between DR_SYN and STANDARD_VIDEO, reloading live from position 0, and
     * saves the new state, the opposite of the value read before the reload.
     */
    private void onDrSynClick(final ChromecastMediaContext.PlayerPreferencesHandler playerPreferencesHandler) {
        final RemoteMediaClient remoteMediaClient = getRemoteMediaClient();

        if (remoteMediaClient != null) {
            final boolean isDrSynEnabled = isDrSynEnabled();

            updateCastItem(remoteMediaClient, isDrSynEnabled ? AccessibilityTypeEnum.STANDARD_VIDEO : AccessibilityTypeEnum.DR_SYN, true);

            handleSavePreferences(playerPreferencesHandler.toggleDrSyn(!isDrSynEnabled));
        }
    }

    /**
     * Picking an option posts the button update to the view, schedules the dialog dismissal, and
     * with an active session reloads the media at the current position as the chosen variant.
     * Deselecting an option reloads STANDARD_VIDEO instead, and the type's string is saved as the
     * preference.
     */
    private void openVodAccessibilityDialog(final ChromecastMediaContext.PlayerPreferencesHandler playerPreferencesHandler) {
        MenuOptionsAdapter optionsAdapter = new MenuOptionsAdapter(item -> {
            binding.accButton.post(() -> {
                // The flag passed is the inverse of the selection, matching the default-state
                // calls elsewhere that pass an empty name with true.
                binding.accButton.setImageDrawable(AccessibilityHelper.getPlayerAccessibilityDrawable(this, item.getName(), !item.isSelected()));
                binding.accButton.setContentDescription(AccessibilityHelper.INSTANCE.getPlayerAccessibilityDesc(item.getName(), !item.isSelected(), this));
                binding.accButton.setSelected(item.isSelected());
            });

            // Completable.delay emits on RxJava's computation scheduler, so the dismissal is
            // posted back through the button's view.
            compositeDisposable.add(Completable.complete()
                    .delay(DELAY_CLOSE_ACCESSIBILITY_DIALOG, TimeUnit.MILLISECONDS)
                    .subscribe(() -> binding.accButton.post(() -> accessibilityDialog.dismiss())));

            final RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
            if (mediaClientIsActive(remoteMediaClient)) {
                final AccessibilityTypeEnum newAccessibilityType = item.isSelected() ? item.getAccessibilityType() : AccessibilityTypeEnum.STANDARD_VIDEO;
                updateCastItem(remoteMediaClient, newAccessibilityType, false);
                handleSavePreferences(playerPreferencesHandler.toggleVodAccessibility(newAccessibilityType.getAccessibilityType()));
            }
        }, menuOptionsItemList);

        accessibilityDialog = SpinnerOptionsDialogFragment.newInstance(getString(R.string.accessibility_options_header),
                optionsAdapter);
        accessibilityDialog.show(getSupportFragmentManager(), ACCESSIBILITY_DIALOG);
    }

    /**
     * Relative seek from the approximate stream position, for example 120000 - 15000 = 105000 ms.
     * No bounds are applied here, and nothing is done without an active media session.
     */
    private void updatePosition(final int offset) {
        final RemoteMediaClient remoteMediaClient = getRemoteMediaClient();

        if (mediaClientIsActive(remoteMediaClient)) {
            remoteMediaClient.seek(new MediaSeekOptions.Builder()
                    .setPosition(remoteMediaClient.getApproximateStreamPosition() + offset)
                    .build());
        }
    }

    /**
     * Absolute seek in milliseconds, used by the skip button; it does nothing without an active
     * media session.
     */
    private void setPosition(int positionMillis) {

        final RemoteMediaClient remoteMediaClient = getRemoteMediaClient();

        if (mediaClientIsActive(remoteMediaClient)) {
            remoteMediaClient.seek(new MediaSeekOptions.Builder()
                    .setPosition(positionMillis)
                    .build());
        }
    }

    /**
     * Live reloads start at 0 with autoplay 0. VOD keeps the position in whole seconds (125700 ms
     * gives 125) and uses the chainplay countdown. Metadata for the current content ID is fetched
     * first, so the receiver must still report media info when this runs.
     */
    private void updateCastItem(final RemoteMediaClient remoteMediaClient, final AccessibilityTypeEnum accessibilityType, boolean live) {
        final int playbackPosition = live ? 0 : (int) (remoteMediaClient.getApproximateStreamPosition() / MILLS_TO_SEC);
        final int autoplay = live ? 0 : chromecastMediaContext.getChainplayCountdown();

        final DrCastingParams params = new DrCastingParams(accessibilityType, playbackPosition, autoplay);
        compositeDisposable.add(chromecastMediaContext
                .loadMetadata(remoteMediaClient.getMediaInfo().getContentId(), live)
                .subscribe(m -> chromecastHelper.load(m, params)));
    }

    private boolean mediaClientIsActive(RemoteMediaClient remoteMediaClient) {
        return (remoteMediaClient != null) && remoteMediaClient.hasMediaSession();
    }

    /**
     * Removing before adding keeps a single registration however often this runs. The progress
     * interval is 30000 ms for live media and 1000 ms for VOD, and the metadata is refreshed right
     * after.
     */
    private void registerMediaClient() {
        final RemoteMediaClient remoteMediaClient = getRemoteMediaClient();

        if (remoteMediaClient != null) {
            remoteMediaClient.unregisterCallback(remoteMediaClientListener);
            remoteMediaClient.removeProgressListener(progressListener);
            remoteMediaClient.registerCallback(remoteMediaClientListener);
            remoteMediaClient.addProgressListener(progressListener, chromecastHelper.isVideoLive() ? MILLS_TO_SEC * 30 : MILLS_TO_SEC);
            updateMetaData();
        }
    }

    @Override
    protected void onResume() {
        // The screen closes when there is no session or the session is neither connected nor
        // connecting.
        final CastSession castSession = CastContext.getSharedInstance(getApplicationContext())
                .getSessionManager()
                .getCurrentCastSession();
        if (castSession == null || (!castSession.isConnected() && !castSession.isConnecting())) {
            finish();
        }

        // The threshold is read on every resume so changes made while paused take effect.
        isSkipButtonHideThresholdValid = isSkipButtonHideThresholdValid();

        // Re-adds the listeners that onPause removed.
        registerMediaClient();
        sessionManager.addSessionManagerListener(sessionManagerListener, CastSession.class);

        chromecastHelper.resume();

        super.onResume();
    }

    @Override
    protected void onPause() {
        // Listeners are removed while paused, so no UI updates run in the background; onResume
        // adds them back.
        chromecastHelper.pause();
        super.onPause();

        unregisterCallbacks();

        sessionManager.removeSessionManagerListener(sessionManagerListener, CastSession.class);
    }

    private void unregisterCallbacks() {
        final RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient != null) {
            remoteMediaClient.unregisterCallback(remoteMediaClientListener);
            remoteMediaClient.removeProgressListener(progressListener);
        }
    }

    @Override
    protected void onDestroy() {
        // Listeners are removed again here as well as in onPause.
        unregisterCallbacks();

        // After this the field is null, and checkVodAccessibility tests for that before
        // subscribing.
        if ((compositeDisposable != null) && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }

        if (uiMediaController != null) {
            uiMediaController.setPostRemoteMediaClientListener(null);
            uiMediaController.dispose();
        }

        super.onDestroy();
    }

    /**
     * Only a connected session yields a client; a session that is still connecting returns null.
     */
    private RemoteMediaClient getRemoteMediaClient() {
        final CastSession castSession = sessionManager.getCurrentCastSession();
        if ((castSession != null) && castSession.isConnected()) {
            return castSession.getRemoteMediaClient();
        }
        return null;
    }

    /**
     * An INVALIDATE or ERROR event from the helper closes the screen; other events are ignored.
     */
    public void processChromecastEvent(ChromecastHelper.ChromecastEvent event) {

        if ((event == ChromecastHelper.ChromecastEvent.INVALIDATE) ||
                (event == ChromecastHelper.ChromecastEvent.ERROR)) {
            finish();
        }
    }

    /**
     * A null schedule is ignored and the last one stays shown. Otherwise it is stored for later
     * ticks, and its start and end times are shown as HH:mm.
     */
    private void setLiveDuration(ItemSchedule itemSchedule) {
        if (itemSchedule == null) {
            return;
        }

        currentItemSchedule = itemSchedule;
        binding.timeRemaining.setText(getString(R.string.live_time, currentItemSchedule.getStartDate().toString("HH:mm"), currentItemSchedule.getEndDate().toString("HH:mm")));
        setLiveProgress(binding.seekBar, currentItemSchedule, () -> chromecastHelper.loadNextSchedules(this::setLiveDuration));
    }

    /**
     * Uses a millisecond scale relative to the schedule's start, and the bar is invisible before
     * the start. For a start of 20:00, an end of 21:00 and a current time of 20:15, max is 3600000
     * and progress is 900000. Once progress reaches max, the next schedules are loaded, and their
     * callback re-enters setLiveDuration.
     */
    private void setLiveProgress(SeekBar seekBar, ItemSchedule liveItemSchedule, Action loadNextSchedules) {
        if (liveItemSchedule.getStartDate().isAfterNow()) {
            seekBar.setVisibility(View.INVISIBLE);
        } else {
            seekBar.setVisibility(View.VISIBLE);

            int progressMillis = (int) TimeUtils.currentTime().minus(liveItemSchedule.getStartDate().getMillis()).getMillis();
            int maxValue = (int) liveItemSchedule.getEndDate().minus(liveItemSchedule.getStartDate().getMillis()).getMillis();

            seekBar.setMax(maxValue);
            seekBar.setProgress(progressMillis);

            if (progressMillis >= maxValue) {
                loadNextSchedules.call();
            }
        }
    }

    /**
     * Subscribes and tracks the save so it is cancelled on destroy; failures are only logged.
     */
    private void handleSavePreferences(Completable completable) {
        compositeDisposable.add(completable
                .doOnError(e -> AxisLogger.instance().e("Cannot save preference!", e))
                .subscribe());
    }

    /**
     * Receives receiver status and metadata changes and refreshes the UI only when something
     * relevant changed.
     */
    private class RemoteMediaClientCallback extends RemoteMediaClient.Callback {

        @Override
        public final void onStatusUpdated() {
            final RemoteMediaClient remoteMediaClient = getRemoteMediaClient();

            if (remoteMediaClient != null) {

                // Without a media session, VOD closes the screen, while live stays open.
                if (!remoteMediaClient.hasMediaSession()) {

                    if (!chromecastHelper.isVideoLive()) {
                        finish();
                    }

                } else {
                    AxisLogger.instance().e("On status updated: " + remoteMediaClient.getMediaStatus());
                    // The full refresh runs only when the player state differs from the last one
                    // seen, and the new state is stored afterwards.
                    if (remoteMediaClient.getMediaStatus().getPlayerState() != lastPlayerState) {
                        updateMetaData();
                        updateControlStatus();
                        updateCastStatusDisplay();

                        lastPlayerState = remoteMediaClient.getMediaStatus().getPlayerState();
                    }
                }
            } else {
                AxisLogger.instance().e("Remote media client is null ");
            }
        }

        @Override
        public final void onMetadataUpdated() {
            // No extra filtering here, because updateMetaData itself skips metadata that is
            // already shown.
            updateMetaData();
        }
    }
}
