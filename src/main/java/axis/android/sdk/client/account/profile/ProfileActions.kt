/*
 * Wraps the profile API in RxJava streams for the active profile: loading and authorizing the
 * profile, bookmarks, watched status, ratings, follows, continue-watching, offered items and
 * profile lists. Most calls combine per-call parameters with the account's subscription and
 * segmentation tags, the feature flags and the session language code. They then apply
 * setSchedulers and unWrapResponseWithErrorOnStream and narrow the result to a Single or
 * Completable. Writes go through to ProfileModel's cache only once the server response arrives,
 * and bookmark and rating changes also report analytics. Getting a profile through requestProfile
 * requires authorization to finish before the profile is fetched.
 */
package axis.android.sdk.client.account.profile

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.TokenRequestUtils.getProfileCatalogueToken
import axis.android.sdk.client.account.auth.AuthActions
import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.client.analytics.enums.ActionType
import axis.android.sdk.client.analytics.enums.AnalyticsEventAction
import axis.android.sdk.client.base.network.ApiConstants.featuredFlags
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.content.ParamsUtils.toCsvParams
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.client.content.listentry.ListOrderByType
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.client.page.PageParams
import axis.android.sdk.client.rx.AppTransformers.Observables.unWrapResponseWithErrorOnStream
import axis.android.sdk.client.util.EnvironmentUtils.Companion.deviceType
import axis.android.sdk.common.rx.RxUtils.Observables.setSchedulers
import axis.android.sdk.dr.analytics.model.AnalyticsItemModel
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel
import axis.android.sdk.service.CollectionFormats.CSVParams
import axis.android.sdk.service.api.ProfileApi
import axis.android.sdk.service.model.Bookmark
import axis.android.sdk.service.model.Follow
import axis.android.sdk.service.model.ItemCta
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.NextPlaybackItem
import axis.android.sdk.service.model.ProfileDetail
import axis.android.sdk.service.model.ProfileSummary
import axis.android.sdk.service.model.UserRating
import axis.android.sdk.service.model.Watched

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance is injected, so every caller uses the same API service, ProfileModel and
 * AccountModel.
 */
@Singleton
class ProfileActions @Inject constructor(apiHandler: ApiHandler,
                                         private val sessionManager: SessionManager,
                                         val profileModel: ProfileModel,
                                         val accountModel: AccountModel,
                                         private val authActions: AuthActions,
                                         private val analyticsService: AnalyticsService) {
    /**
     * The service is created once at construction; the ApiHandler itself is not kept.
     */
    private val profileApi = apiHandler.createService(ProfileApi::class.java)

    /**
     * Only the local ProfileModel cache is cleared; nothing is sent to the server.
     */
    fun clear() {
        profileModel.clearCache()
    }

    /**
     * The token built from pin and profileId is authorized first, and the flatMap starts the
     * profile fetch only after that succeeds, so a failed authorization ends the chain without a
     * fetch; pin may be null.
     */
    fun requestProfile(pin: String?, profileId: String): Single<ProfileDetail> = authActions
            .authorizeProfile(getProfileCatalogueToken(pin, profileId))
            .flatMap { profile }

    /**
     * This is a getter, so each read builds and sends a new request. singleOrError makes the
     * Single fail if the unwrapped stream emits no item or more than one, and doOnSuccess stores
     * the detail in ProfileModel only in the one-item case.
     */
    val profile: Single<ProfileDetail>
        get() = profileApi
            .getProfile(accountModel.segmentationTags, featuredFlags, sessionManager.languageCode)
            .compose(setSchedulers())
            .compose(unWrapResponseWithErrorOnStream())
            .singleOrError()
            .doOnSuccess { profileDetail -> profileModel.updateProfile(profileDetail) }

    /**
     * Completes or fails with the result of the PIN authorization and does not update any cached
     * profile data.
     */
    fun validatePin(pin: String, profileId: String): Completable = authActions
            .authorizeProfilePin(getProfileCatalogueToken(pin, profileId))

    /**
     * A null order or itemType is passed to the API as null through the safe-call toString, not as
     * a text value.
     */
    fun getBookmarksList(listParams: ListParams): Single<ItemList> = profileApi
            .getBookmarkList(listParams.page,
                    listParams.pageSize,
                    listParams.order?.toString(),
                    listParams.itemType?.toString(),
                    listParams.device,
                    accountModel.subscription,
                    accountModel.segmentationTags,
                    listParams.featuredFlags,
                    sessionManager.languageCode)
            .compose(setSchedulers())
            .compose(unWrapResponseWithErrorOnStream())
            .singleOrError()

    /**
     * doOnNext runs before singleOrError, so the bookmark is cached and analytics are sent for
     * each emitted item, even if singleOrError later fails the Single.
     */
    fun addBookmark(itemSummary: ItemSummary, page: AnalyticsPageModel): Single<Bookmark> = profileApi
            .bookmarkItem(itemSummary.id, accountModel.segmentationTags, featuredFlags, sessionManager.languageCode)
            .compose(setSchedulers())
            .compose(unWrapResponseWithErrorOnStream())
            .doOnNext { bookmark ->
                profileModel.addBookmark(bookmark!!)
                // Through the private helper below, this sends two events: ITEM_BOOKMARK, and then
                // ITEM_CLICK with ActionType.BOOKMARK.
                trackItemEvent(AnalyticsEventAction.ITEM_BOOKMARK, page, AnalyticsItemModel(itemSummary))
            }
            .singleOrError()

    /**
     * ignoreElements drops the response body, and the cache update and analytics run only on
     * successful completion; on error neither happens.
     */
    fun removeBookmark(itemSummary: ItemSummary, page: AnalyticsPageModel): Completable = profileApi
            .deleteItemBookmark(itemSummary.id, accountModel.segmentationTags, featuredFlags, sessionManager.languageCode)
            .compose(setSchedulers())
            .compose(unWrapResponseWithErrorOnStream())
            .ignoreElements()
            .doOnComplete {
                // Removal uses the id from the caller's ItemSummary, because the response body has
                // already been discarded.
                profileModel.removeBookmark(itemSummary.id)
                trackItemEvent(AnalyticsEventAction.ITEM_UNBOOKMARK, page, AnalyticsItemModel(itemSummary))
            }

    /**
     * Each call sends two events: the given action, and then ITEM_CLICK whose ActionType is
     * BOOKMARK for ITEM_BOOKMARK and UNBOOKMARK for any other action.
     */
    private fun trackItemEvent(analyticsEventAction: AnalyticsEventAction, page: AnalyticsPageModel, itemSummary: AnalyticsItemModel) {
        // Inside with, the call on the next line resolves to the AnalyticsService member before
        // this class's private method of the same shape, so it does not recurse; removing the with
        // block would make it call itself.
        with(analyticsService) {
            trackItemEvent(analyticsEventAction, page, itemSummary)
            // For example, removeBookmark passes ITEM_UNBOOKMARK, so the conditional below yields
            // ActionType.UNBOOKMARK.
            trackItemEvent(AnalyticsEventAction.ITEM_CLICK, page, itemSummary,
                    if (analyticsEventAction == AnalyticsEventAction.ITEM_BOOKMARK) ActionType.BOOKMARK else ActionType.UNBOOKMARK)
        }
    }

    // Always fetches the page from the API and refreshes the page cache with the result.
    fun getContinueWatchingList(listParams: ListParams): Single<ItemList> = profileModel
            .getContinueWatchingPageCache(listParams.page)
            .flatMap { _ ->
                profileApi.getContinueWatchingList(null,
                        null,
                        listParams.page,
                        listParams.pageSize,
                        listParams.accessibility,
                        listParams.maxRating,
                        listParams.device,
                        accountModel.subscription,
                        accountModel.segmentationTags,
                        listParams.featuredFlags,
                        sessionManager.languageCode)
                        .compose(setSchedulers())
                        .compose(unWrapResponseWithErrorOnStream())
                        .doOnNext { profileModel.updateContinueWatchingPageCache(listParams.page, it) }
            }
            .singleOrError()

    // Serves the cached page when present, otherwise fetches it and caches the result.
    fun getWatchedList(listParams: ListParams): Single<ItemList> = profileModel
            .getWatchedPageCache(listParams.page)
            .flatMap { listOptional ->
                if (listOptional.isEmpty)
                    // A null orderBy falls back to DATE_MODIFIED. The cache is keyed by page
                    // number alone, so a later call for the same page with a different order,
                    // itemType or pageSize gets the list already cached for that page.
                    profileApi.getWatchedList(listParams.page,
                            listParams.pageSize,
                            listParams.completed,
                            listParams.order?.toString(),
                            (listParams.orderBy ?: ListOrderByType.DATE_MODIFIED).toString(),
                            listParams.itemType?.toString(),
                            listParams.device, accountModel.subscription, accountModel.segmentationTags,
                            listParams.featuredFlags,
                            sessionManager.languageCode)
                            .compose(setSchedulers())
                            .compose(unWrapResponseWithErrorOnStream())
                            .doOnNext { profileModel.updateWatchedPageCache(listParams.page, it) }
                else Observable.just(listOptional.get())
            }
            .singleOrError()

    /**
     * On success the map is stored as watched on the cached profile. If ProfileModel holds no
     * profile, the safe call skips the store and the map is only returned to the caller.
     */
    fun getWatchedStatus(): Single<Map<String, Watched>> = profileApi.getWatched(accountModel.segmentationTags,
            featuredFlags, sessionManager.languageCode)
            .compose(setSchedulers())
            .compose(unWrapResponseWithErrorOnStream())
            .singleOrError()
            .doOnSuccess({ profileModel.profile?.apply { watched = it } })

    /**
     * Reads one item's watched state and does not write it to any cache.
     */
    fun getItemWatchedStatus(itemId: String): Single<Watched> = profileApi.getItemWatchedStatus(itemId, accountModel
            .segmentationTags, featuredFlags, sessionManager.languageCode)
            .compose(setSchedulers())
            .compose(unWrapResponseWithErrorOnStream())
            .singleOrError()

    /**
     * Sends the playback position in seconds and returns the server's Watched record; neither the
     * cached watched map nor the watched page cache is updated here.
     */
    fun setItemWatchedStatus(item: String, positionSeconds: Int): Single<Watched> = profileApi
            .setItemWatchedStatus(item, positionSeconds, accountModel.segmentationTags, featuredFlags, sessionManager
                    .languageCode)
            .compose(setSchedulers())
            .compose(unWrapResponseWithErrorOnStream())
            .singleOrError()

    /**
     * Unlike getWatchedList, a null orderBy is passed through as null, and no page cache is used.
     */
    fun getRatingsList(listParams: ListParams): Single<ItemList> = profileApi
            .getRatingsList(listParams.page, listParams.pageSize, listParams.order?.toString(), listParams.orderBy?.toString(),
                    listParams.itemType?.toString(), listParams.device, accountModel.subscription, accountModel
                    .segmentationTags, listParams.featuredFlags, sessionManager.languageCode)
            .compose(setSchedulers())
            .compose(unWrapResponseWithErrorOnStream())
            .singleOrError()

    /**
     * This overload caches the returned rating in ProfileModel but sends no analytics; the
     * ItemSummary overload below does both.
     */
    fun rateItem(itemId: String, rating: Int): Single<UserRating> = profileApi
            .rateItem(itemId, rating, accountModel.segmentationTags, featuredFlags, sessionManager.languageCode)
            .compose(setSchedulers())
            .compose(unWrapResponseWithErrorOnStream())
            .doOnNext { profileModel.rate(it!!) }
            .singleOrError()

    /**
     * Analytics and the cache update both run in doOnNext, before singleOrError.
     */
    fun rateItem(itemSummary: ItemSummary, rating: Int): Single<UserRating> = profileApi
            .rateItem(itemSummary.id, rating, accountModel.segmentationTags, featuredFlags, sessionManager.languageCode)
            .compose(setSchedulers())
            .compose(unWrapResponseWithErrorOnStream())
            .doOnNext { userRating ->
                with(analyticsService) {
                    // This resolves on AnalyticsService through with and records the rating the
                    // caller requested, not the value in the returned UserRating.
                    trackItemRate(itemSummary, rating)
                    // profileModel is not a member of AnalyticsService, so it resolves to this
                    // class's property even inside with.
                    profileModel.rate(userRating!!)
                }
            }
            .singleOrError()

    /**
     * Unlike most calls here, this uses the feature flags carried by itemParams rather than the
     * global featuredFlags.
     */
    fun getNextPlaybackItem(itemParams: ItemParams): Single<NextPlaybackItem> = profileApi
            .getNextPlaybackItem(itemParams.id,
                    itemParams.accessibility,
                    itemParams.maxRating,
                    itemParams.expandType?.toString(),
                    itemParams.device, accountModel.subscription, accountModel.segmentationTags, itemParams.featuredFlags, sessionManager.languageCode)
            .compose(setSchedulers())
            .compose(unWrapResponseWithErrorOnStream())
            .singleOrError()

    /**
     * No segmentation tags are sent for follow or unfollow. The returned Follow is added to
     * ProfileModel before the stream is narrowed to a Single.
     */
    private fun follow(itemId: String): Single<Follow> =
            profileApi
                    .followItem(itemId, featuredFlags, sessionManager.languageCode)
                    .compose(setSchedulers())
                    .compose(unWrapResponseWithErrorOnStream())
                    .doOnNext { follow -> profileModel.addFollow(follow!!) }
                    .singleOrError()

    /**
     * The inferred return type is Completable, and the follow is removed from ProfileModel only
     * after the request completes.
     */
    private fun unfollow(itemId: String) = profileApi
            .unfollowItem(itemId, featuredFlags, sessionManager.languageCode)
            .compose(setSchedulers())
            .compose(unWrapResponseWithErrorOnStream())
            .ignoreElements()
            .doOnComplete {
                // The removal is keyed by the caller's itemId, because the response has been
                // dropped by ignoreElements.
                profileModel.removeFollow(itemId)
            }

    /**
     * ignoreElement turns the Single into a Completable, so callers never see the Follow, although
     * follow() has already cached it.
     */
    fun toggleFollow(itemId: String, toFollow: Boolean): Completable = if (toFollow) {
        follow(itemId).ignoreElement()
    } else unfollow(itemId)

    /**
     * The device comes from deviceType() and the flags from the global featuredFlags;
     * listParams.device and listParams.featuredFlags are not used here.
     */
    fun getFollowingList(listParams: ListParams): Single<ItemList> =
            profileApi
                    .getFollowList(listParams.page,
                            listParams.pageSize,
                            listParams.order?.toString(),
                            listParams.itemType?.toString(),
                            deviceType(),
                            accountModel.subscription,
                            accountModel.segmentationTags,
                            featuredFlags,
                            sessionManager.languageCode)
                    .compose(setSchedulers())
                    .compose(unWrapResponseWithErrorOnStream())
                    .singleOrError()

    /**
     * The ids are joined into one CSV parameter and listPageSize is used as the page size. Order,
     * orderBy and itemType are sent as null, and one ItemList is returned per list in the
     * response.
     */
    fun getProfileLists(listParams: PageParams, ids: List<String>): Single<List<ItemList>> =
            profileApi
                    .getProfileLists(toCsvParams(ids),
                            listParams.listPageSize,
                            listParams.maxRating,
                            null,
                            null,
                            null,
                            listParams.device,
                            accountModel.subscription,
                            accountModel.segmentationTags,
                            featuredFlags,
                            sessionManager.languageCode)
                    .compose(setSchedulers())
                    .compose(unWrapResponseWithErrorOnStream())
                    .singleOrError()

    /**
     * The single id is wrapped in a one-element list and the first result is taken. If the
     * response list is empty, the index throws inside map and RxJava delivers that exception as
     * the Single's error.
     */
    fun getProfileLists(listParams: ListParams): Single<ItemList> =
            profileApi
                    .getProfileLists(toCsvParams(listOf(listParams.id)),
                            listParams.pageSize,
                            listParams.maxRating,
                            listParams.order?.toString(),
                            listParams.orderBy?.toString(),
                            listParams.itemType?.toString(),
                            listParams.device,
                            accountModel.subscription,
                            accountModel.segmentationTags,
                            featuredFlags,
                            sessionManager.languageCode)
                    .compose(setSchedulers())
                    .compose(unWrapResponseWithErrorOnStream())
                    .map { response -> response[0] }
                    .singleOrError()

    /**
     * The two ids are concatenated with no separator; for example, account "a1" and profile "p2"
     * give "a1p2".
     */
    fun getSearchId(): String = accountModel.accountId + profileModel.profileId

    /**
     * The cache is changed only after the server confirms the deletion, and the same CSV
     * parameters are passed on to ProfileModel.
     */
    fun removeWatchedItems(csvParams: CSVParams): Completable =
            profileApi
                    .deleteWatched(csvParams, featuredFlags, sessionManager.languageCode)
                    .compose(setSchedulers())
                    .compose(unWrapResponseWithErrorOnStream())
                    .ignoreElements()
                    .doOnComplete {
                        // The same CSVParams sent to the API decide which entries ProfileModel
                        // drops, so the cache and the server stay in step.
                        profileModel.removedWatched(csvParams)
                    }

    /**
     * itemId may be null and is passed through unchanged. No continue-watching page cache is
     * touched here, and the stream just completes or errors.
     */
    fun deleteContinueWatching(itemId: String?): Completable = profileApi
            .deleteContinueWatching(itemId, accountModel.segmentationTags, featuredFlags, sessionManager.languageCode)
            .compose(setSchedulers())
            .compose(unWrapResponseWithErrorOnStream())
            .ignoreElements()

    /**
     * Sends the session's abroad flag and geolocation together with a fixed true as the last
     * argument. featuredFlags is not sent on this call.
     */
    fun getNextOfferedItem(itemParams: ItemParams): Single<NextPlaybackItem> = profileApi
            .getOfferedItem(itemParams.id,
                    itemParams.expandType?.toString(),
                    itemParams.device,
                    accountModel.subscription,
                    accountModel.segmentationTags,
                    sessionManager.languageCode,
                    sessionManager.isDeviceAbroad,
                    sessionManager.geoLocation, true)
            .compose(setSchedulers())
            .compose(unWrapResponseWithErrorOnStream())
            .singleOrError()

    /**
     * Uses the same location inputs as getNextOfferedItem but without the trailing flag, and the
     * resulting ItemCta is not cached.
     */
    fun getPlayButtonCaption(itemParams: ItemParams): Single<ItemCta> = profileApi
            .getPlayButtonCaption(itemParams.id,
                    itemParams.device,
                    accountModel.subscription,
                    accountModel.segmentationTags,
                    sessionManager.languageCode,
                    sessionManager.isDeviceAbroad,
                    sessionManager.geoLocation)
            .compose(setSchedulers())
            .compose(unWrapResponseWithErrorOnStream())
            .singleOrError()

    companion object {
        // @JvmStatic lets Java callers call ProfileActions.convertToProfileSummery directly,
        // without going through Companion.
        @JvmStatic
        fun convertToProfileSummery(profileDetail: ProfileDetail): ProfileSummary {
            // Only the eleven chained fields are copied into a new ProfileSummary; anything else
            // ProfileDetail carries is left out of the summary.
            return ProfileSummary()
                    .id(profileDetail.id)
                    .name(profileDetail.name)
                    .pinEnabled(profileDetail.pinEnabled)
                    .purchaseEnabled(profileDetail.purchaseEnabled)
                    .color(profileDetail.color)
                    .segments(profileDetail.segments)
                    .isActive(profileDetail.isActive)
                    .marketingEnabled(profileDetail.marketingEnabled)
                    .maxRatingContentFilter(profileDetail.maxRatingContentFilter)
                    .minRatingPlaybackGuard(profileDetail.minRatingPlaybackGuard)
                    .languageCode(profileDetail.languageCode)
        }
    }
}
