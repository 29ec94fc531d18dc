package axis.android.sdk.client.account

import androidx.core.util.Pair

import axis.android.sdk.client.account.profile.ProfileActions
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Watched

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResumePointService @Inject constructor(
    private val profileActions: ProfileActions,
    private val profileModel: ProfileModel
) {

    /**
     * Check if returning the resume point for an item is greater than 0.
     * @param item the item id
     * @return true if resume point is defined
     */
    fun hasResumePoint(item: String): Boolean {
        // Relies on getResumePoint returning 0 for unknown items, so absent and zero positions
        // both give false.
        return getResumePoint(item) > 0
    }

    /**
     * Obtain the in-memory resume point associated with an item.
     * @param item id of the item
     * @return position in seconds, 0 if not found
     */
    fun getResumePoint(item: String): Int {
        return profileModel.getResumePoint(item)
    }

    /**
     * Returns the resume point stored in memory if one exists, null otherwise.
     * @param itemId the id of the item to search for
     * @return Watched object containing resume point
     */
    fun getWatchedForItem(itemId: String?): Watched? {
        // A null id returns null without consulting the profile model.
        return itemId?.let { profileModel.getWatchedForItem(it) }
    }

    /**
     * Add or replace a resume point to the in-memory item resume point map
     *
     * @param watched watched object containing position and item id
     */
    fun addOrReplaceResumePoint(watched: Watched) {
        return profileModel.addOrReplaceResumePoint(watched)
    }

    /**
     * Removes a resume point from the in-memory map representation
     * @param item the id of the item whose resume point must be removed
     */
    fun removeResumePoint(item: String) {
        profileModel.removeResumePoint(item)
    }

    /**
     * Obtain the in-memory resume status associated with an item.
     * @param itemId id of the item
     * @param fullDuration full duration in seconds, used to set the position field
     * @return [Pair] containing the watched status, and the current watched position in seconds
     */
    fun getWatchedStatusForItem(itemId: String, fullDuration: Int): Pair<Boolean, Int?>? {
        // A fully watched item reports the full duration instead of the stored position. For
        // example, fullDuration 3600 gives (true, 3600) whatever the saved position is. Null means
        // no watched entry.
        return profileModel.getWatchedForItem(itemId)?.let {
            Pair(
                    it.isFullyWatched,
                    (if (it.isFullyWatched) fullDuration else it.position)
            )
        }
    }

    /**
     * Obtain the in-memory resume position associated with an item.
     * @param itemId id of the item
     * @param fullDuration full duration in seconds, used to set the position field
     * @return the current watched position of the item
     */
    fun getWatchedPosition(itemId: String, fullDuration: Int): Int? {
        // Same rule as the status pair: a fully watched item returns fullDuration.
        return profileModel.getWatchedForItem(itemId)?.let {
            (if (it.isFullyWatched) fullDuration else it.position)
        }
    }

    /**
     * Set resume point for the specified item and position.
     *
     * @param itemSummary the ItemSummary
     * @param positionSeconds resume point in seconds to set
     */
    fun setResumePoint(itemSummary: ItemSummary, positionSeconds: Int) {
        // The trailer flag comes only from the item type being TRAILER.
        setResumePoint(itemSummary.id, positionSeconds, itemSummary.type == ItemSummary.TypeEnum.TRAILER)
    }

    /**
     * Set resume point for the specified item and position.
     *
     * @param itemId the item id
     * @param positionSeconds resume point in seconds to set
     * @param isTrailer whether the item being set is a trailer
     */
    fun setResumePoint(itemId: String, positionSeconds: Int, isTrailer: Boolean) {
        // Fire and forget: the caller gets no result or error. The watched entry is cached in
        // memory only on success, and failures are just logged.
        profileActions.setItemWatchedStatus(itemId, positionSeconds)
            .subscribe({ watched ->
                profileModel.addWatched(watched, isTrailer)
            }) { error -> AxisLogger.instance().e("Error storing resume point", error) }
    }

    /**
     * Obtain the resume point associated with an item.
     * @param itemId id of the item
     * @return Single emitting the watched status of the item
     */
    fun getCurrentItemResumePoint(itemId: String): Single<Watched> {
        // Does not update the in-memory map. The error is logged and then passed on.
        return profileActions.getItemWatchedStatus(itemId)
            .doOnError { error -> AxisLogger.instance().e("Error getting resume point", error) }
    }

    /**
     * Resume points for all items. Returns the cached watched history if present, otherwise
     * fetches it and sets it as the in memory representation of watched history.
     *
     * @return in-memory map representation of watched history
     */
    val onlineResumePoints: Single<Map<String, Watched>>
        // Return the cached resume points if present, otherwise fetch them
        get() = profileModel.cacheWatched.switchIfEmpty(
                profileActions.getWatchedStatus().toObservable()
                        .doOnNext { watchedMap -> profileModel.setWatched(watchedMap) }
                        .doOnError { error -> AxisLogger.instance().e("Error getting resume points", error) })
                .singleOrError()

    /**
     * Obtain the resume point associated with an item and store it in memory.
     * @param itemId id of the item
     * @return Single emitting the watched status of the item
     */
    fun getOnlineResumePoint(itemId: String): Single<Watched> {
        // Unlike getCurrentItemResumePoint, this caches the result, always flagged as not a
        // trailer. Errors are logged and still reach the subscriber.
        return profileActions.getItemWatchedStatus(itemId)
                .doOnSuccess { watched -> profileModel.addWatched(watched, false) }
                .doOnError { error -> AxisLogger.instance().e("Error getting resume point", error) }
    }
}
