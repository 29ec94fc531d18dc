/*
 * Binds one gap or broadcast-break row of the EPG schedule list. bind() hides the artwork,
 * progress and gradient views, and shows the channel logo or short code at a dimmed alpha. It
 * shows the play marker only for GAP status, fills fixed break texts plus the play time, and
 * forwards clicks to the supplied listener. The focus callback given to EpgContext in init is
 * empty, so focus on these rows is never reported.
 */
package axis.android.sdk.client.ui.page.epg.item.viewholder

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.client.R
import axis.android.sdk.client.databinding.EpgScheduleItemBinding
import axis.android.sdk.client.ui.page.epg.EpgContext
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.show
import axis.android.sdk.client.ui.pageentry.linear.getProgramPlayTime
import org.joda.time.DateTime

/**
 * Treats (BroadcastBreak) same way as (Gap)
 */
class EpgScheduleGapItemViewHolder(view: View,
                                   private val scheduleClickListener: (uiModel: LinearUiModel) -> Unit,
                                   epgContext: EpgContext) : RecyclerView.ViewHolder(view) {

    private var startDate: DateTime? = null

    val binding: EpgScheduleItemBinding = EpgScheduleItemBinding.bind(itemView)

    init {
        // An empty listener means focus changes on this row reach no one, unlike the regular
        // schedule holder.
        epgContext.setupScheduleItemView(itemView = binding.root, listener = {})
    }

    fun bind(linearUiModel: LinearUiModel) {
        val itemSummary = linearUiModel.itemSummary
        val itemSchedule = linearUiModel.itemSchedule
        // Overwritten only when the schedule has a start date, so a recycled holder otherwise
        // keeps the previous row's value.
        itemSchedule?.startDate?.let { startDate = it }

        // hide unnecessary view for this variant
        hideUnnecessaryViews()

        bindLogo(itemSummary)

        // With a null status the play marker keeps whatever visibility the previous binding left.
        linearUiModel.scheduleStatus?.apply { bindPlaySchedule(this) }

        bindClickListener(linearUiModel)

        // Without a schedule, the title, description and duration keep the texts of the row this
        // holder last showed.
        linearUiModel.itemSchedule?.apply { bindText(this) }

    }

    /**
     * These views belong to the shared schedule item layout and may have been left visible, so
     * they are hidden on every bind.
     */
    private fun hideUnnecessaryViews() {
        hide(binding.imgGradient)
        hide(binding.watchProgress)
        hide(binding.imgContainer)
    }

    private fun bindLogo(itemSummary: ItemSummary) {
        // Only the "logo" key of the images map is checked; the short code is the fallback.
        val hasLogo = itemSummary.images["logo"] != null
        val hasShortCode = !itemSummary.channelShortCode.isNullOrEmpty()
        // The logo wins over the short code; with neither, both views are hidden and the row shows
        // no channel mark.
        when {
            hasLogo -> { // first check if there is a logo
                // logo image is present, show it
                show(binding.channelLogoImage)
                hide(binding.channelShortCode)
                binding.channelLogoImage.setGravity(Gravity.CENTER)
                binding.channelLogoImage.loadImage(itemSummary.images,
                        ImageType.fromString("logo"))
                // The dimmed level comes from a dimension resource and is shared by the logo and
                // short code branches.
                binding.channelLogoImage.alpha = getInactiveAlpha()
            }
            hasShortCode -> { // logo not present, use channelShortCode
                show(binding.channelShortCode)
                hide(binding.channelLogoImage)
                binding.channelShortCode.text = itemSummary.channelShortCode
                binding.channelShortCode.alpha = getInactiveAlpha()
            }
            else -> {
                hide(binding.channelLogoImage)
                hide(binding.channelShortCode)
            }
        }
    }

    private fun getInactiveAlpha(): Float {
        return binding.root.resources.getDimension(R.dimen.linear_schedule_alpha_inactive)
    }

    private fun bindPlaySchedule(scheduleStatus: ScheduleStatus) {
        // Only GAP shows the marker, so broadcast breaks with any other status hide it.
        if (scheduleStatus == ScheduleStatus.GAP) {
            show(binding.playSchedule)
        } else {
            hide(binding.playSchedule)
        }
    }

    private fun bindText(itemSchedule: ItemSchedule) {
        // The title and description are fixed break strings and ignore the item's own title.
        binding.titleTextView.text = binding.root.context.getString(R.string.epg_schedule_broadcast_break)
        show(binding.episodeDescriptionTextView)
        binding.episodeDescriptionTextView.text = binding.root.context.getString(R.string.epg_schedule_broadcast_break_description)
        binding.durationTextView.text = itemSchedule.getProgramPlayTime()
    }

    private fun bindClickListener(linearUiModel: LinearUiModel) {
        binding.root.setOnClickListener {
            // Clicks are dropped once the holder has no adapter position, for example while its
            // row is being removed.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                scheduleClickListener(linearUiModel)
            }
        }
    }
}
