/*
 * Gives account and profile screens one facade over the SDK's page, account, config, profile, auth
 * and analytics actions, all taken once from the ContentActions passed to the constructor. Most
 * methods delegate straight to those objects and return their Rx Single, Completable or relay
 * unchanged, so subscription and threading are left to the caller. User-related lists are chosen
 * by turning a list id into a ListItemType and routing it to the matching profile list loader.
 * Profile sign-in chains a profile token request with reloading the account and then the profile.
 */
package axis.androidtv.sdk.app.template.page.account.viewmodel;

import axis.android.sdk.analytics.event.UserEvent;
import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.navigation.api.PageRoute;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.service.model.Account;
import axis.android.sdk.service.model.AccountTokenRequest;
import axis.android.sdk.service.model.AccountUpdateRequest;
import axis.android.sdk.service.model.ChangePinRequest;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ProfileDetail;
import axis.android.sdk.service.model.ProfileSummary;
import axis.android.sdk.service.model.ProfileTokenRequest;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class AccountViewModel {

    private final PageActions pageActions;
    private final AccountActions accountActions;
    private final ConfigActions configActions;
    private final ProfileActions profileActions;
    private final AuthActions authActions;
    private final AnalyticsActions analyticsActions;

    /**
     * Auth actions come from the account actions rather than from contentActions, so
     * accountActions must be assigned before authActions; the order of these assignments matters.
     */
    public AccountViewModel(ContentActions contentActions) {
        this.pageActions = contentActions.getPageActions();
        this.accountActions = contentActions.getAccountActions();
        this.configActions = contentActions.getConfigActions();
        this.profileActions = contentActions.getProfileActions();
        this.authActions = accountActions.getAuthActions();
        this.analyticsActions = contentActions.getAnalyticsActions();
    }

    public boolean isAuthorized() {
        return accountActions.isAuthorized();
    }

    /**
     * An unrecognised id yields a failed Single carrying IllegalStateException instead of a thrown
     * exception, so the error reaches the subscriber. For example, an id that
     * ListItemType.fromString maps to null produces an error message that includes that id.
     */
    public Single<ItemList> getUserRelatedItemList(String listId, ListParams listParams) {
        ListItemType listItemType = ListItemType.fromString(listId);
        if (listItemType != null) {
            return resolveItemList(listItemType, listParams);
        }
        return Single.error(new IllegalStateException(String.format("User entry related list Id is not valid : %s", listId)));
    }

    /**
     * Emits profile-model change actions; a PublishRelay delivers only actions posted after
     * subscription and never terminates.
     */
    public PublishRelay<ProfileModel.Action> getProfileUpdates() {
        return getProfileModel().getUpdateAction();
    }

    public String getPrimaryProfileId() {
        return getAccountModel().getPrimaryProfileId();
    }

    public List<ProfileSummary> getProfiles() {
        return getAccountModel().getProfiles();
    }

    public PublishRelay<AccountModel.Action> getAccountUpdates() {
        return getAccountModel().updateAction;
    }

    public Single<ProfileDetail> getUserProfile() {
        return profileActions.getProfile();
    }

    /**
     * Reads the profile already held in the profile model synchronously, whereas getUserProfile
     * returns a Single from the profile actions.
     */
    public ProfileDetail getCurrentProfile() {
        return profileActions.getProfileModel().getProfile();
    }

    /**
     * Maps each supported list type to the profile action that fetches it; params are passed
     * through to every loader except LIBRARY's, which takes none.
     */
    public Single<ItemList> resolveItemList(ListItemType listItemType, ListParams listParams) {
        switch (listItemType) {
            case BOOKMARKS:
                return loadBookmarksList(listParams);
            case WATCHED:
                return loadWatchedList(listParams);
            case CONTINUE_WATCHING:
                return loadContinueWatchingList(listParams);
            case RATED:
                return loadRatingsList(listParams);
            case LIBRARY:
                return loadLibraryList();
            default:
                return Single.error(new IllegalStateException("List item type is invalid"));
        }
    }

    public String getProfileUserName() {
        return profileActions.getProfileModel().getProfileName();
    }

    public ProfileActions getProfileActions() {
        return this.profileActions;
    }

    public ConfigActions getConfigActions() {
        return configActions;
    }

    /**
     * Three steps run in sequence: obtain a profile token, then refetch the account, then fetch
     * the profile. The token result and the account are discarded, so the Single emits only the
     * final ProfileDetail, and a failure at any step ends the chain with that error.
     */
    public Single<ProfileDetail> authorizeProfile(final String profileId, final String pin) {
        return authActions.authorizeProfile(createProfileTokenRequest(profileId, pin))
                .flatMap(list -> this.accountActions.getAccount())
                .flatMap(account -> this.profileActions.getProfile());
    }


    public Single<Account> getAccount() {
        return accountActions.getAccount();
    }

    public Single<List<AccessToken>> getAccountToken(AccountTokenRequest accountTokenRequest) {
        return accountActions.getAccountToken(accountTokenRequest);
    }

    /**
     * createPin sends its request through accountActions.changePin; the Completable carries no
     * value, only completion or an error.
     */
    public Completable createPin(ChangePinRequest changePinRequest) {
        return accountActions.changePin(changePinRequest);
    }

    public Completable updateAccount(AccountUpdateRequest accountUpdateRequest) {
        return accountActions.updateAccount(accountUpdateRequest);
    }

    /**
     * Tags the error event with the current page route from the page model, so analytics records
     * where the error happened.
     */
    public void triggerAnalyticsErrorEvent(Throwable throwable) {
        analyticsActions.createErrorEvent(new AnalyticsUiModel()
                .pageRoute(getPageRoute())
                .throwable(throwable));
    }

    public void createUserEvent(UserEvent.Type event) {
        // Sends the event with no extra payload.
        analyticsActions.createUserEvent(event, null);
    }

    private PageRoute getPageRoute() {
        return pageActions.getPageModel().getPageRoute();
    }

    private ProfileModel getProfileModel() {
        return profileActions.getProfileModel();
    }

    private AccountModel getAccountModel() {
        return accountActions.getAccountModel();
    }

    private Single<ItemList> loadBookmarksList(ListParams listParams) {
        return profileActions.getBookmarksList(listParams);
    }

    private Single<ItemList> loadWatchedList(ListParams listParams) {
        return profileActions.getWatchedList(listParams);
    }

    private Single<ItemList> loadContinueWatchingList(ListParams listParams) {
        return profileActions.getContinueWatchingList(listParams);
    }

    private Single<ItemList> loadRatingsList(ListParams listParams) {
        return profileActions.getRatingsList(listParams);
    }

    private Single<ItemList> loadLibraryList() {
        // TODO: library is not supported currently
        return Single.never();
    }

    /**
     * Builds a session-cookie token limited to the catalog scope; a new scope list is created on
     * each call, so requests never share it.
     */
    private ProfileTokenRequest createProfileTokenRequest(final String profileId, final String pin) {
        List<ProfileTokenRequest.ScopesEnum> list = new ArrayList<>();
        list.add(ProfileTokenRequest.ScopesEnum.CATALOG);
        ProfileTokenRequest request = new ProfileTokenRequest();
        request.profileId(profileId);
        request.pin(pin);
        request.setScopes(list);
        request.setCookieType(ProfileTokenRequest.CookieTypeEnum.SESSION);
        return request;
    }

    private AccountTokenRequest createAccountTokenRequest(String pin) {
        AccountTokenRequest request = new AccountTokenRequest();
        request.setPin(pin);
        request.setEmail(getEmail());
        request.setScopes(getScopes());
        return request;
    }

    private String getEmail() {
        return getAccountModel().getAccountEmail();
    }

    private List<AccountTokenRequest.ScopesEnum> getScopes() {
        List<AccountTokenRequest.ScopesEnum> list = new ArrayList<>();
        list.add(AccountTokenRequest.ScopesEnum.COMMERCE);
        return list;
    }

    /**
     * Returns null when there is no account model. The model is fetched twice, once for the check
     * and once for the read.
     */
    public String getMinRatingPlaybackGuard() {
        return getAccountModel() != null ? getAccountModel().getMinRatingPlaybackGuard() : null;
    }

    public boolean isPinEnabled() {
        return accountActions.getAccountModel().isPinEnabled();
    }
}
