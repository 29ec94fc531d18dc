/*
 * Pairs an item summary with an optional schedule entry and its status. create derives the status
 * from the schedule at the given moment, so a missing schedule leaves both null and
 * isScheduleAvailable false.
 */
package axis.android.sdk.client.linear

import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus as ItemStatus
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary

import org.joda.time.DateTime

data class LinearUiModel(
        val itemSummary: ItemSummary,
        val itemSchedule: ItemSchedule? = null,
        val itemStatus: ItemStatus? = null) {
    companion object {
        fun create(itemSummary: ItemSummary, now: DateTime, itemSchedule: ItemSchedule? = null): LinearUiModel {
            return LinearUiModel(itemSummary, itemSchedule, itemSchedule.getItemStatus(now))
        }
    }

    val isScheduleAvailable: Boolean get() = itemSchedule != null && itemStatus != null
}
