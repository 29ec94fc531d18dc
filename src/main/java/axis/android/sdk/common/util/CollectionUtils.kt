package axis.android.sdk.common.util

import axis.android.sdk.common.objects.Optional

/**
 * Utilities for collections
 */
object CollectionUtils {
    /**
     * Returns first item in supplied collection. This method will never return null.
     *
     * @return Optional containing expected item if collection is not empty or Empty Optional otherwise.
     */
    @JvmStatic
    fun <T> getFirst(c: Collection<T>): Optional<T> =
            if (isNullOrEmpty(c)) Optional.empty() else Optional.of(c.iterator().next())

    /**
     * Unlike getFirst, an empty collection makes iterator().next() throw NoSuchElementException,
     * so callers must ensure at least one item.
     */
    @JvmStatic
    fun <T> getFirstNonNull(c: Collection<T>): T = c.iterator().next()

    /**
     * Returns last item in supplied collection.
     *
     * @param <T> collection item type
     * @return Optional containing it's last item
     */
    @JvmStatic
    fun <T> getLast(c: Collection<T>): Optional<T> {
        if (isNullOrEmpty(c)) {
            return Optional.empty()
        }
        val iterator = c.iterator()
        // Collection has no index, so the whole collection is walked; for [a, b, c] this ends
        // holding c. A null last item yields an empty Optional via ofNullable.
        var last: T = iterator.next()
        while (iterator.hasNext()) {
            last = iterator.next()
        }
        return Optional.ofNullable(last)
    }

    @JvmStatic
    fun isNullOrEmpty(c: Collection<*>?) = c == null || c.isEmpty()

    @JvmStatic
    fun isNotNullOrEmpty(c: Collection<*>?) = !isNullOrEmpty(c)

    @JvmStatic
    fun isMapNotNullOrEmpty(map: Map<*, *>?) = map != null && !map.isEmpty()

    /**
     * Resize given list so that resulting size is at least equal to parameter given.
     */
    @JvmStatic
    fun <T> resize(c: MutableList<T?>, requiredSize: Int): MutableList<T?> {
        // Only grows the list, padding with nulls: size 2 and requiredSize 5 adds 3 nulls. A list
        // already that long is returned unchanged.
        while (c.size < requiredSize) {
            c.add(null)
        }
        return c
    }

    /**
     * Replace items in given list with new ones, starting at the given index.
     */
    @JvmStatic
    fun <T> replaceRange(c: MutableList<T>, newData: List<T>, startIndex: Int): MutableList<T> {
        // Overwrites and never appends: c must already hold startIndex + newData.size items, or
        // the indexed set throws. With startIndex 2 and 3 items, c[2], c[3] and c[4] are replaced.
        var index = startIndex
        newData.forEach { c[index++] = it }
        return c
    }

    /**
     * A null collection counts as not containing the item.
     */
    @JvmStatic
    fun <T> contains(list: Collection<T>?, item: T?): Boolean = list?.contains(item) ?: false
}
