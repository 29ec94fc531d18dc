/*
 * Puts one facade over the profile, account, config, auth and analytics actions taken from a
 * single ContentActions object, for account page entries. Most properties are getters that re-read
 * the underlying model on each access, so they show its current state. A user list request turns a
 * list id into a ListItemType, and resolveItemList then sends each type to its own profile call.
 * Profile authorization chains a token request, an account reload and a profile reload, and emits
 * the profile last.
 */
package axis.android.sdk.client.templates.pageentry.account.viewmodel

import android.annotation.SuppressLint
import axis.android.sdk.analytics.event.UserEvent
import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.auth.AuthActions
import axis.android.sdk.client.account.profile.ProfileActions
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemType
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.service.model.AccessToken
import axis.android.sdk.service.model.Account
import axis.android.sdk.service.model.AccountTokenRequest
import axis.android.sdk.service.model.AccountUpdateRequest
import axis.android.sdk.service.model.AppConfig
import axis.android.sdk.service.model.ChangePinRequest
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.PageSummary
import axis.android.sdk.service.model.ProfileDetail
import axis.android.sdk.service.model.ProfileSummary
import axis.android.sdk.service.model.ProfileTokenRequest

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Completable
import io.reactivex.Single

class AccountViewModel(contentActions: ContentActions) {

    /**
     * The action objects below are read once at construction and kept, unlike the getter
     * properties further down, which re-read their models on every access.
     */
    private val profileActions: ProfileActions = contentActions.profileActions
    private val accountActions: AccountActions = contentActions.accountActions
    private val configActions: ConfigActions = contentActions.configActions
    val pageNavigator: PageNavigator = contentActions.pageNavigator
    private val authActions: AuthActions = accountActions.authActions
    private val analyticsActions: AnalyticsActions = contentActions.analyticsActions
    val profileUserName: String
        get() = profileActions.profileModel.profileName
    val isAuthorized: Boolean
        get() = accountActions.isAuthorized
    val profileUpdates: PublishRelay<ProfileModel.Action>
        get() = profileModel.updateAction
    val primaryProfileId: String?
        get() = accountModel.primaryProfileId
    val profiles: List<ProfileSummary>
        get() = accountModel.profiles
    val accountUpdates: PublishRelay<AccountModel.Action>
        get() = accountModel.updateAction
    private val pageRoute: PageRoute
        get() = pageNavigator.pageModel.pageRoute
    private val profileModel: ProfileModel
        get() = profileActions.profileModel
    private val accountModel: AccountModel
        get() = accountActions.accountModel
    private val configModel: ConfigModel
        get() = configActions.configModel
    private val modelAppConfig: AppConfig?
        get() = configModel.appConfig
    val userProfile: Single<ProfileDetail>
        get() = profileActions.profile
    val currentProfile: ProfileDetail?
        get() = profileActions.profileModel.profile
    val account: Single<Account>
        get() = accountActions.account
    val isSettingTokenAvailable: Boolean
        get() = accountActions.sessionManager.isSettingTokenAvailable

    fun addSiteMapItem(pageSummary: PageSummary?) {
        // If no app config is loaded yet, the sitemap item is dropped without any error.
        val appConfig = modelAppConfig ?: return
        appConfig.addSitemapItem(pageSummary)
    }

    fun resolveItemList(listItemType: ListItemType?, listParams: ListParams): Single<ItemList> {
        var result: Single<ItemList>
        // A null or unhandled type falls to the else branch. It returns an error Single instead of
        // throwing, so the failure reaches the subscriber.
        when (listItemType) {
            ListItemType.BOOKMARKS -> result = loadBookmarksList(listParams)
            ListItemType.WATCHED -> result = loadWatchedList(listParams)
            ListItemType.CONTINUE_WATCHING -> result = loadContinueWatchingList(listParams)
            ListItemType.RATED -> result = loadRatingsList(listParams)
            // LIBRARY gives a Single that never emits, so subscribers get neither success nor
            // error.
            ListItemType.LIBRARY -> result = loadLibraryList()
            else -> result = Single.error(IllegalStateException("List item type is invalid"))
        }
        return result
    }

    fun getUserRelatedItemList(listId: String?, listParams: ListParams): Single<ItemList> {
        // Any list id whose type resolveItemList does not handle ends in that method's error
        // Single.
        return resolveItemList(ListItemType.fromString(listId), listParams)
    }

    /**
     * Each step runs only after the one before it succeeds, so an auth failure skips both reloads
     * and arrives as an error. The emitted value is the freshly loaded profile, not the token
     * result.
     */
    fun authorizeProfile(profileId: String, pin: String?): Single<ProfileDetail> {
        return authActions.authorizeProfile(createProfileTokenRequest(profileId, pin))
                .flatMap { accountActions.account }
                .flatMap { profileActions.profile }
    }

    fun getAccountToken(accountTokenRequest: AccountTokenRequest?): Single<List<AccessToken>> {
        // The request must not be null: `!!` throws at call time, before any Single exists.
        return accountActions.getAccountToken(accountTokenRequest!!)
    }

    fun createPin(changePinRequest: ChangePinRequest): Completable {
        return accountActions.changePin(changePinRequest)
    }

    fun updateAccount(accountUpdateRequest: AccountUpdateRequest?): Completable {
        // A null request throws here at once instead of failing inside the returned Completable.
        return accountActions.updateAccount(accountUpdateRequest!!)
    }

    fun triggerAnalyticsErrorEvent(throwable: Throwable?) {
        // The page route is read when this method is called, so the error is tagged with whatever
        // page is current then.
        analyticsActions.createErrorEvent(AnalyticsUiModel().pageRoute(pageRoute).throwable(throwable))
    }

    fun createUserEvent(type: UserEvent.Type?) {
        // The type must be non-null. The event is sent with no extra payload.
        analyticsActions.createUserEvent(type!!, null)
    }

    fun getMinRatingPlaybackGuard(): String? {
        return accountActions.accountModel.minRatingPlaybackGuard
    }

    fun isPinEnabled(): Boolean {
        return accountActions.accountModel.isPinEnabled
    }

    private fun loadBookmarksList(listParams: ListParams): Single<ItemList> {
        return profileActions.getBookmarksList(listParams)
    }

    private fun loadWatchedList(listParams: ListParams): Single<ItemList> {
        return profileActions.getWatchedList(listParams)
    }

    private fun loadContinueWatchingList(listParams: ListParams): Single<ItemList> {
        return profileActions.getContinueWatchingList(listParams)
    }

    private fun loadRatingsList(listParams: ListParams): Single<ItemList> {
        return profileActions.getRatingsList(listParams)
    }

    @SuppressLint("CheckResult")
    private fun loadLibraryList(): Single<ItemList> {
        // The library list never emits
        return Single.never()
    }

    private fun createProfileTokenRequest(profileId: String?, pin: String?): ProfileTokenRequest {
        // Each profile token request asks only for the catalog scope and a session cookie type.
        val scopes = ArrayList<ProfileTokenRequest.ScopesEnum>()
        scopes.add(ProfileTokenRequest.ScopesEnum.CATALOG)

        return ProfileTokenRequest().apply {
            profileId(profileId)
            pin(pin)
            setScopes(scopes)
            cookieType = ProfileTokenRequest.CookieTypeEnum.SESSION
        }
    }
}
