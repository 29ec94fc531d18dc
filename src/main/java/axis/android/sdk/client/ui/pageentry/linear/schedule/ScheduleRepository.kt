/*
 * Serves schedule lists from ScheduleInMemoryCache when it has them and from
 * ScheduleRemoteDataSource otherwise, passing expiry and clearing calls straight to the cache.
 */
package axis.android.sdk.client.ui.pageentry.linear.schedule

import axis.android.sdk.service.model.ItemScheduleList
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ScheduleRepository @Inject constructor(val scheduleInMemoryCache: ScheduleInMemoryCache,
                                             private val scheduleRemoteDataSource: ScheduleRemoteDataSource) {

    // Serves the cached list if present, otherwise fetches it remotely and caches the result.
    fun getScheduleList(scheduleParameters: ScheduleParameters): Single<List<ItemScheduleList>> {
        // The remote call is subscribed only when the cache stream completes empty; its list is
        // saved under the same parameters before being emitted, and singleOrError fails if the
        // cache emits more than one list.
        return scheduleInMemoryCache.getScheduleList(scheduleParameters)
                .switchIfEmpty(scheduleRemoteDataSource.getSchedules(scheduleParameters)
                        .toObservable()
                        .doOnNext { scheduleInMemoryCache.saveScheduleList(scheduleParameters, it) })
                .singleOrError()
    }

    fun getTimeToExpirationMillis(scheduleParameters: ScheduleParameters): Long? {
        return scheduleInMemoryCache.getTimeToExpirationMillis(scheduleParameters)
    }

    fun getCacheMaxAgeMillis(): Long {
        return scheduleInMemoryCache.cacheMaxAgeMillis
    }

    fun clearCache() {
        scheduleInMemoryCache.clearCache()
    }
}
