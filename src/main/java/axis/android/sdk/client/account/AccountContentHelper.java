/*
 * Gives other parts of the app one entry point to account and profile state by forwarding to the
 * injected AccountActions and ProfileActions and reading most values from the AccountModel and
 * ProfileModel they hold. List requests go from getUserRelatedItemList, which turns the list id
 * into a ListItemType, through resolveItemList to a per-type loader that returns a Single.
 * Subscription and plan getters match the account's current subscription code against its
 * subscription list or the app config's plans, and yield null when nothing matches. The class and
 * its public methods are not final, so a subclass can replace individual loaders or getters.
 */
package axis.android.sdk.client.account;

import android.text.TextUtils;

import axis.android.sdk.analytics.model.PayloadUserProfiles;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Plan;
import axis.android.sdk.service.model.ProfileDetail;
import axis.android.sdk.service.model.ProfileSummary;
import axis.android.sdk.service.model.Subscription;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Class to export all account related data to various parts of platform, so it can be extended by any app.
 */

@Singleton
public class AccountContentHelper {
    /**
     * Replacement written in place of each character matched by REGEX in getMaskedUserId.
     */
    private static final String MASK_CHAR = "*";
    /**
     * Character class matching digits, lowercase letters and the comma; uppercase letters and
     * other symbols are left unmasked.
     */
    private static final String REGEX = "[0-9,a-z]";

    private final AccountActions accountActions;

    private final ProfileActions profileActions;

    /**
     * Both collaborators come from injection and the class keeps no other state, so every getter
     * reads the models as they are at call time.
     */
    @Inject
    public AccountContentHelper(AccountActions accountActions, ProfileActions profileActions) {
        this.accountActions = accountActions;
        this.profileActions = profileActions;
    }

    public boolean isAuthorized() {
        return accountActions.isAuthorized();
    }

    public boolean isAuthorizedNotAnonymous() {
        return accountActions.isAuthorizedNotAnonymous();
    }

    /**
     * Converts the id with ListItemType.fromString; DEFAULT_LIST counts as an unrecognized id and
     * yields a failed Single carrying IllegalStateException rather than a thrown exception.
     */
    public Single<ItemList> getUserRelatedItemList(String listId, ListParams listParams) {
        ListItemType listType = ListItemType.fromString(listId);
        if (listType != ListItemType.DEFAULT_LIST) {
            return resolveItemList(listType, listParams);
        } else {
            return Single.error(new IllegalStateException(String.format("User entry related list Id is not valid : %s", listId)));
        }
    }

    /**
     * Returns the account model's relay field itself, so subscribers receive the same account
     * actions the model publishes.
     */
    public PublishRelay<AccountModel.Action> getAccountUpdates() {
        return getAccountModel().updateAction;
    }

    public PublishRelay<ProfileModel.Action> getProfileUpdates() {
        return getProfileModel().getUpdateAction();
    }

    public String getPrimaryProfileId() {
        return getAccountModel().getPrimaryProfileId();
    }

    public List<ProfileSummary> getProfiles() {
        return getAccountModel().getProfiles();
    }

    public String getSegmentationTags() {
        return getAccountModel().getSegmentationTags().toString();
    }

    /**
     * Dispatches each supported list type to its own loader method, so overriding a loader changes
     * what this switch returns.
     */
    public Single<ItemList> resolveItemList(ListItemType listType, ListParams listParams) {
        switch (listType) {
            case CONTINUE_WATCHING:
                return loadContinueWatchingList(listParams);
            case BOOKMARKS:
                return loadBookmarksList(listParams);
            case WATCHED:
                return loadWatchedList(listParams);

            case RATED:
                return loadRatingsList(listParams);
            case LIBRARY:
                return loadLibraryList(listParams);
            case ENTITLEMENTS:
                return loadEntitlementList(listParams);
            // Unsupported types are logged and get a Single that never emits a value or an error,
            // so subscribers keep waiting instead of failing.
            default:
                AxisLogger.instance().e(listType + " : List item type is not supported");
                return Single.never();
        }
    }

    public void requestSignIn() {
        accountActions.requestSignIn();
    }

    public void requestRegister() {
        accountActions.requestRegister();
    }

    public void requestSwitchProfile() {
        accountActions.requestSwitchProfile();
    }

    public void requestCreateProfile() {
        accountActions.requestCreateProfile();
    }

    public boolean isSwitchProfileAvailable() {
        return accountActions.isSwitchProfileAvailable();
    }

    /**
     * The stored profile name is passed through StringUtils.toTitleCase before being returned.
     */
    public String getProfileUserName() {
        return StringUtils.toTitleCase(profileActions.getProfileModel().getProfileName());
    }

    public String getProfileColor() {
        return profileActions.getProfileModel().getProfileColor();
    }

    public String getEmail() {
        return getAccountModel().getAccountEmail();
    }

    public boolean isPrimaryProfile(String profileId) {
        return getAccountModel().isPrimaryProfile(profileId);
    }

    public ProfileSummary getProfileById(String profileId) {
        return getAccountModel().getProfileById(profileId);
    }

    public String getMinRatingPlaybackGuard() {
        return getAccountModel().getMinRatingPlaybackGuard();
    }

    public String getSubscription() {
        return getAccountModel().getSubscription();
    }

    public String getProfileId() {
        return profileActions.getProfileModel().getProfileId();
    }

    public boolean isPinEnabled() {
        return getAccountModel().isPinEnabled();
    }

    public Single<ItemList> loadBookmarksList(ListParams listParams) {
        return profileActions.getBookmarksList(listParams);
    }

    public Single<ItemList> loadContinueWatchingList(ListParams listParams) {
        return profileActions.getContinueWatchingList(listParams);
    }

    public Single<ItemList> loadWatchedList(ListParams listParams) {
        return profileActions.getWatchedList(listParams);
    }

    public Single<ItemList> loadRatingsList(ListParams listParams) {
        return profileActions.getRatingsList(listParams);
    }

    public Single<ItemList> loadLibraryList(ListParams listParams) {
        return Single.never();
    }

    public Single<ItemList> loadEntitlementList(ListParams listParams) {
        return Single.never();
    }

    public ProfileActions getProfileActions() {
        return profileActions;
    }

    public AccountActions getAccountActions() {
        return accountActions;
    }

    public Completable validatePin(String profileId, String pin) {
        return profileActions.validatePin(profileId, pin);
    }


    /**
     * Returns null when the account model has no account loaded, otherwise the string form of its
     * used-free-trial value.
     */
    public String getUsedTrialPeriod() {
        return getAccountModel().account != null ? String.valueOf(getAccountModel().account.getUsedFreeTrial()) : null;
    }

    /**
     * Uses the subscription found by getActiveSubscription and returns null when no subscription
     * matches the current code.
     */
    public String getPlanId() {
        return getActiveSubscription() != null ? getActiveSubscription().getPlanId() : null;
    }

    public String isTrialPeriod() {
        return getActiveSubscription() != null ? String.valueOf(getActiveSubscription().getIsTrialPeriod()) : null;
    }

    /**
     * Uses the plan found by getActivePlan and returns null when no plan matches.
     */
    public String getPlanTitle() {
        return getActivePlan() != null ? getActivePlan().getTitle() : null;
    }

    public String getPlanType() {
        return getActivePlan() != null ? getActivePlan().getType().toString() : null;
    }

    /**
     * Builds one payload per profile, pairing its id with its comma-joined segments; an account
     * with no profiles yields null, not an empty list.
     */
    public List<PayloadUserProfiles> getPayloadUserProfiles() {
        List<PayloadUserProfiles> payloadUserProfiles = new ArrayList<>();
        for (ProfileSummary profileSummary : getProfiles()) {
            payloadUserProfiles.add(new PayloadUserProfiles(profileSummary.getId(),
                    getProfileSegment(profileSummary)));
        }
        if(payloadUserProfiles.isEmpty())
            return null;
        return payloadUserProfiles;
    }

    public String getUserId() {
        return getAccountModel().getAccountId();
    }

    /**
     * Masks each matched character, so "ab12-CD" becomes "****-CD"; returns null when there is no
     * account id.
     */
    public String getMaskedUserId() {
        return getUserId() != null ? getUserId().replaceAll(REGEX, MASK_CHAR) : null;
    }

    protected AccountModel getAccountModel() {
        return accountActions.getAccountModel();
    }

    protected ProfileModel getProfileModel() {
        return profileActions.getProfileModel();
    }

    /**
     * Converts the active profile's detail into a summary, or returns null when no profile detail
     * is loaded.
     */
    public ProfileSummary getProfileSummary() {
        ProfileDetail profileDetail = profileActions.getProfileModel().getProfile();
        return profileDetail != null ? ProfileActions.convertToProfileSummery(profileDetail) : null;
    }
    /**
     * Linear scan that returns the first subscription whose code equals the account's current
     * subscription code, or null if none does.
     */
    private Subscription getActiveSubscription() {
        for (Subscription subscription : getAccountModel().getSubscriptions()) {
            if (subscription.getCode().equals(getAccountModel().getSubscription())) {
                return subscription;
            }
        }
        return null;
    }

    /**
     * Searches the app config subscription's plans for the first one whose subscription code
     * equals the account's current subscription; null when the config subscription is absent or no
     * plan matches.
     */
    private Plan getActivePlan() {
        if (getAccountModel().getAppConfigSubscription() != null) {
            for (Plan plan : getAccountModel().getAppConfigSubscription().getPlans()) {
                if (plan.getSubscriptionCode().equals(getAccountModel().getSubscription())) {
                    return plan;
                }
            }
        }
        return null;
    }

    /**
     * Joins the profile's segments with commas, so segments a and b give "a,b".
     */
    private String getProfileSegment(ProfileSummary profileSummary) {
        return TextUtils.join(",", profileSummary.getSegments());
    }
}
