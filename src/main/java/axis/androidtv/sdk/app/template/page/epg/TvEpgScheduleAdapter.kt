/*
 * Shows the TV schedule from the mixed list that TvEpgScheduleItemsHelper builds: programme rows,
 * gap rows and one trailing bottom section, each with its own view type and holder. Programme and
 * gap rows share one key listener that turns D-pad LEFT and RIGHT into channel steps. The bottom
 * section's buttons are set up once through the EpgContext. setItems replaces the whole list, and
 * stable ids let rows for the same programmes survive the refresh. refreshProgress updates only
 * the rows on screen.
 */
package axis.androidtv.sdk.app.template.page.epg

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.databinding.EpgScheduleItemBinding
import axis.android.sdk.client.item.ItemDataHelper
import axis.android.sdk.client.ui.page.epg.EpgContext
import axis.android.sdk.client.ui.page.epg.LinearUiModelFocusState
import axis.android.sdk.client.ui.page.epg.item.viewholder.EpgScheduleGapItemViewHolder
import axis.android.sdk.client.ui.page.epg.item.viewholder.EpgScheduleItemViewHolder
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus
import axis.android.sdk.client.ui.pageentry.linear.item.viewholder.CurrentTimeProvider
import axis.android.sdk.uicomponents.extension.show
import axis.androidtv.sdk.app.databinding.EpgScheduleBottomSectionBinding

/**
 * Rows of the TV schedule list: programmes, the broadcast break on now, and the bottom section.
 * LEFT and RIGHT on a programme go to the neighbouring channel through [channelStepListener],
 * which returns false at either end so focus stays where it is.
 */
class TvEpgScheduleAdapter(
        private val epgContext: EpgContext,
        private val itemDataHelper: ItemDataHelper,
        private val currentTimeProvider: CurrentTimeProvider,
        private val scheduleClickListener: (LinearUiModel) -> Unit,
        private val scheduleFocusListener: (LinearUiModelFocusState) -> Unit,
        private val channelStepListener: (Int) -> Boolean,
        private val backToTopListener: () -> Unit,
        private val nextDayListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Typed as Any because rows are either LinearUiModel or EpgScheduleBottomSection.
     */
    private var items: List<Any> = emptyList()

    init {
        // Stable ids must be set before the adapter gains observers, because RecyclerView throws
        // if this changes after that, so it is done at construction.
        setHasStableIds(true)
    }

    fun setItems(items: List<Any>) {
        this.items = items
        // A full refresh. With stable ids, RecyclerView can still match old rows to new ones by id
        // instead of treating every row as new.
        notifyDataSetChanged()
    }

    fun getItems(): List<Any> = items

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is EpgScheduleBottomSection -> TYPE_BOTTOM_SECTION
            // Only GAP rows get the gap holder. A LinearUiModel with any other status, or a null
            // status, is a regular programme row.
            item is LinearUiModel && item.scheduleStatus == ScheduleStatus.GAP -> TYPE_GAP
            else -> TYPE_SCHEDULE
        }
    }

    /**
     * Programmes are known by their start, which is unique within a channel's day, so a reload
     * of the same day keeps each row, and the focus on it.
     */
    override fun getItemId(position: Int): Long {
        val item = items[position]
        return if (item is LinearUiModel) {
            // A programme with no schedule or start time falls back to its position, so the row at
            // index 3 gets id 3.
            item.itemSchedule?.startDate?.millis ?: position.toLong()
        } else {
            // The list ends with a single bottom section, so one fixed id is enough for it.
            Long.MAX_VALUE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_BOTTOM_SECTION -> BottomSectionViewHolder(
                    EpgScheduleBottomSectionBinding.inflate(inflater, parent, false))
            TYPE_GAP -> EpgScheduleGapItemViewHolder(
                    EpgScheduleItemBinding.inflate(inflater, parent, false).root,
                    scheduleClickListener, epgContext)
            else -> EpgScheduleItemViewHolder(
                    EpgScheduleItemBinding.inflate(inflater, parent, false).root,
                    currentTimeProvider, scheduleClickListener, scheduleFocusListener,
                    epgContext, itemDataHelper)
        }.also { holder ->
            if (viewType != TYPE_BOTTOM_SECTION) {
                // The bottom-section buttons keep default D-pad handling. Only programme and gap
                // rows step channels, and they all share one listener instance.
                holder.itemView.setOnKeyListener(channelStepKeyListener)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is EpgScheduleItemViewHolder -> holder.bind(item as LinearUiModel)
            is EpgScheduleGapItemViewHolder -> holder.bind(item as LinearUiModel)
            is BottomSectionViewHolder -> holder.bind(item as EpgScheduleBottomSection)
        }
    }

    /**
     * Redraws the progress of the rows on screen.
     */
    fun refreshProgress(recyclerView: RecyclerView) {
        for (i in 0 until recyclerView.childCount) {
            // Only attached children are visited, so off-screen rows pick up their progress when
            // they are bound again.
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
            (holder as? EpgScheduleItemViewHolder)?.refreshProgress()
        }
    }

    private val channelStepKeyListener = View.OnKeyListener { _, keyCode, event ->
        if (event.action != KeyEvent.ACTION_DOWN) {
            // Only ACTION_DOWN steps. A held key repeats ACTION_DOWN and keeps stepping, while
            // key-up and all other keys are left unconsumed.
            false
        } else when (keyCode) {
            // The listener's Boolean is returned as the key result: true consumes the press, and
            // false lets the view's default focus search run.
            KeyEvent.KEYCODE_DPAD_LEFT -> channelStepListener(-1)
            KeyEvent.KEYCODE_DPAD_RIGHT -> channelStepListener(1)
            else -> false
        }
    }

    private inner class BottomSectionViewHolder(private val binding: EpgScheduleBottomSectionBinding)
        : RecyclerView.ViewHolder(binding.root) {

        init {
            // The buttons are wired once per holder rather than on each bind, because their
            // listeners never change. bind only toggles the next-day button.
            epgContext.setupBottomSectionItemView(binding.backToTopButton, backToTopListener)
            epgContext.setupBottomSectionItemView(binding.nextDayButton, nextDayListener)
        }

        fun bind(bottomSection: EpgScheduleBottomSection) {
            // The next-day button is visible only when the bottom section reports that a later day
            // exists.
            binding.nextDayButton.show(bottomSection.isNextDateAvailable)
        }
    }

    /**
     * The type ids need only differ from each other, and they are used by both getItemViewType and
     * onCreateViewHolder.
     */
    companion object {
        private const val TYPE_SCHEDULE = 0
        private const val TYPE_GAP = 1
        private const val TYPE_BOTTOM_SECTION = 2
    }
}
