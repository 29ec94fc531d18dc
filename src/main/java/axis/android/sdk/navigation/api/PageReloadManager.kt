/*
 * Keeps a per-path deadline after which a page counts as expired. pushPageWithNextUpdate stores a
 * deadline derived from pageRefreshTime, hasPageExpired compares a path's stored deadline with the
 * current time, and clear drops every deadline. Being a singleton, one map is shared by all
 * injection sites.
 */
package axis.android.sdk.navigation.api

import axis.android.sdk.common.extension.currentTimestampAddMinutes
import axis.android.sdk.common.extension.isTimestampLessThanCurrentTime
import axis.android.sdk.service.model.Page

import javax.inject.Inject
import javax.inject.Singleton

import org.joda.time.DateTime

@Singleton
class PageReloadManager @Inject constructor() {


    companion object {
        const val PAGE_CACHE_EXPIRATION = "pageCacheExpiration"
        const val MINIMUM_REFRESH_THRESHOLD = 5
    }

    /**
     * At zero or below, pushPageWithNextUpdate records nothing, so no page ever expires.
     */
    var pageRefreshTime: Long = 0

    private val pageNextUpdateMap = mutableMapOf<String, Long>()

    fun clear() {
        pageNextUpdateMap.clear()
    }

    private fun getPageNextUpdateTimestamp(path: String): Long? = pageNextUpdateMap[path]

    /**
     * A path that was never pushed, or was cleared, returns false and is treated as fresh.
     */
    fun hasPageExpired(path: String): Boolean {
        val pageNextUpdate = getPageNextUpdateTimestamp(path)
        pageNextUpdate?.let {
            return it.isTimestampLessThanCurrentTime()
        }
        return false
    }

    /**
     * Each push replaces the path's previous deadline, so reloading a page postpones its expiry.
     */
    fun pushPageWithNextUpdate(page: Page) {
        if (pageRefreshTime > 0) {
            val dateTime = DateTime.now()
            val nextTimeStampUpdate = dateTime.currentTimestampAddMinutes(pageRefreshTime)
            pageNextUpdateMap[page.path] = nextTimeStampUpdate
        }
    }
}
