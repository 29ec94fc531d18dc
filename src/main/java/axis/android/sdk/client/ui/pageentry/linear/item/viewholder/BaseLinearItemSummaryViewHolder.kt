/*
 * Renders one schedule tile of a linear channel row from a LinearUiModel. Subclasses decide when
 * the channel logo and the gradient overlay appear. bind stores the model and then runs a fixed
 * series of private binders, each of which shows, hides or fills one view of the shared list-item
 * binding based on the item summary, its schedule and its ScheduleStatus. Duration and progress
 * are drawn only when both schedule and status are present. refreshProgress reuses the stored
 * model to redraw the progress bar against the current time, and the subclass factories call
 * postConstruct once the holder is built.
 */
package axis.android.sdk.client.ui.pageentry.linear.item.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.R
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.databinding.LinearListItemBinding
import axis.android.sdk.client.ui.pageentry.linear.LinearContext
import axis.android.sdk.client.ui.pageentry.linear.getProgramPlayTime
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.client.util.ThemeUtils
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Theme
import axis.android.sdk.uicomponents.extension.fontRegular
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.show

import io.reactivex.disposables.Disposable

/**
 * Takes the ListItemConfigHelper for widths, image type and row properties, and a
 * CurrentTimeProvider that supplies the clock used for schedule progress.
 */
abstract class BaseLinearItemSummaryViewHolder(view: View, val listItemConfigHelper: ListItemConfigHelper, private val currentTimeProvider: CurrentTimeProvider, private val linearContext: LinearContext) : RecyclerView.ViewHolder(view) {
    private val binding = LinearListItemBinding.bind(view)

    /**
     * Last model passed to bind; it stays null until the first bind, and while it is null
     * refreshProgress returns early.
     */
    var linearUiModel: LinearUiModel? = null
    /**
     * Not assigned in this class; reading it before something sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var focusDisposable: Disposable

    /**
     * Hands this holder to the LinearContext; the subclass invoke factories call it after the
     * constructor returns, so the context receives a fully initialised subclass instance.
     */
    fun postConstruct() {
        linearContext.setupItemViewHolder(this)
    }

    /**
     * The model is stored before any view is touched, so later refreshProgress calls work from the
     * same schedule and status.
     */
    fun bind(linearUiModel: LinearUiModel) = with(linearUiModel) {
        this@BaseLinearItemSummaryViewHolder.linearUiModel = this

        val itemSummary = itemSummary
        val itemSchedule = itemSchedule
        val scheduleStatus = scheduleStatus
        val firstItem = firstItem

        // A program needs both a schedule and a status; a null status also skips the episode line,
        // play icon, gradient and tile image, which are then left unchanged.
        val isProgram = itemSchedule != null && scheduleStatus != null
        if (isProgram) {
            bindDuration(itemSchedule!!, scheduleStatus!!)
        }
        bindTitle(itemSummary, scheduleStatus)
        bindChannelLogo(itemSummary, firstItem)
        if (isProgram) {
            bindScheduleProgress(itemSchedule!!, scheduleStatus!!)
        }
        // Applied whether or not the progress bar is visible; with no themes or no background
        // primary colour the bar keeps its current colour.
        bindScheduleProgressTheme(itemSummary)
        if (scheduleStatus != null) {
            bindEpisodeDescription(itemSummary, scheduleStatus)
        }
        if (scheduleStatus != null) {
            bindPlaySchedule(scheduleStatus)
        }
        if (scheduleStatus != null) {
            bindGradientOverlay(scheduleStatus, firstItem)
        }
        if (scheduleStatus != null) {
            bindTileImage(itemSummary, scheduleStatus)
        }
    }

    /**
     * Does nothing unless the stored model is ONGOING, and redraws only the progress bar, leaving
     * text and images as bound.
     */
    fun refreshProgress() {
        val linearUiModel = linearUiModel
        // This is-check rules out a null model and a null status, which the !! below relies on.
        if (linearUiModel?.scheduleStatus !is ScheduleStatus.ONGOING) return
        linearUiModel.itemSchedule?.let {
            bindScheduleProgress(it, linearUiModel.scheduleStatus!!)
        }
    }

    /**
     * GAP shows the not-airing text and every other status shows the schedule play time, always in
     * the regular font, which also resets any bold face a subclass set earlier on this recycled
     * view.
     */
    open fun bindDuration(itemSchedule: ItemSchedule, scheduleStatus: ScheduleStatus) {
        when (scheduleStatus) {
            ScheduleStatus.GAP -> binding.txtDuration.text = itemView.context.getString(R.string.txt_currently_not_airing)
            else -> binding.txtDuration.text = itemSchedule.getProgramPlayTime()
        }
        binding.txtDuration.fontRegular()
    }

    /**
     * GAP hides the title; any other status, including null, shows it with its width fixed to the
     * calculated item width so it matches the tile.
     */
    private fun bindTitle(itemSummary: ItemSummary, scheduleStatus: ScheduleStatus?) {
        when (scheduleStatus) {
            ScheduleStatus.GAP -> binding.txtTitle.hide()
            else -> {
                binding.txtTitle.text = itemSummary.getItemTitle()
                binding.txtTitle.width = listItemConfigHelper.calculatedItemWidth
                binding.txtTitle.show()
            }
        }
    }

    protected fun shouldShowScheduleProgress(scheduleStatus: ScheduleStatus): Boolean =
            scheduleStatus is ScheduleStatus.ONGOING

    private fun bindChannelLogo(itemSummary: ItemSummary, firstItem: Boolean) {
        if (shouldShowChannelLogo(firstItem)) {
            binding.channelLogoWidget?.show()
            binding.channelLogoWidget?.setChannelItemSummary(itemSummary)
        } else {
            binding.channelLogoWidget?.hide()
        }
    }

    abstract fun shouldShowChannelLogo(firstItem: Boolean): Boolean

    /**
     * Max is the slot length and progress the elapsed time, both in milliseconds, so the fill is
     * the elapsed fraction; e.g. start 0, end 3,600,000 and now 900,000 give max 3,600,000 and
     * progress 900,000, a quarter full. Statuses other than ONGOING hide the bar.
     */
    private fun bindScheduleProgress(itemSchedule: ItemSchedule, scheduleStatus: ScheduleStatus) {
        if (shouldShowScheduleProgress(scheduleStatus)) {
            val scheduleStart = itemSchedule.startDate.millis
            val scheduleEnd = itemSchedule.endDate.millis
            val currentTime = currentTimeProvider.getCurrentTime()
            binding.pbWatchProgress.max = (scheduleEnd - scheduleStart).toInt()
            binding.pbWatchProgress.progress = (currentTime - scheduleStart).toInt()
            binding.pbWatchProgress.show()
        } else {
            binding.pbWatchProgress.hide()
        }
    }

    private fun bindScheduleProgressTheme(itemSummary: ItemSummary) {
        itemSummary.themes?.let {
            val primaryColor = ThemeUtils.getPrimaryColor(it, Theme.TypeEnum.BACKGROUND)
            if (primaryColor != null) {
                PageUiUtils.setBackgroundThemeColor(binding.pbWatchProgress, primaryColor)
            }
        }
    }

    /**
     * Shown only for episodes outside a gap, with the season and episode numbers placed into the
     * txt_episode_info format.
     */
    private fun bindEpisodeDescription(itemSummary: ItemSummary, scheduleStatus: ScheduleStatus) {
        if (itemSummary.type == ItemSummary.TypeEnum.EPISODE
                && scheduleStatus != ScheduleStatus.GAP) {
            with(binding.txtEpisodeDescription) {
                show()
                visibility = View.VISIBLE
                text = context.getString(R.string.txt_episode_info, itemSummary.seasonNumber, itemSummary.episodeNumber)
            }
        } else {
            binding.txtEpisodeDescription.hide()
        }
    }

    private fun bindPlaySchedule(scheduleStatus: ScheduleStatus) =
            if (scheduleStatus is ScheduleStatus.ONGOING) {
                binding.playSchedule.show()
            } else {
                binding.playSchedule.hide()
            }


    private fun bindGradientOverlay(scheduleStatus: ScheduleStatus, firstItem: Boolean) {
        if (shouldShowGradientOverlay(scheduleStatus, firstItem)) {
            binding.imgGradient?.show()
        } else {
            binding.imgGradient?.hide()
        }
    }

    /**
     * A gap passes an empty image map with the configured image type and width; other statuses
     * load the item's images and set its title as the accessibility description.
     */
    private fun bindTileImage(itemSummary: ItemSummary, scheduleStatus: ScheduleStatus) {
        when (scheduleStatus) {
            ScheduleStatus.GAP -> {
                binding.imgContainer.loadImage(mapOf(), listItemConfigHelper.imageType, listItemConfigHelper.calculatedItemWidth)
            }
            else -> {
                binding.imgContainer.contentDescription = itemSummary.title
                binding.imgContainer.loadImage(itemSummary.images, listItemConfigHelper.imageType, listItemConfigHelper.calculatedItemWidth)
            }
        }
    }

    abstract fun shouldShowGradientOverlay(scheduleStatus: ScheduleStatus, firstItem: Boolean): Boolean

    /**
     * An episode with a non-empty showTitle displays that instead of its own title; any other
     * item, or an episode whose showTitle is null or empty, uses title.
     */
    private fun ItemSummary.getItemTitle() =
            if (type == ItemSummary.TypeEnum.EPISODE && !showTitle.isNullOrEmpty()) {
                showTitle
            } else {
                title
            }
}
