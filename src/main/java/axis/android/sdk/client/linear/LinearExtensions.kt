/*
 * Joda-Time helpers for schedule entries: one classifies an entry against a given moment, and the
 * other renders its start and end as local HH:mm text.
 */
package axis.android.sdk.client.linear

import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus as ItemStatus
import axis.android.sdk.service.model.ItemSchedule

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

val timeFormat: DateTimeFormatter = DateTimeFormat.forPattern("HH:mm")

fun ItemSchedule?.getItemStatus(now: DateTime): ItemStatus? {
    return if (this == null) {
        null
    } else if (now > endDate) {
        ItemStatus.ENDED
    } else if (now in startDate..endDate) {
        val duration = endDate.millis - startDate.millis
        // Multiplying before the integer division keeps the whole-number percentage exact: a
        // 60-minute slot with now 15 minutes in gives 900000 * 100 / 3600000 = 25.
        val progress = ((now.millis - startDate.millis) * 100).div(duration).toInt()
        ItemStatus.ONGOING(progress)
    } else {
        ItemStatus.UPCOMING
    }
}

fun ItemSchedule?.getFormattedDuration(): String {
    return if (this == null) {
        ""
    } else {
        val start = startDate.withZone(DateTimeZone.getDefault())
        val end = endDate.withZone(DateTimeZone.getDefault())

        "${timeFormat.print(start)} - ${timeFormat.print(end)}"
    }
}
