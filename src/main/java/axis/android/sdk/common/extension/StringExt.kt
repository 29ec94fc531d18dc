/*
 * Null-safe string checks for whether a value is present and whether it has at least one
 * character.
 */
package axis.android.sdk.common.extension

fun String?.isNotNullOrEmpty(): Boolean {
    return this != null && this.isNotEmpty()
}

fun String?.isNotNull(): Boolean {
    return this != null
}
