package axis.android.sdk.client.ui.page.epg.helper

import axis.android.sdk.client.ui.page.epg.EpgDate
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel

/**
 * Builds the items of the EPG schedule list from the schedule of the selected channel and day.
 */
interface EpgScheduleItemsHelper {

    fun create(linearUiModels: List<LinearUiModel>, selectedDate: EpgDate, isNextDateAvailable: Boolean): List<Any>
}
