package axis.android.sdk.common.util

/**
 * A key-value store whose entries stop being readable once they have been stored longer than the
 * implementation's expiration time.
 *
 * @param <K> a type of keys
 * @param <V> a type of values
 */
interface ExpiringMap<K, V> {

    /**
     * @return the value for [key], or null when it is missing or has expired
     */
    operator fun get(key: K): V?

    /**
     * Stores [value] for [key] and restarts its expiration time.
     *
     * @return the previous value for [key], or null
     */
    fun put(key: K, value: V): V?

    operator fun set(key: K, value: V) {
        put(key, value)
    }

    fun remove(key: K): V?

    fun clear()
}
