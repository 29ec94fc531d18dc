/*
 * Drives playback authorisation for an item. When signed in, it fetches the account's devices,
 * registers this device if its id is not listed, and then loads the item's media files; when
 * signed out, it loads free media files directly. Progress and failures are pushed as
 * (PlaybackLookupState, message) pairs through a relay that callers reach via
 * getPlaybackLookupStateRelay. Loaded files, the last error and the device list are kept in
 * mutable fields that getters such as getMediaFileByDeliveryType and getCurrentStreamPlaybackUrl
 * read later. loadVideoData has to run first, because it sets the item id that file loading and
 * the retry after deregistration use.
 */
package axis.android.sdk.client.player;

import androidx.core.util.Pair;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.base.network.util.NetworkUtils;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.content.itementry.VideoActions;
import axis.android.sdk.client.player.util.PlayerUtils;
import axis.android.sdk.client.util.EnvironmentUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.playback.PlaybackLookupState;
import axis.android.sdk.common.playback.model.VideoQuality;
import axis.android.sdk.common.util.MediaFormat;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.AccountDevices;
import axis.android.sdk.service.model.Device;
import axis.android.sdk.service.model.DeviceRegistrationRequest;
import axis.android.sdk.service.model.MediaFile;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Class responsible for playback authorisation process flow i.e. device control.
 */
public class PlaybackAuthorisationService {

    private final String deviceName;
    private final String deviceID;

    private final AccountActions accountActions;
    private final VideoActions videoActions;
    private final ProfileActions profileActions;

    /**
     * A PublishRelay delivers only to subscribers present at the time and never terminates, so
     * states emitted before a subscriber attaches are lost to it.
     */
    private final PublishRelay<Pair<PlaybackLookupState, String>> playbackLookupStateRelay
            = PublishRelay.create();

    /**
     * Set by loadVideoData and reused by getVideoFiles and by the restart after deregistration.
     */
    private String itemId;

    /**
     * Null means not loaded yet, or cleared by a new loadVideoData; an empty list means the load
     * finished but found nothing.
     */
    private List<MediaFile> mediaFiles;
    private Throwable errorThrowable;

    /**
     * Reset to false at the start of each non-stream lookup. It becomes true when, under the
     * standard-quality preference, a non-SD file of the requested type comes before any SD file,
     * including when no SD file exists.
     */
    private boolean isSdFileUnAvailable;

    private AccountDevices accountDevices;

    /**
     * Holds the device lookup and the file lookups that follow it, so disposing the handle
     * returned by loadVideoData cancels the whole chain.
     */
    private CompositeDisposable lookupDisposables;

    public PlaybackAuthorisationService(String deviceName, String deviceId, ContentActions contentActions) {
        this.deviceName = deviceName;
        this.deviceID = deviceId;
        this.accountActions = contentActions.getAccountActions();
        this.videoActions = contentActions.getVideoActions();
        this.profileActions = contentActions.getProfileActions();
    }

    public PublishRelay<Pair<PlaybackLookupState, String>> getPlaybackLookupStateRelay() {
        return playbackLookupStateRelay;
    }

    /**
     * Loads or gets media file with given item id.
     *
     * @param deliveryType streaming or downloading content delivery
     * @return subscription
     */
    public Disposable loadVideoData(String itemId, MediaFile.DeliveryTypeEnum deliveryType) {
        this.itemId = itemId;
        // Old files are cleared so the getters report nothing until the new lookup finishes.
        this.mediaFiles = null;

        if (accountActions.isAuthorized()) {
            // Each signed-in call creates a fresh container; the previous container is not
            // disposed here, so the handle each caller receives remains that caller's to dispose.
            lookupDisposables = new CompositeDisposable();
            lookupDisposables.add(accountActions.getDevices()
                    .subscribe(this::onDevices, this::onDeviceError));
            return lookupDisposables;
        } else {
            // When signed out, device control is skipped and the file subscription itself is
            // returned.
            return getVideoFiles(deliveryType);
        }
    }

    private Disposable getVideoFiles(MediaFile.DeliveryTypeEnum deliveryType) {
        // Fails fast when no item id has been set.
        if (StringUtils.isNull(itemId)) {
            throw new IllegalStateException("Item ID is null checking video files");
        }

        ItemParams params = PlayerUtils.createItemParams(itemId, deliveryType);
        // The endpoint is chosen by the sign-in state at this moment: account videos with a
        // guarded fallback, or free videos.
        if (accountActions.isAuthorized()) {
            return accountActions.getVideos(params)
                    .onErrorResumeNext(throwable -> checkForVideoGuarded(throwable, params))
                    .subscribe(this::setupPlaybackFiles, this::processVideoLoadError);
        } else {
            return videoActions.getVideosFree(params)
                    .subscribe(this::setupPlaybackFiles, this::processVideoLoadError);
        }
    }

    public Single<List<MediaFile>> checkForVideoGuarded(Throwable throwable, ItemParams contentParams) {
        // Only a rating-restriction error retries through the guarded endpoint; any other error is
        // kept for getErrorThrowable and emitted again unchanged.
        if (PlayerUtils.getPlaybackErrorCode(throwable) == PlaybackErrorCode.RATING_RESTRICTION) {
            return accountActions.getVideosGuarded(contentParams);
        } else {
            setErrorThrowable(throwable);
            return Single.error(throwable);
        }
    }

    public Throwable getErrorThrowable() {
        return errorThrowable;
    }

    private void setupPlaybackFiles(List<MediaFile> videoMediaFiles) {
        mediaFiles = videoMediaFiles;
        // A null or empty list becomes FILE_NOT_FOUND, so [] emits (FILE_NOT_FOUND, null) while a
        // one-file list emits (PLAYBACK_FILES_READY, null).
        PlaybackLookupState state = (mediaFiles == null || mediaFiles.isEmpty())
                ? PlaybackLookupState.FILE_NOT_FOUND
                : PlaybackLookupState.PLAYBACK_FILES_READY;
        playbackLookupStateRelay.accept(createStateLookupResult(state, null));
    }

    private void setErrorThrowable(Throwable errorThrowable) {
        this.errorThrowable = errorThrowable;
    }

    /**
     * It chooses the HD video if HD preferences are set playback is allowed, or
     * else it returns the SD video.
     *
     * @return chosen media file.
     */
    public MediaFile getMediaFileByDeliveryType(final MediaFile.DeliveryTypeEnum deliveryTypeEnum) {
        if (mediaFiles == null) {
            return null;
        } else {
            MediaFile newestVideo = null;
            // The SD flag is reset only for non-stream lookups, so a stream lookup leaves the
            // previous value in place.
            if (deliveryTypeEnum != MediaFile.DeliveryTypeEnum.STREAM) {
                isSdFileUnAvailable = false;
            }
            for (MediaFile videoMedia : mediaFiles) {
                if (videoMedia.getDeliveryType() != deliveryTypeEnum) {
                    continue;
                }

                // A stream lookup returns the first stream file in list order and ignores the
                // quality preference.
                if (deliveryTypeEnum == MediaFile.DeliveryTypeEnum.STREAM) {
                    return videoMedia;
                }

                // Any preference other than STANDARD keeps the matching file that
                // PlayerUtils.isMediaFileMorePreferable ranks highest.
                if (accountActions.getQualityPref() != VideoQuality.STANDARD) {
                    if (newestVideo == null || PlayerUtils.isMediaFileMorePreferable(videoMedia, newestVideo)) {
                        newestVideo = videoMedia;
                    }
                } else {
                    // Under STANDARD the search stops at the first SD file: [HD, SD] returns SD
                    // with the flag true, [SD, HD] returns SD with it false, and [HD] returns null
                    // with it true.
                    if (videoMedia.getResolution() == MediaFile.ResolutionEnum.SD) {
                        newestVideo = videoMedia;
                        break;
                    }
                    isSdFileUnAvailable = true;
                }
            }
            // Null when no file has the requested delivery type or, under STANDARD, when none of
            // them is SD.
            return newestVideo;
        }
    }

    /**
     * Returns all playback files
     */
    public List<MediaFile> getPlaybackFiles() {
        return mediaFiles;
    }

    public String getCurrentStreamPlaybackUrl() {
        if (mediaFiles == null) {
            return null;
        } else {
            MediaFile streamFile = getMediaFileByDeliveryType(MediaFile.DeliveryTypeEnum.STREAM);
            return streamFile != null ? streamFile.getUrl() : null;
        }
    }

    public Single<List<MediaFile>> authorizePlaybackAndLoadDataGuarded(final String itemId,
                                                                       final String pin,
                                                                       final MediaFile.DeliveryTypeEnum deliveryTypeEnum) {
        // Unlike the other loads, this hands the Single back to the caller. On success it still
        // stores the files and emits a ready or not-found state, and on failure it emits an error
        // state, before the caller sees the result.
        return accountActions.authorizeDataGuarded(
                PlayerUtils.createItemParams(itemId, deliveryTypeEnum), pin)
                .doOnSuccess(this::setupPlaybackFiles)
                .doOnError(this::processVideoLoadError);
    }

    public MediaFormat getCurrentStreamPlaybackType() {
        // An empty list and a missing stream file both map to OTHER.
        if (mediaFiles == null || mediaFiles.isEmpty()) {
            return MediaFormat.OTHER;
        } else {
            MediaFile streamFile = getMediaFileByDeliveryType(MediaFile.DeliveryTypeEnum.STREAM);
            return streamFile != null
                    ? MediaFormat.fromContentType(streamFile.getFormat())
                    : MediaFormat.OTHER;
        }
    }

    public ProfileModel getProfile() {
        return profileActions.getProfileModel();
    }

    public AccountDevices getDevices() {
        return accountDevices;
    }

    public void deregisterDevice(Device exceededDevice) {
        // The Disposable of this request is not kept; on success the whole lookup restarts for the
        // remembered item.
        accountActions.deregisterDevice(exceededDevice.getId())
                .subscribe(this::onDeregisteredDevice, this::onDeviceError);
    }

    public boolean isSdFileUnAvailable() {
        return isSdFileUnAvailable;
    }

    /**
     * Represents an intermediate result which is returned
     * to UI when error or warning occurs in playback pipeline.
     */
    private Pair<PlaybackLookupState, String> createStateLookupResult(PlaybackLookupState state, String errorMessage) {
        return new Pair<>(state, errorMessage);
    }

    private void onDevices(AccountDevices accountDevices) {
        // Cached for getDevices and copied onto the profile when there is one.
        this.accountDevices = accountDevices;
        List<Device> devices = accountDevices.getDevices();

        if (getProfile() != null) {
            getProfile().setAccountDevices(accountDevices);
        }

        if (devices != null) {
            for (int i = 0; i < devices.size(); i++) {
                // When this device's id is listed, the relay reports the device as authorised and
                // stream files are loaded inside the same disposable container.
                if (devices.get(i).getId().equals(deviceID)) {
                    playbackLookupStateRelay.accept(createStateLookupResult(PlaybackLookupState.DEVICE_IS_AUTHORISED, null));
                    lookupDisposables.add(getVideoFiles(MediaFile.DeliveryTypeEnum.STREAM));
                    return;
                }
            }
        }

        // Reached when the list is null or does not contain this device id.
        registerDevice();
    }

    private void onDeviceRegistered() {
        playbackLookupStateRelay.accept(createStateLookupResult(PlaybackLookupState.NEW_DEVICE_REGISTERED, null));
        // After registration, stream files are loaded the same way as for a device that was
        // already listed.
        lookupDisposables.add(getVideoFiles(MediaFile.DeliveryTypeEnum.STREAM));
    }

    private void registerDevice() {
        DeviceRegistrationRequest request = createDeviceRegistrationRequest();

        // Only the success of registration matters; a failure goes to onDeviceError.
        lookupDisposables.add(accountActions.registerDevice(request)
                .subscribe(device -> onDeviceRegistered(), this::onDeviceError));
    }

    private DeviceRegistrationRequest createDeviceRegistrationRequest() {
        return new DeviceRegistrationRequest()
                .id(deviceID)
                .name(deviceName)
                .type(EnvironmentUtils.deviceType());
    }

    private void onDeregisteredDevice() {
        // Restarts from loadVideoData with the stored item id, so the device list is fetched
        // again.
        loadVideoData(itemId, MediaFile.DeliveryTypeEnum.STREAM);
    }

    private void onDeviceError(Throwable e) {
        ProfileModel profile = getProfile();
        // Zero remaining registrations is reported as the limit being reached, without logging.
        // Any other device failure, or a missing profile, is reported as a generic registration
        // error and logged.
        if (profile != null && profile.getDeviceRegistrationsRemaining() == 0) {
            playbackLookupStateRelay
                    .accept(createStateLookupResult(PlaybackLookupState.DEVICE_REGISTRATION_LIMIT_REACHED, null));
        } else {
            playbackLookupStateRelay
                    .accept(createStateLookupResult(PlaybackLookupState.DEVICE_REGISTRATION_ERROR, null));

            AxisLogger.instance().e("Device error ", e);
        }
    }

    private void processVideoLoadError(Throwable throwable) {
        // Emits the state mapped from the error together with a readable message, then records the
        // error for getErrorThrowable.
        playbackLookupStateRelay.accept(createStateLookupResult(PlayerUtils.getPlayBackLookupState(throwable),
                NetworkUtils.getErrorMessage(throwable)));
        this.errorThrowable = throwable;
        setErrorThrowable(throwable);
    }

}
