/*
 * Classifies a schedule against a supplied time as ended, ongoing with percent progress, or
 * upcoming, and formats its start and end as a local "HH:mm - HH:mm" range. A null schedule gives
 * a null status or an empty string.
 */
package axis.android.sdk.client.ui.pageentry.linear

import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus
import axis.android.sdk.service.model.ItemSchedule
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

val timeFormat: DateTimeFormatter = DateTimeFormat.forPattern("HH:mm")

/**
 * Both boundaries count as ongoing, so progress runs from 0 at the start to 100 at the end. For
 * example, 10:00–11:00 at 10:15 gives 900000*100/3600000 = 25, and integer division truncates.
 */
fun ItemSchedule?.getItemStatus(now: DateTime): ScheduleStatus? {
    if (this == null) {
        return null
    }

    return when {
        now > endDate -> ScheduleStatus.ENDED
        now <= endDate && now >= startDate -> {
            val durationMillis = endDate.millis - startDate.millis
            val progress = ((((now.millis.minus(startDate.millis)).times(100)).div(durationMillis)).toInt())
            ScheduleStatus.ONGOING(progress)
        }
        else -> ScheduleStatus.UPCOMING
    }
}

/**
 * A top-level function with the same JVM signature as the extension needs a different JVM name for
 * both to compile.
 */
@JvmName("getItemStatusOf")
fun getItemStatus(itemSchedule: ItemSchedule?, now: DateTime): ScheduleStatus? = itemSchedule.getItemStatus(now)

fun ItemSchedule?.getFormattedDuration(): String {
    if (this == null) {
        return ""
    }

    // Both times are moved to the device's default zone before printing.
    val startTime = startDate.withZone(DateTimeZone.getDefault())
    val endTime = endDate.withZone(DateTimeZone.getDefault())
    return timeFormat.print(startTime) + " - " + timeFormat.print(endTime)
}
