package axis.android.sdk.client.ui.pageentry.linear.entity

/**
 * A sealed class that models the schedule status
 * [ONGOING] status of currently playing item
 * [UPCOMING] status of next playing item,
 * [GAP]: status if there is a gap between currently running item and next item
 * [ENDED]: status when schedule is null or ended.
 */
sealed class ScheduleStatus {
    /**
     * Only ONGOING carries progress. As a data class, two ONGOING values with different percents
     * are unequal.
     */
    data class ONGOING(val progressPercent: Int) : ScheduleStatus()
    object UPCOMING : ScheduleStatus()
    object GAP : ScheduleStatus()
    object ENDED : ScheduleStatus()
}
