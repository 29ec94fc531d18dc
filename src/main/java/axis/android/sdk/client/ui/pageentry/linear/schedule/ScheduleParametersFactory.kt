/*
 * Builds ScheduleParameters for the CH1, EPG3 and EPG1 schedule types, each with a fixed duration
 * in hours taken from the companion constants. Only EPG1 carries a selected date; the other two
 * pass null for it.
 */
package axis.android.sdk.client.ui.pageentry.linear.schedule

import org.joda.time.LocalDate

/**
 * Builds the schedule request of each linear entry type.
 */
class ScheduleParametersFactory {

    /**
     * A single channel id is wrapped in a one-element list.
     */
    fun createCh1ScheduleParams(channelId: String) =
            ScheduleParameters(ScheduleType.CH1, listOf(channelId), CH1_DURATION_HOURS, null, null)

    fun createEpg3ScheduleParams(channelIds: List<String>) =
            ScheduleParameters(ScheduleType.EPG3, channelIds, EPG3_DURATION_HOURS, null, null)

    /**
     * The whole selected day of one channel.
     */
    fun createEpg1ScheduleParams(channelId: String, selectedDate: LocalDate) =
            ScheduleParameters(ScheduleType.EPG1, listOf(channelId), EPG1_DURATION_HOURS, null, selectedDate)

    /**
     * Durations in hours: a CH1 request spans 6, EPG3 spans 3 and EPG1 spans 24, one full day from
     * its selected date.
     */
    companion object {
        private const val CH1_DURATION_HOURS = 6
        private const val EPG3_DURATION_HOURS = 3
        private const val EPG1_DURATION_HOURS = 24
    }
}
