/*
 * Describes one schedule request, and data-class equality lets equal requests share a cache entry.
 */
package axis.android.sdk.client.ui.pageentry.linear.schedule

import org.joda.time.LocalDate

data class ScheduleParameters(
        val scheduleType: ScheduleType,
        val channelIds: List<String>,
        val durationHours: Int,
        val limit: Int?,
        val selectedDate: LocalDate?
)
