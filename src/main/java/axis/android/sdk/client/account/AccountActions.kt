/*
 * Coordinates account sign-in, sign-out, profile, PIN, password, device and media-file operations
 * by combining AccountApi and SupportApi requests with AuthActions and ProfileActions. Most
 * requests pass through the same chain: they set the schedulers, unwrap the response so that
 * server errors become stream errors, and then reduce the result to a Single or a Completable.
 * Many write operations then fetch the account again through the `account` getter. That getter
 * stores the result in AccountModel and SessionManager as a side effect, after which an
 * AccountModel Action is sent. The sign-in flows run in a fixed order: authorize, then load the
 * account, then load the profile. The authorization checks read state shared across
 * SessionManager, AccountModel and the profile model in ProfileActions.
 */
package axis.android.sdk.client.account

import androidx.core.util.Pair

import axis.android.sdk.client.account.auth.AuthActions
import axis.android.sdk.client.account.profile.ProfileActions
import axis.android.sdk.client.base.network.ApiConstants
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.client.rx.AppTransformers
import axis.android.sdk.common.playback.model.VideoQuality
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.service.api.AccountApi
import axis.android.sdk.service.api.SupportApi
import axis.android.sdk.service.model.AccessToken
import axis.android.sdk.service.model.Account
import axis.android.sdk.service.model.AccountDevices
import axis.android.sdk.service.model.AccountTokenByCodeRequest
import axis.android.sdk.service.model.AccountTokenRequest
import axis.android.sdk.service.model.AccountUpdateRequest
import axis.android.sdk.service.model.AnonymousSingleSignOnRequest
import axis.android.sdk.service.model.ChangePasswordRequest
import axis.android.sdk.service.model.ChangePinRequest
import axis.android.sdk.service.model.Device
import axis.android.sdk.service.model.DeviceAuthorizationCode
import axis.android.sdk.service.model.DeviceRegistrationRequest
import axis.android.sdk.service.model.MediaFile
import axis.android.sdk.service.model.PasswordResetEmailRequest
import axis.android.sdk.service.model.ProfileCreationRequest
import axis.android.sdk.service.model.ProfileDetail
import axis.android.sdk.service.model.ProfileUpdateRequest
import axis.android.sdk.service.model.TokenExchange

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Singleton

/**
 * ApiHandler is used only during construction, to build the two service clients. The other
 * collaborators are held for the lifetime of the singleton.
 */
@Singleton
class AccountActions(apiHandler: ApiHandler,
                     val sessionManager: SessionManager,
                     val accountModel: AccountModel,
                     val authActions: AuthActions,
                     private val profileActions: ProfileActions,
                     val resumePointService: ResumePointService,
                     val entitlementsService: EntitlementsService) {

    private val accountApi: AccountApi = apiHandler.createService(AccountApi::class.java)
    private val supportApi: SupportApi = apiHandler.createService(SupportApi::class.java)

    /**
     * The three steps run in order, and each starts only when the previous one succeeds. SIGN_IN
     * is sent only after the account and the profile have both loaded, so a failure at any step
     * sends no notification.
     */
    fun saveAccessTokenAndSignIn(tokenRequest: AccountTokenRequest): Single<ProfileDetail> {
        return authActions.authorizeAccount(tokenRequest).flatMap { account }.flatMap { profileActions.profile }
                .doOnSuccess { accountModel.notifyModelUpdates(AccountModel.Action.SIGN_IN) }
    }

    /**
     * The tokens are saved as soon as this method is called, before anyone subscribes. They stay
     * saved even if the returned Single is never subscribed or later fails.
     */
    fun saveAccessTokenAndSignIn(accessTokens: List<AccessToken>?): Single<ProfileDetail> {
        authActions.saveAccessTokens(accessTokens)

        return doSignIn()
    }

    /**
     * Shared tail of the sign-in flows: load the account, then the profile, then send SIGN_IN. It
     * assumes tokens are already stored.
     */
    fun doSignIn(): Single<ProfileDetail> {
        return account.flatMap { profileActions.profile }
                .doOnSuccess { accountModel.notifyModelUpdates(AccountModel.Action.SIGN_IN) }
    }

    /**
     * The `!!` throws at call time when the request is null, not on subscription. This path sends
     * no SIGN_IN notification, unlike the other sign-in paths.
     */
    fun signInAnonymousWithSso(anonymousSingleSignOnRequest: AnonymousSingleSignOnRequest?): Single<ProfileDetail> {
        return authActions.authorizeAnonymousWithSso(anonymousSingleSignOnRequest!!).flatMap { account }.flatMap { profileActions.profile }
    }

    /**
     * The PIN-in-progress flag is set when this method is called and cleared in doFinally.
     * doFinally runs after success, error or disposal of the subscription. Authorization uses a
     * playback token built from the stored account email and the PIN, and the guarded media
     * request runs only if authorization succeeds.
     */
    fun authorizeDataGuarded(itemParams: ItemParams, pin: String): Single<List<MediaFile>> {
        sessionManager.updatePinAuthorizationInProgress(true)
        return authActions
                .authorizeAccount(TokenRequestUtils.getPlaybackToken(accountModel.accountEmail!!, pin))
                .flatMap { getVideosGuarded(itemParams) }
                .doFinally { sessionManager.updatePinAuthorizationInProgress(false) }
    }

    fun exchangeOIDCAccessToken(tokenExchange: TokenExchange): Single<List<AccessToken>> {
        return authActions.exchangeOIDCAccessTokensWithAxisAccessToken(tokenExchange)

    }

    /**
     * retry(3) resubscribes the whole chain, so the account and profile requests get up to four
     * attempts in total. Only the final failure calls handleSignOut(false), which clears the cache
     * and sends SIGN_OUT; the error still reaches the subscriber.
     */
    fun autoSignIn(): Single<ProfileDetail> {
        return account.flatMap { profileActions.profile }
                .retry(3)
                .doOnError { handleSignOut(false) }
    }

    /**
     * Same retry behaviour as autoSignIn, but a final failure leaves the session and cached data
     * untouched.
     */
    fun autoSignInNoSignOut(): Single<ProfileDetail> {
        return account.flatMap { profileActions.profile }
                .retry(3)
    }

    /**
     * Each read builds a new request; nothing is cached here. Before the single result is emitted,
     * the side effects run in this order: store the account in AccountModel, record its id, then
     * record its profile count. singleOrError fails if the stream ends empty or emits more than
     * one item.
     */
    val account: Single<Account>
        get() = accountApi.getAccount(ApiConstants.featuredFlags, sessionManager.languageCode)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .doOnNext { accountModel.account = it }
                .doOnNext { sessionManager.addAccountId(it.id) }
                .doOnNext { sessionManager.addProfileCount(it.profiles.size) }
                .singleOrError()

    /**
     * ignoreElements discards the response body, so the Completable only reports whether the
     * request succeeded.
     */
    fun changePassword(changePasswordRequest: ChangePasswordRequest): Completable {
        return accountApi.changePassword(changePasswordRequest, ApiConstants.featuredFlags, sessionManager.languageCode)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .ignoreElements()
    }

    /**
     * The created profile is converted to a summary and added to AccountModel directly. Unlike the
     * update and delete paths, the account is not fetched again and no Action is sent.
     */
    fun addNewProfile(profileCreationRequest: ProfileCreationRequest): Single<ProfileDetail> {
        return accountApi.createProfile(profileCreationRequest, ApiConstants.featuredFlags, sessionManager.languageCode)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .doOnNext { accountModel.addProfile(ProfileActions.convertToProfileSummery(it!!)) }
                .singleOrError()
    }


    /**
     * After the PIN change succeeds, the account is fetched again so that the cached model matches
     * the server. CHANGE_PIN is sent only when both requests complete.
     */
    fun changePin(changePinRequest: ChangePinRequest): Completable {
        return accountApi.changePin(changePinRequest, ApiConstants.featuredFlags, sessionManager.languageCode)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .ignoreElements()
                .andThen(account).ignoreElement()
                .doOnComplete { accountModel.notifyModelUpdates(AccountModel.Action.CHANGE_PIN) }
    }

    /**
     * A settings token built from the email and password is authorized first. The PIN change runs
     * only after that succeeds, and the nullable PIN is passed through unchanged.
     */
    fun changePin(email: String, password: String, pin: String?): Completable {
        return authActions.authorizeAccount(TokenRequestUtils.getSettingsToken(email, password))
                .flatMapCompletable { changePin(TokenRequestUtils.changePinRequest(pin)) }
    }

    /**
     * After the update, both the account and the profile are reloaded, in that order.
     * PROFILE_MODIFIED is sent only once all three requests succeed.
     */
    fun updateProfile(id: String?, profileUpdateRequest: ProfileUpdateRequest?): Completable {
        return accountApi.updateProfileWithId(id, profileUpdateRequest, ApiConstants.featuredFlags, sessionManager.languageCode)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .ignoreElements()
                .andThen(account).flatMap { profileActions.profile }
                .ignoreElement().doOnComplete { accountModel.notifyModelUpdates(AccountModel.Action.PROFILE_MODIFIED) }
    }

    /**
     * The account is reloaded after the update so that the cached copy reflects the change.
     * ACCOUNT_UPDATED is sent only after that reload succeeds.
     */
    fun updateAccount(accountUpdateRequest: AccountUpdateRequest): Completable {
        return accountApi.updateAccount(accountUpdateRequest, ApiConstants.featuredFlags, sessionManager.languageCode)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .ignoreElements()
                .andThen(account)
                .ignoreElement()
                .doOnComplete {
                    accountModel.notifyModelUpdates(AccountModel.Action.ACCOUNT_UPDATED)
                }
    }

    /**
     * Authorizes with a settings token first, then sends an update request built from the rating
     * guard value. The update runs only if authorization succeeds.
     */
    fun updateAccount(email: String, password: String, minRatingPlaybackGuard: String?): Completable {
        return authActions.authorizeAccount(TokenRequestUtils.getSettingsToken(email, password))
                .flatMapCompletable { updateAccount(TokenRequestUtils.getAccountUpdateRequest(minRatingPlaybackGuard)) }
    }

    /**
     * Reloading the account after the delete also refreshes the profile count stored in
     * SessionManager. PROFILE_DELETED follows that reload.
     */
    fun deleteProfile(id: String): Completable {
        return accountApi.deleteProfileWithId(id, ApiConstants.featuredFlags, sessionManager.languageCode)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .ignoreElements()
                .andThen(account).ignoreElement()
                .doOnComplete { accountModel.notifyModelUpdates(AccountModel.Action.PROFILE_DELETED) }
    }

    /**
     * Goes through SupportApi and changes no local authorization or model state.
     */
    fun forgotPassword(passwordResetEmailRequest: PasswordResetEmailRequest): Completable {
        return supportApi.forgotPassword(passwordResetEmailRequest, ApiConstants.featuredFlags, sessionManager.languageCode)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .ignoreElements()
    }

    /**
     * Delegates entirely to AuthActions. No local cache clearing or SIGN_OUT notification happens
     * here, unlike signOut.
     */
    fun signOutByUser(): Completable {
        return authActions.signOutByUser()
    }

    /**
     * handleSignOut runs on both completion and error, so local state is cleared even when the
     * server sign-out fails. The error is still passed downstream.
     */
    fun signOut(isSilently: Boolean): Completable {
        return authActions
                .signOut()
                .doOnComplete { handleSignOut(isSilently) }
                .doOnError { handleSignOut(isSilently) }
    }

    /**
     * Returns false when the user is already signed in and not anonymous. Otherwise it emits a
     * sign-in request with no payload and returns true.
     */
    fun requestSignIn(): Boolean {
        return if (isAuthorizedNotAnonymous) {
            false
        } else {
            accountModel.notifyAuth0Action(Pair.create(AccountModel.Action.REQUEST_SIGN_IN, null))
            true
        }
    }

    /**
     * Same rule as requestSignIn, but emits a register request.
     */
    fun requestRegister(): Boolean {
        return if (isAuthorizedNotAnonymous) {
            false
        } else {
            accountModel.notifyAuth0Action(Pair.create(AccountModel.Action.REQUEST_REGISTER, null))
            true
        }
    }

    /**
     * Anonymous or unauthorized users get the combined sign-in-then-account-page action, and the
     * URL travels with either action.
     */
    fun requestAccountPage(accountPageUrl: String?) {
        if (isAuthorizedNotAnonymous) {
            accountModel.notifyAuth0Action(Pair.create(AccountModel.Action.REQUEST_ACCOUNT_PAGE, accountPageUrl))
        } else {
            accountModel.notifyAuth0Action(Pair.create(AccountModel.Action.REQUEST_SIGN_IN_THEN_ACCOUNT_PAGE, accountPageUrl))
        }
    }

    /**
     * Both conditions are required: the session, account and profile must be loaded, and there
     * must be more than one profile.
     */
    fun requestSwitchProfile(): Boolean {
        if (isAuthorized && isSwitchProfileAvailable) {
            accountModel.notifyModelUpdates(AccountModel.Action.REQUEST_SWITCH_PROFILE)
            return true
        }
        return false
    }


    /**
     * The conditions are joined with OR. For example, with a profile count of 2 and nothing
     * loaded, this still sends REQUEST_CREATE_PROFILE and returns true.
     */
    fun requestCreateProfile(): Boolean {
        if (isAuthorized || isSwitchProfileAvailable) {
            accountModel.notifyModelUpdates(AccountModel.Action.REQUEST_CREATE_PROFILE)
            return true
        }
        return false
    }

    /**
     * Runs in order: AuthActions cleanup, then local cache clearing, then SIGN_OUT unless the
     * sign-out is silent.
     */
    fun handleSignOut(isSilently: Boolean) {
        authActions.handleSignOut()
        clearCache()
        if (!isSilently) {
            accountModel.notifyModelUpdates(AccountModel.Action.SIGN_OUT)
        }
    }

    /**
     * Clears only the cached account and profile data; SessionManager state is not touched here.
     */
    fun clearCache() {
        accountModel.account = null
        profileActions.clear()
    }

    /**
     * All three parts must hold. For example, with the session authorized but the account not yet
     * fetched, the result is false.
     */
    val isAuthorized: Boolean
        get() = isSessionAuthorized && accountModel.account != null && profileActions.profileModel.profile != null

    /**
     * Session-only check, which can be true before the account or profile has been loaded.
     */
    val isSessionAuthorized: Boolean
        get() = sessionManager.isAccountAuthorized()

    /**
     * True when the session is authorized and AccountModel does not mark the account as anonymous.
     */
    val isAuthorizedNotAnonymous: Boolean
        get() = isAccountAuthorized() && !isAnonymous()

    private fun isAccountAuthorized(): Boolean {
        return sessionManager.isAccountAuthorized()
    }

    fun isAnonymous() = accountModel.isAnonymous

    fun isFallbackTokenObservable(): Observable<Boolean> = sessionManager.isFallbackTokenObservable()

    /**
     * Reads the count held by AccountModel: a count of 1 gives false and a count of 2 gives true.
     */
    val isSwitchProfileAvailable: Boolean
        get() = accountModel.profileCount > 1

    /**
     * Subscription and segmentation tags come from AccountModel, and the fifth argument is always
     * null. The item's isLiveToVod flag is forwarded.
     */
    fun getVideos(itemParams: ItemParams): Single<List<MediaFile>> {
        return accountApi.getItemMediaFiles(itemParams.id, itemParams.delivery, itemParams.resolution, itemParams.isLiveToVod, null, itemParams.device, accountModel.subscription, accountModel.segmentationTags, itemParams.featuredFlags, sessionManager.languageCode)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError()
    }

    /**
     * Guarded variant, reached from authorizeDataGuarded after PIN authorization. It passes null
     * in both the isLiveToVod position and the following one.
     */
    fun getVideosGuarded(itemParams: ItemParams): Single<List<MediaFile>> {
        return accountApi.getItemMediaFilesGuarded(itemParams.id, itemParams.delivery, itemParams.resolution, null, null, itemParams.device, accountModel.subscription, accountModel.segmentationTags, itemParams.featuredFlags,sessionManager.languageCode)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError()
    }

    /**
     * Fetches the account's device list through the standard request chain.
     */
    fun getDevices(): Single<AccountDevices> {
        return accountApi.getDevices(ApiConstants.featuredFlags, sessionManager.languageCode)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError()
    }

    /**
     * Returns the device record created by the server.
     */
    fun registerDevice(request: DeviceRegistrationRequest): Single<Device> {
        return accountApi.registerDevice(request, ApiConstants.featuredFlags, sessionManager.languageCode)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError()
    }

    /**
     * Completes once the server accepts the deregistration; the response body is discarded.
     */
    fun deregisterDevice(id: String?): Completable {
        return accountApi.deregisterDevice(id, ApiConstants.featuredFlags, sessionManager.languageCode)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .ignoreElements()
    }

    /**
     * Authorizes a device with the given code and returns the resulting device.
     */
    fun authorizeDevice(deviceAuthorizationCode: DeviceAuthorizationCode?): Single<Device> {
        return accountApi.authorizeDevice(deviceAuthorizationCode, ApiConstants.featuredFlags, sessionManager.languageCode)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError()
    }

    /**
     * Completes once the rename request succeeds; the body is discarded.
     */
    fun renameDevice(id: String?, name: String?): Completable {
        return accountApi.renameDevice(id, name, ApiConstants.featuredFlags, sessionManager.languageCode)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .ignoreElements()
    }

    /**
     * Returns the tokens from AuthActions without loading the account or sending any Action.
     */
    fun getAccountToken(accountTokenRequest: AccountTokenRequest): Single<List<AccessToken>> {
        return authActions.authorizeAccount(accountTokenRequest)
    }

    /**
     * Pass-through that keeps the Observable type returned by AuthActions.
     */
    fun getDeviceAuthorizationCode(deviceRegistrationRequest: DeviceRegistrationRequest): Observable<DeviceAuthorizationCode> {
        return authActions.generateDeviceAuthorizationCode(deviceRegistrationRequest)
    }

    /**
     * Pass-through for exchanging a device code for tokens; no account load follows.
     */
    fun getAccountTokenByCode(accountTokenByCodeRequest: AccountTokenByCodeRequest): Observable<List<AccessToken>> {
        return authActions.getAccountTokenByCode(accountTokenByCodeRequest)
    }

    /**
     * The download quality preference is read from SessionManager.
     */
    fun getQualityPref(): VideoQuality {
        return sessionManager.downloadQuality
    }

    /**
     * Stores the preference in SessionManager, where getQualityPref reads it.
     */
    fun setQualityPref(quality: VideoQuality) {
        sessionManager.addDownloadQualityPref(quality)
    }


    companion object {

        const val ANONYMOUS_USER = "Anonymous"
    }
}
