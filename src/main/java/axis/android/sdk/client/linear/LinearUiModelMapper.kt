/*
 * Turns channel summaries and their schedule lists into LinearUiModel entries. Each call reads the
 * clock once, so every entry's status is judged against the same instant. Both public mappers get
 * their schedules through channelSchedules, which drops blackout entries.
 */
package axis.android.sdk.client.linear

import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus as ItemStatus
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemScheduleList
import axis.android.sdk.service.model.ItemSummary

import org.joda.time.DateTime

object LinearUiModelMapper {

    private const val ON_NOW_TILE_LIMIT = 1
    private const val ON_NOW_WITH_UP_NEXT_TILE_LIMIT = 13
    private const val UP_NEXT_TILE_LIMIT = 12

    fun mapToOngoingUiModels(itemSummaryList: List<ItemSummary>, scheduleList: List<ItemScheduleList>): List<LinearUiModel> {
        val now = DateTime.now()
        // Yields exactly one model per summary, in input order. It is the first schedule whose
        // status is ONGOING, or else a model created without a schedule.
        return itemSummaryList.map { itemSummary ->
            channelSchedules(scheduleList, itemSummary.id)
                    .map { schedule -> LinearUiModel.create(itemSummary, now, schedule) }
                    .firstOrNull { it.itemStatus is ItemStatus.ONGOING } ?: LinearUiModel.create(itemSummary, now)
        }
    }

    fun mapToChannelUiModels(itemSummary: ItemSummary, scheduleList: List<ItemScheduleList>): List<LinearUiModel> {
        val now = DateTime.now()
        // Only the first schedule list whose channelId matches is used, and ended entries are
        // dropped before the cap is chosen.
        val list = channelSchedules(scheduleList, itemSummary.id)
                .map { LinearUiModel.create(itemSummary, now, it) }
                .filterNot { it.itemStatus is ItemStatus.ENDED }
        // When something is on now, the cap allows one more tile: 13 instead of 12.
        return if (list.any { it.itemStatus is ItemStatus.ONGOING }) {
            list.take(ON_NOW_WITH_UP_NEXT_TILE_LIMIT)
        } else {
            list.take(UP_NEXT_TILE_LIMIT)
        }
    }

    /**
     * An unknown channel or null schedules gives an empty list, and a null blackout counts as not
     * blacked out.
     */
    private fun channelSchedules(list: List<ItemScheduleList>, channelId: String): List<ItemSchedule> =
            list.firstOrNull { it.channelId == channelId }?.schedules?.filter { it.blackout != true } ?: emptyList()
}
