/*
 * Shows a DRU2 user row whose adapter may put an edit-mode tile at position 0 ahead of the items,
 * so in an editable row every adapter position is the item index plus one. bindItemAdapter builds
 * that adapter from the list entry view model's item list and config. The toggle tile flips
 * DRU2EntryViewModel's edit mode and rebinds all tiles, and item tiles read that same mode when
 * bound. In edit mode an item click removes the item through the view model, after which the
 * adapter is rebuilt and focus moves to the tile now in that slot. All subscriptions go into the
 * holder's shared disposable.
 */
package axis.androidtv.sdk.dr.template.pageentry.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.client.content.listentry.ListItemSummaryManager
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.Dru2ModeToggleItemBinding
import axis.androidtv.sdk.app.databinding.Dru2RowListItemBinding
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListItemSummaryViewHolder

import io.reactivex.disposables.CompositeDisposable

/**
 * Row holder of a DRU2 user row. An editable (continue-watching) row starts with a tile that
 * switches the edit mode; in edit mode every item shows a remove overlay and a click removes it.
 */
class DRU2EntryViewHolder(parentView: View, private val dru2EntryViewModel: DRU2EntryViewModel) :
    ListEntryViewHolder(parentView, dru2EntryViewModel.listEntryViewModel, R.layout.list_entry_view_holder) {

    /**
     * Reads listEntryViewModel.itemList afresh on each call, so the rebuild after a removal shows
     * whatever list the view model then holds.
     */
    override fun bindItemAdapter() {
        val config = listEntryViewModel.listItemConfigHelper
        config.onFocusListener = onItemFocusListener
        // Item clicks are routed through this holder's onItemClick, so the play shortcut below
        // applies to them.
        config.itemClickListener = Action1 { itemSummary -> onItemClick(itemSummary) }
        config.template = listEntryViewModel.template
        listEntryViewModel.setPageAndEntryToItemConfig()
        val adapter = DRU2ItemAdapter(listEntryViewModel.itemList, config, listEntryViewModel.contentActions, disposable)
        // The stable IDs are the adapter positions (see getItemId), so a removal shifts the ID of
        // every later tile. For that reason the adapter is replaced instead of being notified of a
        // single removal.
        adapter.setHasStableIds(true)
        listEntryItemAdapter = adapter
        listEntryView.adapter = adapter
    }

    /**
     * Items that the list entry view model says should play go to DRU2EntryViewModel.play. All
     * other items get the base holder's click handling.
     */
    override fun onItemClick(itemSummary: ItemSummary) {
        if (listEntryViewModel.shouldPlayItem(itemSummary)) {
            dru2EntryViewModel.play(itemSummary)
        } else {
            super.onItemClick(itemSummary)
        }
    }

    private fun toggleEditMode() {
        dru2EntryViewModel.toggleEditMode()
        // Every tile depends on the mode (the toggle's two layouts, and each item's overlay and
        // click listener), so the whole set is rebound, not one position.
        listEntryItemAdapter?.notifyDataSetChanged()
    }

    /**
     * position is the adapter position at click time, including the toggle offset, and it picks
     * the tile to focus after the rebuild. Example: in an editable row of 3 items, removing the
     * one at position 3 leaves 2 items plus the toggle, so count is 3 and focus goes to position
     * min(3, 2) = 2.
     */
    private fun removeItem(itemSummary: ItemSummary, position: Int) {
        val subscription = dru2EntryViewModel.removeItem(itemSummary).subscribe({
            bindItemAdapter()
            updateEmptyPageEntryMap()
            val count = listEntryItemAdapter?.itemCount ?: 0
            // With nothing shown there is no tile to take focus, so focus is left where it is.
            if (count > 0) {
                // Focus goes to the tile that took the removed item's place.
                listEntryView.post {
                    // post waits until the new adapter has been laid out, because
                    // findViewHolderForAdapterPosition returns null for views not yet laid out. A
                    // null holder simply leaves focus unchanged.
                    listEntryView.findViewHolderForAdapterPosition(minOf(position, count - 1))?.itemView?.requestFocus()
                }
            }
        }) { throwable -> AxisLogger.instance().e("Continue watching item could not be removed", throwable) }
        disposable?.add(subscription)
    }

    /**
     * The items of the row, after the edit-mode tile when the row is editable.
     */
    private inner class DRU2ItemAdapter(
        itemList: ItemList,
        private val config: ListItemConfigHelper,
        private val contentActions: ContentActions,
        private val disposable: CompositeDisposable?
    ) : RecyclerView.Adapter<BaseListItemSummaryViewHolder>() {

        /**
         * The list's declared size takes precedence over the count of loaded items, so tiles can
         * exist for items not yet fetched. summaryManager.requestAt is asked for each of them when
         * it is bound. If both are null, the size is 0.
         */
        private val listSize = itemList.size ?: itemList.items?.size ?: 0
        /**
         * Read once when the adapter is built, so a change to isEditable shows only at the next
         * bindItemAdapter.
         */
        private val hasToggle = dru2EntryViewModel.isEditable
        private val offset = if (hasToggle) 1 else 0
        private val summaryManager = ListItemSummaryManager(itemList, config, contentActions)

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getItemViewType(position: Int): Int =
            if (hasToggle && position == 0) VIEW_TYPE_TOGGLE else VIEW_TYPE_ITEM

        /**
         * Example: an editable row of 4 items has 5 positions, and position 0 is the toggle.
         */
        override fun getItemCount(): Int = listSize + offset

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListItemSummaryViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == VIEW_TYPE_TOGGLE) {
                ToggleViewHolder(Dru2ModeToggleItemBinding.inflate(inflater, parent, false), config, disposable)
            } else {
                ItemViewHolder(Dru2RowListItemBinding.inflate(inflater, parent, false), config, contentActions, disposable)
            }
        }

        override fun onBindViewHolder(holder: BaseListItemSummaryViewHolder, position: Int) {
            if (holder is ToggleViewHolder) {
                holder.bind(null)
            } else {
                // position - offset turns the adapter position back into the item index. For
                // example, position 1 of an editable row is item 0.
                summaryManager.requestAt(position - offset, holder)
            }
        }
    }

    /**
     * The tile that enters the edit mode, or, in edit mode, leaves it.
     */
    private inner class ToggleViewHolder(
        private val binding: Dru2ModeToggleItemBinding,
        config: ListItemConfigHelper,
        disposable: CompositeDisposable?
    ) : BaseListItemSummaryViewHolder(binding.root, config, disposable) {

        /**
         * Made focusable so that the D-pad can reach the tile and selecting it fires the click
         * listener.
         */
        init {
            itemView.isFocusable = true
            itemView.setOnClickListener { toggleEditMode() }
        }

        /**
         * listItemRowElement is not used (onBindViewHolder passes null). The tile only shows
         * whichever of its two layouts fits the current mode.
         */
        override fun bind(listItemRowElement: ListItemRowElement?) {
            val editMode = dru2EntryViewModel.isEditMode
            binding.enterEditModeLayout.visibility = if (editMode) View.GONE else View.VISIBLE
            binding.exitEditModeLayout.visibility = if (editMode) View.VISIBLE else View.GONE
        }
    }

    /**
     * An item tile; in edit mode it shows the remove overlay and a click removes the item.
     */
    private inner class ItemViewHolder(
        private val binding: Dru2RowListItemBinding,
        config: ListItemConfigHelper,
        contentActions: ContentActions,
        disposable: CompositeDisposable?
    ) : ListItemSummaryViewHolder(binding.root, config, contentActions, disposable) {

        override fun bind(listItemRowElement: ListItemRowElement?) {
            super.bind(listItemRowElement)
            val editMode = dru2EntryViewModel.isEditMode
            // The overlay is shown or hidden before the null check, so even an element without a
            // summary follows the mode.
            binding.deleteItemLayout.visibility = if (editMode) View.VISIBLE else View.GONE
            val itemSummary = listItemRowElement?.itemSummary ?: return
            if (editMode) {
                // bindingAdapterPosition is read inside the lambda, at click time, so it matches
                // the tile's current slot and not the one it was bound in.
                itemView.setOnClickListener { removeItem(itemSummary, bindingAdapterPosition) }
            }
        }
    }

    /**
     * Separate view types keep the toggle tile and the item tiles in different recycling pools, so
     * a ToggleViewHolder is never handed an item position.
     */
    private companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_TOGGLE = 1
    }
}
