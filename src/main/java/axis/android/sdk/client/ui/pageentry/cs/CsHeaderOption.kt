/*
 * Pairs an option key of any type with its display label.
 */
package axis.android.sdk.client.ui.pageentry.cs

data class CsHeaderOption<K>(val key: K, val label: String)
