/*
 * Linear tile variant that gives the metadata area a fixed height and labels ongoing programs as
 * on now in bold. It shows the channel logo only on the first tile of a row whose properties allow
 * it. The gradient overlay appears whenever either the progress bar or the logo is shown, and
 * instances are built through invoke, which runs postConstruct.
 */
package axis.android.sdk.client.ui.pageentry.linear.item.viewholder

import android.view.View

import axis.android.sdk.client.R
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.databinding.LinearListItemBinding
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.ui.pageentry.linear.LinearContext
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.uicomponents.extension.fontBold

class Ch2ItemSummaryViewHolder private constructor(
        view: View, listItemConfigHelper: ListItemConfigHelper,
        currentTimeProvider: CurrentTimeProvider, linearContext: LinearContext
) : BaseLinearItemSummaryViewHolder(view, listItemConfigHelper, currentTimeProvider, linearContext) {

    /**
     * A second binding over the same view, used for the views this subclass adjusts.
     */
    private val binding = LinearListItemBinding.bind(view)

    init {
        binding.metadataContainer.layoutParams.height = itemView.context.resources
                .getDimensionPixelSize(R.dimen.linear_metadata_container_height)
    }

    /**
     * Both the row setting and firstItem must be true.
     */
    override fun shouldShowChannelLogo(firstItem: Boolean): Boolean =
        shouldShowChannelLogoForRow() && firstItem

    /**
     * No row properties gives false; otherwise the SHOW_CHANNEL_LOGO property is read with true
     * passed as the fallback.
     */
    private fun shouldShowChannelLogoForRow(): Boolean =
        listItemConfigHelper.rowProperties?.getBooleanPropertyValue(PropertyKey.SHOW_CHANNEL_LOGO, SHOW_CHANNEL_LOGO_FALLBACK) ?: false

    /**
     * ONGOING replaces the base label; other statuses fall through to the base, which restores the
     * regular font.
     */
    override fun bindDuration(itemSchedule: ItemSchedule, scheduleStatus: ScheduleStatus) =
            when (scheduleStatus) {
                is ScheduleStatus.ONGOING -> {
                    binding.txtDuration.setText(R.string.txt_on_now)
                    binding.txtDuration.fontBold()
                }
                else -> super.bindDuration(itemSchedule, scheduleStatus)
            }

    /**
     * True when ONGOING or when the logo is drawn, e.g. the first tile of a row with the logo
     * enabled gets the overlay even when its status is not ONGOING.
     */
    override fun shouldShowGradientOverlay(scheduleStatus: ScheduleStatus, firstItem: Boolean): Boolean =
            shouldShowScheduleProgress(scheduleStatus) || shouldShowChannelLogo(firstItem)

    companion object {
        private const val SHOW_CHANNEL_LOGO_FALLBACK = true

        // The constructor is private, so this factory is the only way to build one; calling the
        // class name invokes it, and postConstruct runs on the finished instance.
        operator fun invoke(view: View, listItemConfigHelper: ListItemConfigHelper,
                            currentTimeProvider: CurrentTimeProvider, linearContext: LinearContext): Ch2ItemSummaryViewHolder {
            return Ch2ItemSummaryViewHolder(view, listItemConfigHelper, currentTimeProvider, linearContext)
                    .apply { postConstruct() }
        }
    }
}
