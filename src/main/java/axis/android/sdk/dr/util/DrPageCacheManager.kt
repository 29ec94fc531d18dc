package axis.android.sdk.dr.util

import axis.android.sdk.common.objects.Tuple2
import axis.android.sdk.service.model.Page
import java.util.concurrent.ConcurrentHashMap

/**
 * Remembers, per page path, the order of the page's entries and which of them show no row
 * (empty entries), so analytics can report the 1-based row position a user actually sees.
 */
object DrPageCacheManager {

    private const val NO_POSITION = -1

    // page path -> entry ids in page order
    private val pageEntryMap: MutableMap<String, List<String?>> = ConcurrentHashMap()

    // page path -> (empty entry id -> adapter position)
    private val emptyEntryMap: MutableMap<String, MutableMap<String, Int>> = ConcurrentHashMap()

    @JvmStatic
    fun updatePageEntryMap(page: Page?) {
        val path = page?.path ?: return
        pageEntryMap[path] = page.entries?.map { it.id } ?: emptyList()
    }

    @JvmStatic
    fun addEntryToEmpty(pagePath: String?, entry: Tuple2<String, Int>) {
        val entryId = entry.item1 ?: return
        pagePath ?: return
        emptyEntryMap.getOrPut(pagePath) { ConcurrentHashMap() }[entryId] = entry.item2 ?: NO_POSITION
    }

    @JvmStatic
    fun removeEntryFromEmpty(pagePath: String?, pageEntryId: String?) {
        if (pagePath == null || pageEntryId == null) return
        emptyEntryMap[pagePath]?.remove(pageEntryId)
    }

    /**
     * The entry's index among the page's entries that are not empty, counted from 1, or -1 when
     * the page or the entry is unknown.
     */
    @JvmStatic
    fun getPageEntryRowPosition(pagePath: String?, pageEntryId: String?): Int {
        val entryIds = pagePath?.let { pageEntryMap[it] } ?: return NO_POSITION
        val index = entryIds.indexOf(pageEntryId)
        if (pageEntryId == null || index < 0) return NO_POSITION
        val emptyIds = emptyEntryMap[pagePath]?.keys ?: emptySet<String>()
        val emptyBefore = entryIds.subList(0, index).count { it in emptyIds }
        return index - emptyBefore + 1
    }

    @JvmStatic
    fun clearPageEntryMaps() {
        pageEntryMap.clear()
        emptyEntryMap.clear()
    }
}
