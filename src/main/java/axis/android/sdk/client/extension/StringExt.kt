/*
 * Exposes an EMPTY property on String's companion, read as String.EMPTY.
 */
package axis.android.sdk.client.extension

val String.Companion.EMPTY: String
    get() = ""
