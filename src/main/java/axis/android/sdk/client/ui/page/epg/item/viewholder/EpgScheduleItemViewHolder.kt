/*
 * Binds a regular programme row of the EPG schedule list from a LinearUiModel. The schedule status
 * sets the background, artwork alpha, progress bar, play marker and gradient. The title and
 * episode line come from the scheduled programme, falling back to the channel summary. The
 * progress bar's theme colour and the click and focus callbacks are also bound here. The model is
 * kept so that the focus listener and refreshProgress(), which redraws the progress bar against
 * the current time, can use it after bind().
 */
package axis.android.sdk.client.ui.page.epg.item.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.client.R
import axis.android.sdk.client.databinding.EpgScheduleItemBinding
import axis.android.sdk.client.item.ItemDataHelper
import axis.android.sdk.client.ui.page.epg.EpgContext
import axis.android.sdk.client.ui.page.epg.LinearUiModelFocusState
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus.ENDED
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus.ONGOING
import axis.android.sdk.client.ui.pageentry.linear.item.viewholder.CurrentTimeProvider
import axis.android.sdk.client.player.util.PlayerUtils
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.client.util.ThemeUtils
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.ItemSummary.TypeEnum.EPISODE
import axis.android.sdk.service.model.Theme
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.show
import axis.android.sdk.client.ui.pageentry.linear.getProgramPlayTime
import org.joda.time.DateTime

class EpgScheduleItemViewHolder(view: View,
                                private val currentTimeProvider: CurrentTimeProvider,
                                private val scheduleClickListener: (uiModel: LinearUiModel) -> Unit,
                                private val epgScheduleFocusListener: (uiModel: LinearUiModelFocusState) -> Unit,
                                private val epgContext: EpgContext,
                                private val itemDataHelper: ItemDataHelper) : RecyclerView.ViewHolder(view) {

    /**
     * Null until the first bind; both the focus callback and refreshProgress() read it.
     */
    private var linearUiModel: LinearUiModel? = null
    private var startDate: DateTime? = null

    private val binding = EpgScheduleItemBinding.bind(view)

    init {
        epgContext.setupScheduleItemView(itemView = binding.root,
                listener = { isFocused ->
                    linearUiModel?.let {
                        // Focus events before the first bind are ignored because no model is
                        // stored yet.
                        epgScheduleFocusListener.invoke(LinearUiModelFocusState(it, isFocused))
                    }
                })
    }

    fun bind(linearUiModel: LinearUiModel) {
        this.linearUiModel = linearUiModel
        val itemSummary = linearUiModel.itemSummary
        val itemSchedule = linearUiModel.itemSchedule
        val scheduleStatus = linearUiModel.scheduleStatus
        // Set on every bind, including to null when the model has no schedule.
        startDate = linearUiModel.itemSchedule?.startDate

        // A null status leaves the background from the previous binding.
        scheduleStatus?.let {
            epgContext.bindItemBackground(itemView, it)
        }

        scheduleStatus?.apply { bindTransparency(this) }
        itemSchedule?.apply { bindDuration(this) }
        // itemSummary is the channel; title and episode line are the scheduled programme's.
        val programme = itemSchedule?.item?.let { PlayerUtils.mapItemSummaryFromSchedule(it) } ?: itemSummary
        bindTitle(programme)

        // Progress is only displayed for on now item
        if (itemSchedule != null && scheduleStatus != null) {
            bindScheduleProgress(itemSchedule, scheduleStatus)
        }

        // The colour comes from the channel summary, not the programme, and changes only when a
        // BACKGROUND primary colour exists.
        bindScheduleProgressTheme(itemSummary)
        bindEpisodeDescription(programme)

        scheduleStatus?.apply { bindPlaySchedule(this) }
        scheduleStatus?.apply { bindGradientOverlay(this) }
        itemSchedule?.apply { bindTileImage(this) }
        // bind on click
        bindClickListener(linearUiModel)
    }

    /**
     * Does nothing before bind or when the stored model lacks a schedule or status; otherwise
     * recomputes the bar with a fresh current time.
     */
    fun refreshProgress() {
        linearUiModel?.apply {
            itemSchedule?.let { schedule ->
                scheduleStatus?.let { status ->
                    bindScheduleProgress(schedule, status)
                }
            }
        }
    }

    private fun bindTransparency(itemStatus: ScheduleStatus) {
        // Only the artwork is dimmed: 0.5 for ENDED, 1 for ongoing and upcoming.
        binding.imgContainer.alpha = if (itemStatus is ENDED) ENDED_ALPHA else ONGOING_AND_UPCOMING_ALPHA
    }

    private fun bindDuration(itemSchedule: ItemSchedule) {
        binding.durationTextView.text = itemSchedule.getProgramPlayTime()
    }

    private fun bindTitle(itemSummary: ItemSummary) {
        binding.titleTextView.text = itemSummary.getItemTitle()
    }

    private fun bindScheduleProgress(itemSchedule: ItemSchedule, scheduleStatus: ScheduleStatus) {
        // Example: start 10:00, end 11:00 and now 10:15 gives max 3,600,000 ms and progress
        // 900,000 ms, a bar at 25%. Any other status hides the bar.
        if (scheduleStatus is ONGOING) {
            val startTime = itemSchedule.startDate.millis
            val endTime = itemSchedule.endDate.millis
            val currentTime = currentTimeProvider.getCurrentTime()

            // Millisecond differences are narrowed to Int, which holds spans of up to about 24
            // days.
            binding.watchProgress.max = (endTime - startTime).toInt()
            binding.watchProgress.progress = (currentTime - startTime).toInt()
            show(binding.watchProgress)
        } else {
            hide(binding.watchProgress)
        }
    }

    private fun bindScheduleProgressTheme(itemSummary: ItemSummary) {
        itemSummary.themes?.let {
            ThemeUtils.getPrimaryColor(it, Theme.TypeEnum.BACKGROUND)?.let { themeColor ->
                PageUiUtils.setBackgroundThemeColor(binding.watchProgress, themeColor)
            }
        }
    }

    private fun bindEpisodeDescription(itemSummary: ItemSummary) {
        // Only episodes get the meta line from ItemDataHelper; other types hide the view.
        if (itemSummary.type == EPISODE) {
            show(binding.episodeDescriptionTextView)
            binding.episodeDescriptionTextView.text = itemDataHelper.getEpisodeMeta(itemSummary)
        } else {
            hide(binding.episodeDescriptionTextView)
        }
    }

    private fun bindPlaySchedule(scheduleStatus: ScheduleStatus) {
        if (scheduleStatus is ONGOING) {
            show(binding.playSchedule)
        } else {
            hide(binding.playSchedule)
        }
    }

    private fun bindGradientOverlay(scheduleStatus: ScheduleStatus) {
        // The gradient needs both the EpgContext setting and an ongoing status.
        if (epgContext.shouldShowGradientForOnNowItem() && scheduleStatus is ONGOING) {
            show(binding.imgGradient)
        } else {
            hide(binding.imgGradient)
        }
    }

    private fun bindTileImage(itemSchedule: ItemSchedule) {
        // The artwork comes from the scheduled programme's images, requested at the container
        // width converted to pixels.
        binding.imgContainer.loadImage(itemSchedule.item.images,
                ImageType.fromString("tile"),
                UiUtils.getPixelDimensionRes(itemView.context, R.dimen.epg_schedule_item_img_container_width))
    }

    private fun ItemSummary.getItemTitle(): String? {
        // An episode with a non-empty show title shows that; anything else falls back to title,
        // which may be null.
        return if (type == EPISODE && !showTitle.isNullOrEmpty()) {
            showTitle
        } else {
            title
        }
    }

    private fun bindClickListener(linearUiModel: LinearUiModel) {
        itemView.setOnClickListener {
            // Clicks are dropped once the holder has no adapter position, such as while its row is
            // being removed.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                scheduleClickListener(linearUiModel)
            }
        }
    }

    companion object {
        private const val ENDED_ALPHA = 0.5F
        private const val ONGOING_AND_UPCOMING_ALPHA = 1F
    }
}
