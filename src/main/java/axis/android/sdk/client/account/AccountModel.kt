/*
 * Keeps the signed-in Account in a singleton and derives session facts from it, from the current
 * profile in ProfileModel, from ConfigModel and from SessionManager. Values such as ids, profiles,
 * entitlements and PIN state fall back to empty, false or null while no account is set.
 * Segmentation tags start from the account and profile segments, pass through each registered
 * external provider, and are then sorted and de-duplicated. Changes are broadcast through two
 * relays, and opt-out and expiry values are read from decoded access-token claims.
 */
package axis.android.sdk.client.account

import androidx.core.util.Pair

import axis.android.sdk.client.account.auth.AccessTokenScope
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.account.profile.ProfileType
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.client.garvevik.GarvevikProps
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.service.CollectionFormats
import axis.android.sdk.service.model.AccessToken
import axis.android.sdk.service.model.Account
import axis.android.sdk.service.model.AppConfigSubscription
import axis.android.sdk.service.model.Entitlement
import axis.android.sdk.service.model.ProfileSummary
import axis.android.sdk.service.model.Subscription

import com.auth0.android.jwt.JWT
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.TreeSet

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountModel @Inject
constructor(private val profileModel: ProfileModel, private val configModel: ConfigModel, private val sessionManager: SessionManager) {

    // Publishes change events to current subscribers only, so an event sent before a subscriber
    // attaches is never seen by it; addProfile also emits here.
    @JvmField
    val updateAction = PublishRelay.create<Action>()
    // Publishes an action paired with a string through notifyAuth0Action, on the same live-only
    // terms as updateAction.
    val auth0Action = PublishRelay.create<Pair<Action, String>>()
    // Stays null until a caller assigns an account; every derived getter below checks it before
    // reading.
    @JvmField
    var account: Account? = null
    // A HashSet, so registering an equal provider twice keeps one entry, and the iteration order
    // that chains providers is not defined.
    private val externalSegmentsProviders = HashSet<ExternalSegmentsProvider>()

    enum class Action {
        PROFILE_ADDED, PROFILE_MODIFIED, PROFILE_DELETED, SIGN_IN, REQUEST_SIGN_IN,
        REQUEST_SIGN_IN_THEN_ACCOUNT_PAGE, REQUEST_REGISTER, REQUEST_ACCOUNT_PAGE, REQUEST_SWITCH_PROFILE, REQUEST_CREATE_PROFILE, SIGN_OUT, CHANGE_PIN,
        ACCOUNT_UPDATED, DEVICE_QUERY, DEVICE_QUERIED, DEVICE_CHANGE, DEVICE_DELETE, DEVICE_REQUEST_FAIL, ACCOUNT_MODIFIED
    }

    // Builds a new snapshot on each read, combining account flags, subscriptions, profile counts
    // and the current profile's purchase flag; a missing account or profile gives false flags and
    // zero counts.
    val contextualProps: GarvevikProps
        get() {
            val subscriptionCode: String? = account?.getSubscriptionCode()
            val watchedCount = profileModel.watched?.size ?: 0
            val bookmarkedCount = profileModel.bookmarked?.size ?: 0
            val profileId: String? = profileModel.getProfileId()
            val garvevikAccount: GarvevikProps.Account
            val marketingEnabled = if (account != null) account!!.getMarketingEnabled() else false
            val emailVerified = if (account != null) account!!.getEmailVerified() else false
            val trackingEnabled = if (account != null) account!!.getTrackingEnabled() else false
            val purchaseEnabled: Boolean = if (profileModel.profile != null) profileModel.profile!!.getPurchaseEnabled() else false
            garvevikAccount = GarvevikProps.Account(accountId, marketingEnabled,
                    emailVerified, trackingEnabled, subscriptionCode, getSubscriptions())
            val garvevikProfile = GarvevikProps.Profile(profileId, isPrimaryProfile, profileCount, watchedCount, bookmarkedCount, purchaseEnabled)
            return GarvevikProps(!isAnonymous, garvevikAccount, garvevikProfile, GarvevikProps.App())
        }

    // True when there is no subscription code, or the code matches "Anonymous" ignoring case, so
    // "anonymous" also counts.
    val isAnonymous: Boolean
        get() {
            val subscription: String? = this.subscription
            return subscription == null || subscription.equals("Anonymous", true)
        }

    fun notifyModelUpdates(action: Action) {
        updateAction.accept(action)
    }

    fun notifyAuth0Action(actionPagePair: Pair<Action, String>) {
        auth0Action.accept(actionPagePair)
    }

    val primaryProfileId: String?
        get() = account?.getPrimaryProfileId()

    val accountEmail: String?
        get() = account?.getEmail()


    // Falls back to the id held by SessionManager when no account object is loaded.
    val accountId: String?
        get() = if (account != null) account!!.id else sessionManager.accountId

    val subscription: String?
        get() = account?.getSubscriptionCode()

    fun getSubscriptions(): List<Subscription> {
        return if (account != null) account!!.getSubscriptions() else emptyList()
    }

    fun isParentalControlEnabled(): Boolean {
        return account?.getPinEnabled() ?: false
    }

    val profiles: List<ProfileSummary>
        get() = if (account != null) account!!.getProfiles() else emptyList()

    // Scans the profiles linearly and returns the first one whose id matches, or null, including
    // when no account is set.
    fun getProfileById(id: String): ProfileSummary? {
        for (profile in profiles) {
            if (StringUtils.isEqual(id, profile.getId())) {
                return profile
            }
        }
        return null
    }

    // Returns false whenever the primary profile id is missing, even if the given id is also
    // missing.
    fun isPrimaryProfile(id: String): Boolean {
        return !StringUtils.isNull(primaryProfileId) && StringUtils.isEqual(id, primaryProfileId)
    }

    val isPrimaryProfile: Boolean
        get() = !StringUtils.isNull(primaryProfileId) && StringUtils.isEqual(profileModel.getProfileId(), primaryProfileId);


    val profileCount: Int
        get() = if (account != null) account!!.getProfiles().size else 0

    val entitlements: List<Entitlement>
        get() = if (account != null) account!!.getEntitlements() else emptyList()

    // True as soon as any entitlement allows stream-or-download, download or progressive download;
    // no entitlements, or no account, gives false.
    val isEntitledToDownload: Boolean
        get() {
            for (entitlement in entitlements) {
                if (entitlement.getDeliveryType() == Entitlement.DeliveryTypeEnum.STREAMORDOWNLOAD || entitlement.getDeliveryType() == Entitlement.DeliveryTypeEnum.DOWNLOAD || entitlement.getDeliveryType() == Entitlement.DeliveryTypeEnum.PROGRESSIVEDOWNLOAD) {
                    return true
                }
            }
            return false
        }

    val appConfigSubscription: AppConfigSubscription?
        get() = configModel.subscription


    // Each provider receives the previous provider's output, so they transform the tags in
    // sequence; the TreeSet then sorts naturally and drops repeats, turning ["b","a","b"] into
    // ["a","b"].
    val segmentationTags: CollectionFormats.CSVParams
        get() {
            var segmentationTags: List<String> = defaultSegmentationTags.params

            for (externalSegmentsProvider in externalSegmentsProviders) {
                segmentationTags = externalSegmentsProvider.addSegments(segmentationTags)
            }

            // Sorted and without duplicates
            return CollectionFormats.CSVParams(java.util.ArrayList<String>(TreeSet(segmentationTags)))
        }

    // Puts account segments first, then profile segments, or the UNKNOWN profile type's tags when
    // the profile has none, and always appends BANNER_LOGIN_READY; account ["A"] with no profile
    // segments gives ["A", UNKNOWN tags..., "BannerLoginReady"].
    val defaultSegmentationTags: CollectionFormats.CSVParams
        get() {
            val segmentation = ArrayList<String>(accountSegments)
            val profileSegments: List<String> = profileSegments
            if (profileSegments.isNotEmpty()) {
                segmentation.addAll(profileSegments)
            } else {
                segmentation.addAll(ProfileType.UNKNOWN.segmentationTags)
            }
            segmentation.add(BANNER_LOGIN_READY)
            return CollectionFormats.CSVParams(segmentation)

        }

    private val accountSegments: List<String>
        get() = if (account != null) account!!.getSegments() else emptyList()

    private val profileSegments: List<String>
        get() = profileModel.segments

    val minRatingPlaybackGuard: String?
        get() = account?.getMinRatingPlaybackGuard()


    val segments: List<String>
        get() = if (account != null) account!!.getSegments() else emptyList()

    val isPinEnabled: Boolean
        get() = (account != null && account!!.getPinEnabled())

    // The profile count is passed to SessionManager even when no account exists, in which case it
    // is 0.
    fun addProfile(profileSummary: ProfileSummary) {
        if (account != null) {
            account!!.addProfilesItem(profileSummary)
            updateAction.accept(Action.PROFILE_ADDED)
        } else {
            AxisLogger.instance().e(TAG, "Profile could not be added as Account is not available")
        }
        sessionManager.addProfileCount(profileCount)
    }

    // True only when the remaining registrations equal zero exactly.
    val isDeviceRegistrationLimitReached: Boolean
        get() = profileModel.getDeviceRegistrationsRemaining() == 0;

    fun getProfileName(): String? {
        return profileModel.getProfileName()
    }

    val currentProfileId: String?
        get() = profileModel.getProfileId()

    fun updateExternalSegments(): Completable {
        // Updates run only when a provider is registered and the garvevikEnabled flag is true.
        if (externalSegmentsProviders.isNotEmpty() && isGarvevikEnabled(configModel.getAppConfig()?.getFeatureFlags() as Map<String?, Boolean?>?)) {
            // flatMapCompletable subscribes to every provider's update, and each provider's error
            // is completed away, so one failure neither stops the others nor fails the result.
            return Observable.fromIterable(externalSegmentsProviders)
                    .flatMapCompletable { provider: ExternalSegmentsProvider -> provider.updateSegments().onErrorComplete() }
                    .onErrorComplete()
        }
        return Completable.complete()
    }

    // A missing flag map, a missing key or a null value all count as disabled.
    private fun isGarvevikEnabled(featureFlags: Map<String?, Boolean?>?): Boolean {
        return if (featureFlags != null) featureFlags.get("garvevikEnabled") ?: false else false
    }

    fun addExternalSegmentsProvider(externalSegmentsProvider: ExternalSegmentsProvider) {
        externalSegmentsProviders.add(externalSegmentsProvider)
    }

    fun removeExternalSegmentsProvider(externalSegmentsProvider: ExternalSegmentsProvider) {
        externalSegmentsProviders.remove(externalSegmentsProvider)
    }

    // Anonymous users get all three fixed consent categories; signed-in users get the list stored
    // in SessionManager.
    val consent: List<String>
        get() {
            return if (isAnonymous) {
                listOf("marketing", "statistics", "preferences")
            } else {
                sessionManager.getConsentList()
            }
        }

    // Null when no user-account catalog token is stored; otherwise the isOptedOut claim read as a
    // Boolean.
    val isOptedOut: Boolean?
        get() {
            val jwt = decodeToken()
            if (jwt != null) {
                val optedOutClaim = jwt.getClaim(IS_OPTED_OUT)
                return if ((optedOutClaim != null)) (optedOutClaim.asBoolean()) else null
            }
            return null
        }

    // Looks up the token by user-account type and catalog scope, then decodes its payload; the JWT
    // class decodes without checking the signature.
    private fun decodeToken(): JWT? {
        val accessToken: AccessToken? = sessionManager.getAccessToken(AccessToken.TypeEnum.USERACCOUNT.toString(), AccessTokenScope.CATALOG.toString())
        if (accessToken != null) {
            return JWT(accessToken.value)
        }
        return null
    }

    // Reads the standard "exp" claim, which JWT defines as seconds since the epoch.
    fun getExpirationTime(accessToken: AccessToken): Long? {
        val jsonWebToken = JWT(accessToken.value)
        return jsonWebToken.getClaim(EXP).asLong()
    }

    // Claim names, the log tag and the tag always appended to the default segmentation.
    companion object {

        private val TAG = AccountModel::class.java.simpleName
        private val EXP = "exp"
        private val IS_OPTED_OUT = "isOptedOut"
        private val BANNER_LOGIN_READY = "BannerLoginReady"
    }
}
