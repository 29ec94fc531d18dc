package axis.android.sdk.client.ui.pageentry.linear.schedule

import axis.android.sdk.client.ui.pageentry.linear.getCurrentTimeMillis
import axis.android.sdk.common.util.ExpiringMap

/**
 * An [ExpiringMap] holding at most [maxSize] entries; the least recently used entry is dropped
 * first. Each entry expires [cacheMaxAgeMillis] after it was stored.
 */
class ExpiringLruMap<K, V>(val cacheMaxAgeMillis: Long, private val maxSize: Int = DEFAULT_MAX_SIZE) : ExpiringMap<K, V> {

    private class Entry<V>(val value: V, val expirationTime: Long)

    private val entries = object : LinkedHashMap<K, Entry<V>>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, Entry<V>>?): Boolean = size > maxSize
    }

    @Synchronized
    override fun get(key: K): V? {
        val entry = entries[key] ?: return null
        if (getCurrentTimeMillis() > entry.expirationTime) {
            entries.remove(key)
            return null
        }
        return entry.value
    }

    @Synchronized
    override fun put(key: K, value: V): V? =
            entries.put(key, Entry(value, getCurrentTimeMillis() + cacheMaxAgeMillis))?.value

    @Synchronized
    override fun remove(key: K): V? = entries.remove(key)?.value

    @Synchronized
    override fun clear() {
        entries.clear()
    }

    /**
     * @return the time in milliseconds at which the entry for [key] expires, or null when there is
     * no entry
     */
    @Synchronized
    fun getExpirationTime(key: K): Long? = entries[key]?.expirationTime

    companion object {
        private const val DEFAULT_MAX_SIZE = 50
    }
}
