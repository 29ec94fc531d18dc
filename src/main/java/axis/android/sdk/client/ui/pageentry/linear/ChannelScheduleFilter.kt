/*
 * Returns the schedule entries of the first list element whose channelId matches, keeping only
 * entries that end after dateTime and start before nextDay. An empty list comes back when no
 * channel matches or its schedules are null.
 */
package axis.android.sdk.client.ui.pageentry.linear

import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemScheduleList

import org.joda.time.DateTime

internal class ChannelScheduleFilter(
        private val channelId: String,
        private val dateTime: DateTime,
        private val nextDay: DateTime) : (List<ItemScheduleList>) -> List<ItemSchedule> {

    override operator fun invoke(list: List<ItemScheduleList>): List<ItemSchedule> {
        return list.firstOrNull { it.channelId == channelId }?.schedules
                ?.filter { it != null && it.endDate.isAfter(dateTime) && it.startDate.isBefore(nextDay) }
                ?.filter { it.blackout != true }
                ?: listOf()
    }
}
