/*
 * Linear tile variant that always shows the channel logo and shows the gradient overlay only for
 * ONGOING programs. Everything else keeps the base binding, and its invoke factory builds the
 * holder and runs postConstruct.
 */
package axis.android.sdk.client.ui.pageentry.linear.item.viewholder

import android.view.View

import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.ui.pageentry.linear.LinearContext
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus

class Epg3ItemSummaryViewHolder private constructor(
        view: View, listItemConfigHelper: ListItemConfigHelper,
        currentTimeProvider: CurrentTimeProvider, linearContext: LinearContext
) : BaseLinearItemSummaryViewHolder(view, listItemConfigHelper, currentTimeProvider, linearContext) {

    override fun shouldShowGradientOverlay(scheduleStatus: ScheduleStatus, firstItem: Boolean): Boolean =
            scheduleStatus is ScheduleStatus.ONGOING

    /**
     * Ignores firstItem, so every tile in the row carries the logo.
     */
    override fun shouldShowChannelLogo(firstItem: Boolean): Boolean = true

    companion object {
        /**
         * The constructor is private, so building goes through this factory and postConstruct
         * always runs.
         */
        operator fun invoke(view: View, listItemConfigHelper: ListItemConfigHelper,
                            currentTimeProvider: CurrentTimeProvider, linearContext: LinearContext): Epg3ItemSummaryViewHolder {
            return Epg3ItemSummaryViewHolder(view, listItemConfigHelper, currentTimeProvider, linearContext)
                    .apply { postConstruct() }
        }
    }
}
