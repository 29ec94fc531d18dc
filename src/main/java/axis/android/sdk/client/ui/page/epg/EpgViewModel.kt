/*
 * Holds the EPG page state: channels, dates, schedules, linear UI models and schedule behavior,
 * all defaulting to empty.
 */
package axis.android.sdk.client.ui.page.epg

import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary
import org.joda.time.LocalDate

/**
 * Selections, availableDates and scheduleBehavior are var and can change in place. selectedDate
 * defaults to LocalDate.now(), taken when each instance is built.
 */
data class EpgViewModel(
    val availableChannels: List<ItemSummary> = emptyList(),
    var selectedChannel: ItemSummary? = null,
    var availableDates: List<EpgDate> = emptyList(),
    var selectedDate: EpgDate = EpgDate(LocalDate.now()),
    val scheduleList: List<ItemSchedule> = emptyList(),
    val linearUiModels: List<LinearUiModel> = emptyList(),
    var scheduleBehavior: ScheduleBehavior = ScheduleBehavior.EMPTY_BEHAVIOR
)
