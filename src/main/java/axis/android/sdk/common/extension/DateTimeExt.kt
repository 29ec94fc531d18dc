/*
 * Joda-Time helpers that add minutes and return epoch millis, and that test whether this instant
 * lies strictly between a schedule's start and end, so either boundary itself gives false.
 */
package axis.android.sdk.common.extension

import axis.android.sdk.service.model.ItemSchedule

import org.joda.time.DateTime

fun DateTime.currentTimestampAddMinutes(minutes: Int): Long {
    return this.plusMinutes(minutes).millis
}

fun DateTime.currentTimestampAddMinutes(minutes: Long): Long {
    return this.plusMinutes(minutes.toInt()).millis
}

fun DateTime.isTimeOnNow(schedule: ItemSchedule): Boolean {
    return this.isAfter(schedule.startDate.millis) && this.isBefore(schedule.endDate.millis)
}
