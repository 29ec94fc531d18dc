/*
 * Rewrites duration markers such as "| 1T 30M" or "| 45M" in a description into localized text; a
 * null description gives an empty string.
 */
package axis.android.sdk.chromecast

import android.content.Context

object MetadataUtils {

    /**
     * Hours-and-minutes markers are replaced first, then minutes-only ones. The resource strings
     * act as regex replacements, so any $1 or $2 in them takes the captured numbers.
     */
    fun formatDescriptionDesc(context: Context, description: String?): String {
        return formatDurationMinutesDesc(
            context,
            formatDurationHoursMinutesDesc(context, description)
        )
    }

    private fun formatDurationMinutesDesc(context: Context, description: String?): String {
        return description?.replace(Regex("[|] (\\d+)M"), context.getString(R.string.cast_duration_m_description)) ?: ""
    }

    private fun formatDurationHoursMinutesDesc(context: Context, description: String?): String {
        return description?.replace(Regex("[|] (\\d+)T (\\d+)M"), context.getString(R.string.cast_duration_t_m_description)) ?: ""
    }
}
