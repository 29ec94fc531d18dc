/*
 * Extension helpers that turn an ItemSchedule's start and end DateTimes and the device clock into
 * status checks, display strings and millisecond timings. The status checks compare each model's
 * stored ScheduleStatus with whether the current time falls inside the schedule window. Every
 * clock-based value reads getCurrentTimeMillis, so repeated calls give different results.
 */
package axis.android.sdk.client.ui.pageentry.linear

import android.content.Context
import android.text.format.DateFormat
import axis.android.sdk.client.R
import axis.android.sdk.client.ui.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus
import axis.android.sdk.common.util.TimeUtils
import axis.android.sdk.service.model.ItemSchedule
import kotlin.ranges.coerceIn
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

private const val DISPLAY_END_TIME = "24:00"
private const val RAW_END_TIME = "00:00"
private const val SCHEDULE_TIME_FORMAT = "kk:mm"
/**
 * HH runs from 00 to 23, so an end at midnight prints as 00:00.
 */
private val durationFormat: DateTimeFormatter = DateTimeFormat.forPattern("HH:mm")

fun List<LinearUiModel>.hasAnyStatusExpired(currentTimeMillis: Long) =
        any {
            // A model with a null status or null schedule counts as not expired.
            it.scheduleStatus?.let { status ->
                it.itemSchedule?.isStatusExpired(status, currentTimeMillis)
            } ?: false
        }

/**
 * ONGOING and GAP expire once now leaves the window; UPCOMING and ENDED expire once now falls
 * inside it.
 */
fun ItemSchedule.isStatusExpired(scheduleStatus: ScheduleStatus, currentTimeMillis: Long) =
        when (scheduleStatus) {
            is ScheduleStatus.ONGOING, ScheduleStatus.GAP -> !isOnNow(currentTimeMillis)
            else -> isOnNow(currentTimeMillis)
        }

fun ItemSchedule.isOnNow(currentTimeMillis: Long) =
        isOnNow(currentTimeMillis, startDate, endDate)

/**
 * The range is inclusive at both ends, so a time exactly equal to endTime still counts as on now.
 */
fun isOnNow(currentTimeMillis: Long, startTime: DateTime, endTime: DateTime) =
        currentTimeMillis in startTime.millis..endTime.millis

fun ItemSchedule.getProgramPlayTime() =
        "${getStartTimeFormatted()} - ${getEndTimeFormatted()}"

fun ItemSchedule.getStartTimeFormatted(): String {
    return durationFormat.print(startDate.withZone(DateTimeZone.getDefault()))
}

fun ItemSchedule.getEndTimeFormatted(): String {
    val end = durationFormat.print(endDate.withZone(DateTimeZone.getDefault()))
    // A midnight end is shown as 24:00, so a programme from 22:00 to midnight reads 22:00 - 24:00.
    return if (end == RAW_END_TIME) DISPLAY_END_TIME else end
}

fun ItemSchedule.getTimeRemaining(): Long {
    val end = endDate.withZone(DateTimeZone.getDefault())
    val current = DateTime(getCurrentTimeMillis()).withZone(DateTimeZone.getDefault())
    val remaining = end.millis - current.millis

    // Clamped at zero, so an end of 10:00 checked at 10:05 gives 0 rather than a negative value.
    return if (remaining < 0) 0 else remaining
}

/**
 * This is true at the exact end instant, where isOnNow is also still true.
 */
fun ItemSchedule.isScheduleEnded() = getTimeRemaining() <= 0

fun ItemSchedule.getDuration(): Long {
    return endDate.millis - startDate.millis
}

fun ItemSchedule.getFormatterDuration(): String {
    return TimeUtils.getStringForTime(getDuration())
}

/**
 * For a 60-minute programme starting at 20:00, now at 20:15 gives 15 minutes, any time before the
 * start gives 0, and any time after the end gives 60 minutes.
 */
fun ItemSchedule.getElapsedTime(): Long {
    return (getCurrentTimeMillis() - startDate.millis)
            .coerceIn(0L, getDuration())
}

fun ItemSchedule.getFormattedElapsedTime(): String {
    return TimeUtils.getStringForTime(getElapsedTime())
}

/**
 * For 60 minutes with 20 left this gives 40; before the start, remaining exceeds duration, so the
 * result is negative.
 */
fun ItemSchedule.getPosition() =
        getDuration() - getTimeRemaining()

/**
 * A null blackout flag is treated as false.
 */
fun ItemSchedule.isBlackoutSchedule(): Boolean = blackout?.run { this } ?: false

/**
 * Only these four templates count as channel entries.
 */
fun isChannelEntry(template: PageEntryTemplate): Boolean {
    return when (template) {
        PageEntryTemplate.CH2, PageEntryTemplate.CHD2,
        PageEntryTemplate.CHD1, PageEntryTemplate.CH1 -> true
        else -> false
    }
}

fun ItemSchedule.getFormattedScheduleTime(context: Context): String {
    val start = startDate.toDate()
    val end = endDate.toDate()
    val startFormatted = DateFormat.format(SCHEDULE_TIME_FORMAT, start).toString()
    val endFormatted = DateFormat.format(SCHEDULE_TIME_FORMAT, end).toString()

    return context.resources.getString(R.string.txt_formatted_schedule_time,
            startFormatted, endFormatted)

}

fun getCurrentTimeMillis() = System.currentTimeMillis()
