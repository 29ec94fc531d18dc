/*
 * Returns true only for a non-null list that has at least one element.
 */
package axis.android.sdk.common.extension

fun <T> List<T>?.isNotNullOrEmpty(): Boolean {
    return !(this == null || isEmpty())
}
