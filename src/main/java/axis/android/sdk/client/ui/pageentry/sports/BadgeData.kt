/*
 * Holds a badge's label and background as integers, with pulse off by default.
 */
package axis.android.sdk.client.ui.pageentry.sports

data class BadgeData(
        val label: Int,
        val background: Int,
        val showPulse: Boolean = false
)
