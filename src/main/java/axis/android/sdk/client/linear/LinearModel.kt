/*
 * Holds schedule lists in memory in an ExpiringHashMap built with the given expiration time, keyed
 * by channel set, hour and duration. LinearActions reads through getScheduleList and writes
 * through saveScheduleList, and the ScheduleParams overloads only unpack hour, duration and
 * channels. Every key is built through createCacheKey, so reads, writes and removals address the
 * same entries.
 */
package axis.android.sdk.client.linear

import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleParams
import axis.android.sdk.common.util.ExpiringHashMap
import axis.android.sdk.common.util.ExpiringMap
import axis.android.sdk.common.util.toObservable
import axis.android.sdk.service.model.ItemScheduleList

import io.reactivex.Observable

import java.util.SortedSet

import javax.inject.Singleton

@Singleton
class LinearModel(expirationTimeMillis: Long) {
    private val scheduleCache: ExpiringMap<CacheKey, List<ItemScheduleList>> = ExpiringHashMap(expirationTimeMillis)

    fun getScheduleList(params: ScheduleParams): Observable<List<ItemScheduleList>> =
            getScheduleList(params.hour, params.duration, params.channels.params)

    fun getScheduleList(hour: Int,
                        duration: Int,
                        channelIds: List<String>): Observable<List<ItemScheduleList>> {
        return scheduleCache[createCacheKey(channelIds, hour, duration)].toObservable()
    }

    fun saveScheduleList(params: ScheduleParams, list: List<ItemScheduleList>) {
        saveScheduleList(params.hour, params.duration, list)
    }

    fun saveScheduleList(baseHour: Int, durationHours: Int, list: List<ItemScheduleList>) {
        // The key's channels come from the channelId of each saved entry, not from the request.
        val requestChannels = list.map { it.channelId }
        val cacheKey = createCacheKey(requestChannels, baseHour, durationHours)
        scheduleCache[cacheKey] = list
    }

    fun clearCache(params: ScheduleParams) {
        scheduleCache.remove(createCacheKey(params))
    }

    fun clearCache() {
        scheduleCache.clear()
    }

    private fun createCacheKey(channelIds: List<String>, hour: Int, duration: Int): CacheKey {
        // Sorting into a set makes the key ignore order and duplicates, so ["b", "a", "a"] and
        // ["a", "b"] give the same key.
        return CacheKey(channelIds.toSortedSet(), hour, duration)
    }

    private fun createCacheKey(scheduleParams: ScheduleParams): CacheKey {
        return CacheKey(scheduleParams.channels
                .params
                .asSequence()
                .toSortedSet(), scheduleParams.hour, scheduleParams.duration)
    }

    /**
     * As a data class, two keys built separately are equal when their fields match, and map
     * lookups rely on that.
     */
    data class CacheKey(val channelIds: SortedSet<String>, val hour: Int, val duration: Int)
}
