package axis.android.sdk.common.util

/**
 * A one-item list for a value, or an empty list for null.
 */
fun <T : Any> nullableToList(item: T?): List<T> = if (item == null) emptyList() else listOf(item)
