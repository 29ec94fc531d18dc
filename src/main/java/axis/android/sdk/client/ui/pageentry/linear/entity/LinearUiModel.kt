/*
 * Pairs a channel ItemSummary with an optional schedule and its status for the linear UI. create
 * derives the status from the schedule and a given time through getItemStatus. position stays
 * mutable after construction.
 */
package axis.android.sdk.client.ui.pageentry.linear.entity

import axis.android.sdk.client.ui.pageentry.linear.getItemStatus
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary
import org.joda.time.DateTime

/**
 * [LinearUiModel] wrapper object holding ui models. It contains data set with [ItemSummary], [ItemSchedule] and [ScheduleStatus].
 */
data class LinearUiModel(
        val itemSummary: ItemSummary,
        val itemSchedule: ItemSchedule? = null,
        val scheduleStatus: ScheduleStatus? = null,
        val firstItem: Boolean = false,
        var position: Int? = null) {

    fun getChannelId() = itemSummary.id

    /**
     * This is null when there is no schedule or the schedule has no item.
     */
    fun getProgramId() = itemSchedule?.item?.id

    /**
     * Both the schedule and the status must be present.
     */
    fun isScheduleAvailable() = itemSchedule != null && scheduleStatus != null

    companion object {
        fun create(itemSummary: ItemSummary, now: DateTime, itemSchedule: ItemSchedule? = null) =
                LinearUiModel(itemSummary, itemSchedule, getItemStatus(itemSchedule, now))
    }
}
