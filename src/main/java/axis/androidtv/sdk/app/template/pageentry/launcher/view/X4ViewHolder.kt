/*
 * Shows one page-entry row of launchable items in a grid RecyclerView and keeps that list in step
 * with a LaunchItemEventManager. Construction creates the manager and binds its service, but only
 * when the row entry is valid. bindPageEntry then builds the adapter and starts a fragment-scoped
 * loader using the manager's callbacks, and the manager reports new item sets through
 * updateLaunchItemList. Focus changes scroll the row so the focused item stays on screen, and
 * clicks start the item's intent. Rows with an invalid entry are collapsed.
 */
package axis.androidtv.sdk.app.template.pageentry.launcher.view

import android.content.ActivityNotFoundException
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.loader.app.LoaderManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.ListEntryViewHolderBinding
import axis.androidtv.sdk.app.launcher.apps.LaunchItem
import axis.androidtv.sdk.app.launcher.events.ItemLoader
import axis.androidtv.sdk.app.launcher.events.LaunchItemEventManager
import axis.androidtv.sdk.app.template.pageentry.launcher.adapter.X4ItemAdapter
import axis.androidtv.sdk.app.template.pageentry.launcher.viewmodel.X4ViewModel
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView

class X4ViewHolder(itemView: View,
                   fragment: Fragment,
                   entryVm: X4ViewModel,
                   private val rowType: ItemLoader.RowType
) : BasePageEntryViewHolder<X4ViewModel>(itemView, fragment, entryVm) {
    private lateinit var localListEntryItemAdapter: X4ItemAdapter
    private lateinit var launchItemEventManager: LaunchItemEventManager

    /**
     * bindPageEntry reads the lateinit manager only in its valid branch, so the manager is never
     * read uninitialised as long as isRowEntryValid gives the same answer at both times.
     */
    init {
        if (entryVm.isRowEntryValid) {
            initLaunchItemEventManager(rowType)
        }
    }

    private val binding: ListEntryViewHolderBinding
        get() = viewBinding as ListEntryViewHolderBinding

    override fun createViewBinding(layoutInflater: LayoutInflater): ListEntryViewHolderBinding {
        return ListEntryViewHolderBinding.inflate(layoutInflater)
    }

    override fun registerViewItems() {
        super.registerViewItems()
        setupListView()
    }

    override fun bindPageEntry() {
        super.bindPageEntry()
        if (entryVm.isRowEntryValid) {
            UiUtils.setTextWithVisibility(binding.txtListTitle, entryVm.rowTitle, false)
            UiUtils.setTextWithVisibility(binding.txtListCustomTagLine, entryVm.rowCustomTagLine, false)

            // A new adapter is built on every bind. Its click and focus lambdas pass adapter
            // positions back to this holder.
            localListEntryItemAdapter = X4ItemAdapter(
                    {item -> onItemClicked(item)},
                    {item -> onItemFocused(item)},
                    entryVm.listConfigHelper.listItemConfigHelper,
                    entryVm.limitItemCount())
            binding.listViewHorizontal.adapter = localListEntryItemAdapter
            // The loader ID is scoped to the fragment and derived from the row type, so initLoader
            // reuses an existing loader only for a row of the same type.
            LoaderManager.getInstance(pageFragment).initLoader(ITEM_LOADER_ID + rowType.ordinal,
                    null,
                    launchItemEventManager.createItemLoaderCallbacks() as LoaderManager.LoaderCallbacks<Set<LaunchItem>>)
        } else {
            // An invalid row gets zero vertical margins and a GONE container, so it takes up no
            // space on the page.
            clearVerticalMargin(0, 0)
            binding.listEntryContainer.visibility = View.GONE
        }
    }

    private fun initLaunchItemEventManager(type: ItemLoader.RowType) {
        launchItemEventManager = LaunchItemEventManager(itemView.context, type, {newItems -> updateLaunchItemList(newItems)})
        launchItemEventManager.bindLaunchItemService()
    }

    private fun updateLaunchItemList(newItems: Set<LaunchItem>?) {
        // Updates are ignored while the fragment is detached or before the first bind has created
        // the adapter.
        if (!pageFragment.isAdded || !this::localListEntryItemAdapter.isInitialized) {
            return
        }
        val launchItems = localListEntryItemAdapter.launchItems
        if (newItems == null) {
            // A null set empties the list.
            launchItems.clear()
            return
        }
        // The changes are grouped into one batch, and the finally block closes the batch even if
        // an update throws.
        launchItems.beginBatchedUpdates()
        try {
            var i = 0
            // The index only advances when an item is kept, because a removal shifts the later
            // items down. For example, with [A,B,C] and new {A,C,D}, A is kept, B is removed, and
            // C is then checked at index 1.
            while (i < launchItems.size()) {
                val item = launchItems[i]
                if (newItems.contains(item)) {
                    i++
                } else {
                    launchItems.remove(item)
                }
            }
            launchItems.addAll(newItems)
        } finally {
            launchItems.endBatchedUpdates()
        }
    }

    private fun setupListView() {
        binding.listViewHorizontal.setHasFixedSize(true)
        binding.listViewHorizontal.setNestedScrollingEnabled(false)
        binding.listViewHorizontal.itemAnimator = null
        // The span count comes from gridItems, and the orientation comes from isHorizontal.
        val manager = GridLayoutManager(itemView.context,
                entryVm.listConfigHelper.gridItems,
                if (entryVm.listConfigHelper.isHorizontal) GridLayoutManager.HORIZONTAL else GridLayoutManager.VERTICAL,
                false)
        manager.initialPrefetchItemCount = INITIAL_PREFETCH_COUNT
        binding.listViewHorizontal.layoutManager = manager
        // The listener casts the view to CustomRecycleView, so the list view must be of that type.
        binding.listViewHorizontal.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                (v as CustomRecycleView).resetChildFocus()
            }
        }
    }

    private fun onItemFocused(position: Int) {
        // In a grid app list, positions 0 to 4 form the first row of five, and focusing one of
        // them scrolls the whole page back to the top.
        if (entryVm.isGridAppList && position < GRID_SPAN_COUNT) {
            scrollPageTop()
        }
        // Positions with no laid-out view holder are skipped.
        val viewHolder = binding.listViewHorizontal.findViewHolderForAdapterPosition(position) ?: return
        val location = IntArray(2)
        viewHolder.itemView.getLocationOnScreen(location)
        val context = itemView.context
        val screenWidth: Int = UiUtils.getScreenWidth(context)
        val margin: Int = UiUtils.getDimensionRes(context, R.dimen.margin_left_list_entry_view_holder_rv).toInt()
        // If the item's right edge reaches the screen edge, the row scrolls so the item's left
        // edge lands at the margin. For example, x=1800 with a margin of 48 scrolls by 1752.
        if (location[0] + viewHolder.itemView.width >= screenWidth) {
            binding.listViewHorizontal.smoothScrollBy(location[0] - margin, 0)
        } else if (location[0] <= 0) {
            // If the item's left edge is at or past 0, the row scrolls back so its right edge sits
            // a margin inside the screen. For example, x=-100, width 200, screen 1920 and margin
            // 48 give a scroll of -1772, leaving the right edge at 1872.
            binding.listViewHorizontal.smoothScrollBy(-screenWidth + viewHolder.itemView.width + location[0] + margin,
                    0)
        }
    }

    private fun scrollPageTop(){
        val rvList = pageFragment.view?.findViewById<View>(R.id.rv_list)
        // The page only scrolls when it is not already at the top.
        if (rvList is RecyclerView && rvList.computeVerticalScrollOffset() > 0){
            rvList.smoothScrollToPosition(0)
        }
    }

    private fun onItemClicked(adapterPosition: Int) {
        // In a limited list, the item at position 23 opens the full apps page
        if (entryVm.limitItemCount() && adapterPosition == 23) {
            entryVm.openAppsPage()
            return
        }
        val launchItems = localListEntryItemAdapter.launchItems
        // A null list counts as size 0, so every position is rejected.
        if (adapterPosition < 0 || adapterPosition >= launchItems?.size() ?: 0) {
            AxisLogger.instance().e("Item clicked out of bounds, index $adapterPosition size " + launchItems?.size())
            return
        }
        val item = launchItems?.get(adapterPosition)
        try {
            itemView.context.startActivity(item?.intent)
            // The launch is reported only if startActivity did not throw.
            launchItemEventManager.notifyItemLaunched(item)
        } catch (ex: ActivityNotFoundException) {
            AxisLogger.instance().e("Exception launching intent " + item?.intent, ex)
            Toast.makeText(itemView.context, itemView.context.getString(R.string.app_unavailable), Toast.LENGTH_SHORT).show()
        }

    }

    companion object {
        /**
         * Loader IDs run upward from this base, one for each row type ordinal.
         */
        private const val ITEM_LOADER_ID = 1
        private const val INITIAL_PREFETCH_COUNT = 6
        private const val GRID_SPAN_COUNT = 5
    }
}
