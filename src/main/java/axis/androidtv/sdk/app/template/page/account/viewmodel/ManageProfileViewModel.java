package axis.androidtv.sdk.app.template.page.account.viewmodel;

import android.text.TextUtils;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.profile.ProfileType;
import axis.android.sdk.client.account.profile.ProfileUtils;
import axis.android.sdk.client.base.network.ResponseListener;
import axis.android.sdk.client.base.network.ResponseWrapper;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.base.BaseServiceViewModel;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.common.network.HttpResponseCode;
import axis.android.sdk.dr.util.FeaturesChecker;
import axis.android.sdk.navigation.api.NavigatorProfileUiModel;
import axis.android.sdk.navigation.api.PageNavigator;
import axis.android.sdk.service.model.ProfileCreationRequest;
import axis.android.sdk.service.model.ProfileSummary;
import axis.android.sdk.service.model.ProfileUpdateRequest;

import io.reactivex.Completable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Creating, renaming, re-aging and deleting profiles of the account, and setting the account PIN a
 * restricted profile needs. Each call runs one request; its outcome arrives as a State on the
 * success relay or as a message on the error relay (with state SERVICE_ERROR or OFFLINE).
 */
public class ManageProfileViewModel extends BaseServiceViewModel<ManageProfileViewModel.State> implements ResponseListener {

    public static final int PROFILE_NAME_MAX_LENGTH = 20;

    public enum State {
        IDLE, IN_PROGRESS, PROFILE_CREATED, PROFILE_UPDATED, PROFILE_DELETED, PIN_CREATED, SERVICE_ERROR, OFFLINE
    }

    public enum NameError {
        EMPTY, TOO_LONG, TAKEN
    }

    private final ContentActions contentActions;
    private final FeaturesChecker featuresChecker;
    private final AccountContentHelper accountContentHelper;
    private final ManagePinViewModel managePinViewModel;
    private final ResponseWrapper responseWrapper;

    @Inject
    public ManageProfileViewModel(ContentActions contentActions,
                                  ConnectivityModel connectivityModel,
                                  FeaturesChecker featuresChecker,
                                  AccountContentHelper accountContentHelper,
                                  ManagePinViewModel managePinViewModel) {
        super(connectivityModel);
        this.contentActions = contentActions;
        this.featuresChecker = featuresChecker;
        this.accountContentHelper = accountContentHelper;
        this.managePinViewModel = managePinViewModel;
        this.responseWrapper = new ResponseWrapper(this, contentActions.getAnalyticsActions());
        init();
    }

    @Override
    public void init() {
        setState(State.IDLE);
    }

    @Override
    public ResponseWrapper provideResponseHandler() {
        return responseWrapper;
    }

    public ManagePinViewModel getManagePinViewModel() {
        return managePinViewModel;
    }

    public PageNavigator getPageNavigator() {
        return contentActions.getPageNavigator();
    }

    public boolean isMinisjangEnabled() {
        return featuresChecker.isFeatureEnabled(FeaturesChecker.Feature.MINISJANG_UNIVERSE);
    }

    /**
     * The types a new profile can have: the ages, and a grown-up profile guarded by the PIN.
     */
    public List<ProfileType> getCreatableProfileTypes() {
        List<ProfileType> types = getAgeProfileTypes();
        types.add(ProfileType.RESTRICTED);
        return types;
    }

    /**
     * The ages an existing profile can be moved between. Minisjang only while the feature is on.
     */
    public List<ProfileType> getAgeProfileTypes() {
        List<ProfileType> types = new ArrayList<>();
        types.add(ProfileType.STANDARD);
        if (isMinisjangEnabled()) {
            types.add(ProfileType.MINISJANG);
        }
        types.add(ProfileType.RAMASJANG);
        types.add(ProfileType.ULTRA);
        return types;
    }

    /**
     * A profile without a known age segment counts as a grown-up one.
     */
    public ProfileType getProfileType(ProfileSummary profile) {
        if (profile == null) {
            return ProfileType.STANDARD;
        }
        ProfileType type = ProfileUtils.getTypeFromProfile(profile.getSegments(), Boolean.TRUE.equals(profile.getPinEnabled()));
        return type == ProfileType.UNKNOWN ? ProfileType.STANDARD : type;
    }

    public List<ProfileSummary> getProfiles() {
        return accountContentHelper.getProfiles();
    }

    public ProfileSummary getProfile(String profileId) {
        return profileId != null ? accountContentHelper.getProfileById(profileId) : null;
    }

    public boolean isPrimaryProfile(String profileId) {
        return profileId != null && accountContentHelper.isPrimaryProfile(profileId);
    }

    public boolean isCurrentProfile(String profileId) {
        return profileId != null && profileId.equals(accountContentHelper.getProfileId());
    }

    /**
     * The primary profile cannot be deleted, nor the one being watched.
     */
    public boolean isDeleteAllowed(String profileId) {
        return profileId != null && !isPrimaryProfile(profileId) && !isCurrentProfile(profileId);
    }

    /**
     * A restricted profile is guarded by the account PIN, so one must exist before it is created.
     */
    public boolean isPinRequired(ProfileType type) {
        return type == ProfileType.RESTRICTED && !managePinViewModel.isPinEnabled();
    }

    /**
     * Null when the name can be used. The profile's own current name (profileId given) is no clash.
     */
    public NameError validateName(String name, String profileId) {
        String trimmed = name != null ? name.trim() : "";
        if (trimmed.isEmpty()) {
            return NameError.EMPTY;
        }
        if (trimmed.length() > PROFILE_NAME_MAX_LENGTH) {
            return NameError.TOO_LONG;
        }
        for (ProfileSummary profile : getProfiles()) {
            if (!TextUtils.equals(profile.getId(), profileId) && profile.getName() != null
                    && profile.getName().trim().equalsIgnoreCase(trimmed)) {
                return NameError.TAKEN;
            }
        }
        return null;
    }

    /**
     * What the profile pages hand each other: the profile with its initial, name, colour and lock.
     */
    public NavigatorProfileUiModel createProfileUiModel(ProfileSummary profile) {
        String name = profile.getName() != null ? profile.getName() : "";
        return new NavigatorProfileUiModel(profile,
                profile.getId(),
                isPrimaryProfile(profile.getId()),
                Boolean.TRUE.equals(profile.getPinEnabled()),
                getInitials(name),
                name,
                NavigatorProfileUiModel.Type.EDIT,
                profile.getColor(),
                null);
    }

    public static String getInitials(String name) {
        String trimmed = name != null ? name.trim() : "";
        return trimmed.isEmpty() ? "" : trimmed.substring(0, 1).toUpperCase(Locale.getDefault());
    }

    /**
     * POST account/profiles with the name and the type's segments; a restricted profile is
     * created PIN-guarded.
     */
    public void createProfile(String name, ProfileType type) {
        ProfileCreationRequest request = new ProfileCreationRequest()
                .name(name.trim())
                .segments(new ArrayList<>(type.getSegmentationTags()))
                .pinEnabled(type == ProfileType.RESTRICTED);
        run(getAccountActions().addNewProfile(request).ignoreElement(), State.PROFILE_CREATED);
    }

    /**
     * PUT account/pin. On success isPinRequired() turns false.
     */
    public void createPin(String pin) {
        run(managePinViewModel.createPin(pin), State.PIN_CREATED);
    }

    public void renameProfile(String profileId, String name) {
        updateProfile(profileId, new ProfileUpdateRequest().name(name.trim()));
    }

    /**
     * Moves the profile to another age. A restricted profile keeps its PIN guard.
     */
    public void changeProfileType(String profileId, ProfileType type) {
        updateProfile(profileId, new ProfileUpdateRequest().segments(new ArrayList<>(type.getSegmentationTags())));
    }

    /**
     * Name and type together, as the edit form saves them.
     */
    public void updateProfile(String profileId, String name, ProfileType type) {
        updateProfile(profileId, new ProfileUpdateRequest()
                .name(name.trim())
                .segments(new ArrayList<>(type.getSegmentationTags()))
                .pinEnabled(type == ProfileType.RESTRICTED));
    }

    public void deleteProfile(String profileId) {
        run(getAccountActions().deleteProfile(profileId), State.PROFILE_DELETED);
    }

    /**
     * Ends the requests still running, for a screen that is going away.
     */
    public void release() {
        compositeDisposable.clear();
    }

    @Override
    public void onError(String errorMsg, Integer code, HttpResponseCode responseCode) {
        messageError(errorMsg, State.SERVICE_ERROR);
    }

    @Override
    public void onError(Throwable throwable) {
        // A request that never got an answer (NoConnectivityException is one) means the device is
        // offline or the service unreachable.
        if (throwable instanceof IOException) {
            messageError(throwable.getMessage(), State.OFFLINE);
        } else {
            messageError(throwable.getMessage(), State.SERVICE_ERROR);
        }
    }

    private void updateProfile(String profileId, ProfileUpdateRequest request) {
        run(getAccountActions().updateProfile(profileId, request), State.PROFILE_UPDATED);
    }

    private void run(Completable request, State doneState) {
        messageSuccess(State.IN_PROGRESS);
        compositeDisposable.add(request.subscribe(() -> messageSuccess(doneState),
                throwable -> handleError(throwable, null)));
    }

    private AccountActions getAccountActions() {
        return contentActions.getAccountActions();
    }
}
