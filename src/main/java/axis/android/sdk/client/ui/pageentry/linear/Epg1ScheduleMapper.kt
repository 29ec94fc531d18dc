package axis.android.sdk.client.ui.pageentry.linear

import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleParameters
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemScheduleList
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Turns the schedule lists of an EPG1 request into the schedules of its channel that air on the
 * selected day, in start order. Blackouts are left out, so they show as gaps.
 */
class Epg1ScheduleMapper(private val scheduleParameters: ScheduleParameters)
    : ObservableTransformer<List<ItemScheduleList>, List<ItemSchedule>> {

    override fun apply(upstream: Observable<List<ItemScheduleList>>): ObservableSource<List<ItemSchedule>> =
            upstream.map { map(it) }

    private fun map(scheduleLists: List<ItemScheduleList>): List<ItemSchedule> {
        val channelId = scheduleParameters.channelIds.firstOrNull()
        val dayStart = scheduleParameters.selectedDate?.toDateTimeAtStartOfDay()
        val dayEnd = dayStart?.plusDays(1)
        val schedules = scheduleLists.firstOrNull { it.channelId == channelId }?.schedules ?: emptyList()
        return schedules
                .filter { it.blackout != true }
                .filter { dayStart == null || (it.endDate > dayStart && it.startDate < dayEnd) }
                .sortedBy { it.startDate }
    }
}
