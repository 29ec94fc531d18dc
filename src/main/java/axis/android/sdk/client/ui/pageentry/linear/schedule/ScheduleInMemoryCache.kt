/*
 * Keeps fetched schedule lists in one app-wide map keyed by ScheduleParameters, with entries given
 * a fifteen-minute maximum age. Callers write a list after fetching it and read it back through a
 * deferred Observable. They can also ask how long an entry has left before it expires, with three
 * seconds added to that time.
 */
package axis.android.sdk.client.ui.pageentry.linear.schedule

import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.client.ui.pageentry.linear.getCurrentTimeMillis
import axis.android.sdk.common.util.toObservable
import axis.android.sdk.service.model.ItemScheduleList
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ScheduleInMemoryCache @Inject constructor(
        val configModel: ConfigModel
) {

    /**
     * The map is created on first access, with an age limit of 15 minutes, which is 900000 ms.
     */
    private val scheduleCache by lazy {
        ExpiringLruMap<ScheduleParameters, List<ItemScheduleList>>(
                TimeUnit.MINUTES.toMillis(DEFAULT_MAX_AGE_MINUTES))
    }

    val cacheMaxAgeMillis get() = scheduleCache.cacheMaxAgeMillis

    /**
     * Defer runs the lookup at subscription time, so each subscriber sees what the map holds at
     * that moment, not what it held when this method was called.
     */
    fun getScheduleList(scheduleParameters: ScheduleParameters): Observable<List<ItemScheduleList>> =
            Observable.defer { scheduleCache[scheduleParameters].toObservable() }

    fun saveScheduleList(scheduleParameters: ScheduleParameters, list: List<ItemScheduleList>) {
        scheduleCache.put(scheduleParameters, list)
    }

    fun clearCache() {
        scheduleCache.clear()
    }

    // Returns null when there is no entry or the (offset) expiration time has already passed
    fun getTimeToExpirationMillis(scheduleParameters: ScheduleParameters): Long? =
            scheduleCache.getExpirationTime(scheduleParameters)
                    ?.let { it + EXPIRATION_TIME_OFFSET_MILLIS - getCurrentTimeMillis() }
                    ?.takeIf { it > 0 }

    companion object {
        private const val DEFAULT_MAX_AGE_MINUTES = 15L
        /**
         * This is added to the stored expiration time. An entry that expires 1000 ms from now
         * reports 4000 ms, while one that expired 3000 ms ago gives 0, which becomes null.
         */
        private const val EXPIRATION_TIME_OFFSET_MILLIS = 3000L
    }
}
