package axis.android.sdk.common.util

import java.util.HashMap

/**
 * Implementation of [ExpiringMap].
 * Internally it keeps track about expiration times for all objects kept in set.
 *
 * @param <K> a type of keys
 * @param <V> a type of values
 */
open class ExpiringHashMap<K, V>(private val expirationTimeMillis: Long) : HashMap<K, V>(),
    ExpiringMap<K, V> {
    /**
     * Maps each key to its absolute expiry time in milliseconds, kept in step with the entries of
     * this map.
     */
    private val expirationMap = HashMap<K, Long>()

    /**
     * {@inheritDoc}
     * <br></br>
     * This also puts key-value pair into internal expiration map.
     */
    @Synchronized
    override fun put(key: K, value: V): V? {
        // Every put restarts the timer for that key. With expirationTimeMillis 60000, a put at
        // 1000 stays readable through 61000.
        expirationMap[key] = expirationTime()
        return super.put(key, value)
    }

    /**
     * {@inheritDoc}
     * Prior to invoke [.get] parent method
     * all expired entries are removed.
     */
    @Synchronized
    override operator fun get(key: K): V? {
        // Expiry is lazy and only get purges. size, containsKey and iteration can still see
        // expired entries.
        removeAllExpired()
        return super.get(key)
    }

    /**
     * {@inheritDoc}
     * <br></br>
     * This also removes all objects in internal expiration map.
     *
     * @see HashMap.clear
     */
    @Synchronized
    override fun clear() {
        expirationMap.clear()
        super.clear()
    }

    /**
     * {@inheritDoc}
     * <br></br>
     * This also removes object in internal expiration map for [key] key.
     *
     * @see HashMap.remove
     */
    @Synchronized
    override fun remove(key: K): V? {
        expirationMap.remove(key)
        return super.remove(key)
    }

    /**
     * Calculates [.expirationMap] element TTL
     *
     * @return expiration time for newly added object
     */
    private fun expirationTime() = currentTime() + expirationTimeMillis

    /**
     * Simple wrapper function for current system's timestamp. Can be mocked!
     */
    open fun currentTime() = System.currentTimeMillis()

    /**
     * Removes all expired element from this map.
     * Operation is done by iterating through [.expirationMap]
     * and comparing if TTL of each object is lower than current time.
     *
     * @see .currentTime
     */
    private fun removeAllExpired() {
        val currentTime = currentTime()
        //iterate through expirationMap checking validity
        val iterator = expirationMap.iterator()
        while (iterator.hasNext()) {
            val (key, value) = iterator.next()
            //object is expired - remove from this map and also from expiration map
            if (currentTime > value) {
                // Calls super.remove rather than the overridden remove. The override would modify
                // expirationMap during iteration and throw ConcurrentModificationException.
                super.remove(key)
                //removing from internal expiration map
                iterator.remove()
            }
        }
    }
}
