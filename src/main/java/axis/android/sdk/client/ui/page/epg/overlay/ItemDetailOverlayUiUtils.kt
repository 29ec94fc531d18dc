/*
 * Formats overlay dialog values for display. A duration becomes the number followed by the
 * localized minutes label, and genres become a title-cased, comma-joined string.
 */
package axis.android.sdk.client.ui.page.epg.overlay

import android.content.Context
import axis.android.sdk.client.R
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.uicomponents.extension.isRtl
import java.text.MessageFormat

private const val MAX_GENRES = 3

fun getDuration(context: Context, duration: Int?): String? {
    return duration?.let {
        MessageFormat.format(
            "{0} {1}",
            it,
            context.getString(R.string.txt_duration_minutes)
        )
    }
}

/**
 * Null gives an empty string. In RTL layouts the list is reversed before taking three, so [a, b,
 * c, d] yields d, c, b.
 */
fun getGenres(genres: List<String>?, context: Context): String {
    val list = genres ?: emptyList()
    return (if (context.isRtl()) {
        list.reversed()
    } else list)
        .take(MAX_GENRES)
        .joinToString(separator = ", ") { StringUtils.toTitleCase(it) }
}
