/*
 * Turns channel summaries and their schedule lists into LinearUiModel rows for the linear and EPG
 * views. Each schedule is rated against one instant, and holes in a schedule are filled with
 * made-up ItemSchedule entries. Each mapper first finds the channel's list by matching channelId
 * to the summary id and drops entries flagged as blackout. It then picks, trims or pads those
 * entries. Gap entries carry only start and end times, while blackout entries also get an id, the
 * channel id and the blackout flag.
 */
package axis.android.sdk.client.ui.pageentry.linear.entry.viewmodel

import axis.android.sdk.client.ui.pageentry.linear.getItemStatus
import axis.android.sdk.client.ui.pageentry.linear.getCurrentTimeMillis
import axis.android.sdk.client.ui.pageentry.linear.isOnNow
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemScheduleList
import axis.android.sdk.service.model.ItemSummary

import org.joda.time.DateTime
import org.joda.time.LocalDate

object LinearUiModelMapper {

    /**
     * 10 × 60,000 = 600,000 ms, so a fallback gap runs from now to ten minutes later.
     */
    private const val GAP_END_OFFSET_MILLIS = 10 * 60_000
    private const val ON_NOW_TILE_LIMIT = 1
    /**
     * Evaluates to 12 tiles, and the limit below to 13, so an on-now tile adds one slot.
     */
    private const val CH2_UP_NEXT_TILE_LIMIT = ON_NOW_TILE_LIMIT + 11
    private const val ON_NOW_WITH_UP_NEXT_TILE_LIMIT = CH2_UP_NEXT_TILE_LIMIT + 1

    /**
     * Gives exactly one model per summary, in the same order, whatever the schedules hold.
     */
    fun mapToEpg3UiModels(
            itemSummaryList: List<ItemSummary>,
            scheduleList: List<ItemScheduleList>
    ): List<LinearUiModel> {
        // The clock is read once, so every status in one result is judged at the same instant.
        val now = getCurrentTimeMillis()
        return itemSummaryList.map { itemSummary ->
            val schedules = scheduleList.channelSchedules(itemSummary.id)

            // The first schedule that is on now or still to come; an upcoming one is shown as a gap until it starts
            schedules.asSequence()
                    .mapNotNull { schedule ->
                        val status = getItemStatus(schedule, DateTime(now))
                        // Ongoing entries are kept as they are, and an upcoming entry becomes a
                        // gap from now until its start. Any other status yields null and is
                        // skipped. Because the sequence is lazy, firstOrNull stops at the first
                        // entry that produces a model.
                        when {
                            status is ScheduleStatus.ONGOING -> LinearUiModel(itemSummary, schedule, status)
                            status == ScheduleStatus.UPCOMING ->
                                LinearUiModel(itemSummary, gapSchedule(DateTime(now), schedule.startDate), ScheduleStatus.GAP)
                            else -> null
                        }
                    }
                    .firstOrNull()
                    ?: LinearUiModel(itemSummary, fallbackGapSchedule(now), ScheduleStatus.GAP)
        }
    }

    fun mapToPlaybackUIModels(itemSummary: ItemSummary,
                              scheduleList: List<ItemScheduleList>
    ): List<LinearUiModel> {
        val now = getCurrentTimeMillis()
        val channelSchedules = scheduleList.channelSchedules(itemSummary.id)

        // Ended entries are removed before indexing, so firstItem marks the first entry that is
        // still showing.
        val linearUiModels = channelSchedules
                .asSequence()
                .filterNot { getItemStatus(it, DateTime(now)) == ScheduleStatus.ENDED }
                .mapIndexed { index, itemSchedule ->
                    LinearUiModel(itemSummary, itemSchedule, getItemStatus(itemSchedule, DateTime(now)), index == 0)
                }
                .toList()
        val hasOnNow = linearUiModels.any { it.scheduleStatus is ScheduleStatus.ONGOING }

        // For example, with 20 remaining entries and one ongoing, 13 are kept; with none ongoing,
        // 12 are kept.
        return linearUiModels.take(
                if (hasOnNow) ON_NOW_WITH_UP_NEXT_TILE_LIMIT else CH2_UP_NEXT_TILE_LIMIT
        )
    }

    fun mapToCh1UIModels(
        itemSummary: ItemSummary,
        scheduleList: List<ItemScheduleList>
    ): List<LinearUiModel> {
        val now = getCurrentTimeMillis()
        val channelSchedules = scheduleList.channelSchedules(itemSummary.id)
        // The channel's whole list gives the padding interval. If no list matches,
        // channelSchedules is empty and the result is empty too.
        val entitledChannelSchedule = scheduleList.firstOrNull { it.channelId == itemSummary.id }
        val intervalStart = entitledChannelSchedule?.startDate ?: DateTime(now)
        val intervalEnd = entitledChannelSchedule?.endDate ?: intervalStart.plusDays(1)

        // Blackouts are inserted before ended entries are filtered, so padding that has already
        // ended is also removed.
        return addBlackoutsForGaps(
            itemSchedule = channelSchedules,
            channelId = itemSummary.id,
            intervalStart = intervalStart,
            intervalEnd = intervalEnd
        )
            .asSequence()
            .filterNot { getItemStatus(it, DateTime(now)) == ScheduleStatus.ENDED }
            .mapIndexed { index, itemSchedule ->
                LinearUiModel(itemSummary = itemSummary,
                    itemSchedule = itemSchedule,
                    scheduleStatus = getItemStatus(itemSchedule, DateTime(now)),
                    firstItem = index == 0)
            }
            .toList()
    }

    /**
     * The current time can be passed in, so a caller can rate the day against a fixed instant.
     */
    fun mapToEpgUiModels(itemSummary: ItemSummary,
                         scheduleList: List<ItemSchedule>,
                         selectedDate: LocalDate,
                         currentTimeMillis: Long = getCurrentTimeMillis()): List<LinearUiModel> {

        // Unlike the other mappers, ended entries are kept here, and blackout flags are not
        // checked.
        val scheduleUiModels = scheduleList
                .mapIndexed { index, itemSchedule -> LinearUiModel(
                        itemSummary = itemSummary,
                        itemSchedule = itemSchedule,
                        scheduleStatus = getItemStatus(itemSchedule, DateTime(currentTimeMillis)),
                        firstItem = index == 0) }

        return addScheduleGapIfNecessary(scheduleUiModels, itemSummary, selectedDate, currentTimeMillis)
    }

    private fun addScheduleGapIfNecessary(uiModels: List<LinearUiModel>,
                                          itemSummary: ItemSummary,
                                          selectedDate: LocalDate,
                                          now: Long): List<LinearUiModel> {
        val scheduleUiModels = mutableListOf<LinearUiModel>()
        // The walk starts at midnight of the selected date, so a hole before the first entry can
        // become a gap.
        var previousEndDate = selectedDate.toDateTimeAtStartOfDay()

        uiModels.forEach { model ->
            if (model.itemSchedule != null) {
                val startDate = model.itemSchedule.startDate
                val endDate = model.itemSchedule.endDate

                // A gap is added only when isOnNow accepts now for the span from the previous end
                // to this start.
                if (isOnNow(now, previousEndDate, startDate)) {
                    scheduleUiModels.add(LinearUiModel(
                            itemSummary = itemSummary,
                            itemSchedule = gapSchedule(previousEndDate, startDate),
                            scheduleStatus = ScheduleStatus.GAP)
                    )
                }
                scheduleUiModels.add(model)
                previousEndDate = endDate
            }
        }

        // The next day's midnight closes the selected date, so a trailing hole can also become a
        // gap.
        val selectedDateEndTime = selectedDate.plusDays(1).toDateTimeAtStartOfDay()
        if (isOnNow(now, previousEndDate, selectedDateEndTime)) {
            scheduleUiModels.add(LinearUiModel(
                    itemSummary = itemSummary,
                    itemSchedule = gapSchedule(previousEndDate, selectedDateEndTime),
                    scheduleStatus = ScheduleStatus.GAP)
            )
        }
        return scheduleUiModels
    }

    private fun fallbackGapSchedule(now: Long): ItemSchedule =
            gapSchedule(DateTime(now), DateTime(now + GAP_END_OFFSET_MILLIS))

    private fun gapSchedule(startDate: DateTime, endDate: DateTime): ItemSchedule {
        val gap = ItemSchedule()
        gap.startDate = startDate
        gap.endDate = endDate
        return gap
    }

    /**
     * A null blackout flag counts as not blackout and is kept. A missing channel gives an empty
     * list.
     */
    private fun List<ItemScheduleList>.channelSchedules(channelId: String): List<ItemSchedule> =
            this.firstOrNull { it.channelId == channelId }
                    ?.schedules
                    ?.filter { it.blackout != true }
                    ?: emptyList()

    /**
     * For example, with an interval of 00:00–04:00 and entries at 01–02 and 02–03, the result is a
     * blackout 00–01, the two entries, then a blackout 03–04. An entry that starts at or before
     * the previous end adds no blackout.
     */
    private fun addBlackoutsForGaps(
        itemSchedule: List<ItemSchedule>,
        channelId: String,
        intervalStart: DateTime,
        intervalEnd: DateTime
    ): List<ItemSchedule> {
        var previousEndDate = intervalStart
        val result = mutableListOf<ItemSchedule>()

        itemSchedule.forEach {
            val startDate = it.startDate
            val endDate = it.endDate
            if (startDate > previousEndDate) {
                result.add(createBlackoutSchedule(previousEndDate, startDate, channelId))
            }
            result.add(it)
            previousEndDate = endDate
        }

        // Empty input stays empty instead of becoming one blackout that covers the whole interval.
        if (result.isNotEmpty() && previousEndDate < intervalEnd) {
            result.add(createBlackoutSchedule(previousEndDate, intervalEnd, channelId))
        }

        return result
    }

    private fun createBlackoutSchedule(
        startDate: DateTime,
        endDate: DateTime,
        channelId: String
    ) = ItemSchedule().apply {
        // The id is built from the bounds in millis, so two blackouts with the same bounds share
        // an id.
        id = "${startDate.millis}_${endDate.millis}"
        this.startDate = startDate
        this.endDate = endDate
        blackout = true
        this.channelId = channelId
    }
}
