package axis.androidtv.sdk.app.template.page.epg

import axis.android.sdk.client.ui.page.epg.EpgDate
import axis.android.sdk.client.ui.page.epg.helper.EpgScheduleItemsHelper
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel

/**
 * The TV schedule list: the day's programmes (and the gap on now, if any) in order, each with its
 * position for analytics, then the bottom section with "back to top" and, when there is a later
 * day, "next day".
 */
class TvEpgScheduleItemsHelper : EpgScheduleItemsHelper {

    override fun create(linearUiModels: List<LinearUiModel>, selectedDate: EpgDate,
                        isNextDateAvailable: Boolean): List<Any> {
        val items = mutableListOf<Any>()
        linearUiModels.forEachIndexed { index, linearUiModel ->
            linearUiModel.position = index
            items.add(linearUiModel)
        }
        items.add(EpgScheduleBottomSection(isNextDateAvailable))
        return items
    }
}

/**
 * The last row of the schedule list.
 */
data class EpgScheduleBottomSection(val isNextDateAvailable: Boolean)
