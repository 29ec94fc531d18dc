/*
 * RecyclerView adapter that keeps a mutable list of entries and builds a holder for each entry
 * type through the injected factory. An entry type's ordinal serves as the view type.
 * onCreateViewHolder turns it back into a type and passes that type, the shared entry context and
 * the fragment to the factory. Each mutating method edits the list and then sends the matching
 * notify call, which keeps the list and the RecyclerView in step. fragment must be set before the
 * first holder is created.
 */
package axis.android.sdk.client.base.largelist

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.base.BaseFragment

class LargeListAdapter(
        private val factory: LargeListHolderFactory,
        private val orientationHelper: LargeListOrientationHelper?,
        private val listEntryContext: LargeListEntryContext
) : RecyclerView.Adapter<BaseLargeListEntryViewHolder>() {
    // needed to be available on ViewHolder
    lateinit var fragment: BaseFragment

    /**
     * updateItems swaps in a new copy of this list. Every other mutator edits it in place, so
     * positions always refer to its current order.
     */
    private var entries: MutableList<LargeListEntry> = mutableListOf()

    val items: List<LargeListEntry>
        get() = entries

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLargeListEntryViewHolder {
        val holderType = LargeListEntryType.fromInt(viewType)
        return factory.create(parent, holderType, listEntryContext, fragment)
    }

    override fun getItemCount(): Int {
        return entries.size
    }

    override fun getItemViewType(position: Int): Int {
        return entries[position].type.toInt()
    }

    override fun onBindViewHolder(holder: BaseLargeListEntryViewHolder, position: Int) {
        val item = entries[position]
        holder.bind(item)
    }

    /**
     * A non-empty payload list triggers a partial bind through bind(payloads). Otherwise the
     * default path falls back to the full bind of the entry.
     */
    override fun onBindViewHolder(holder: BaseLargeListEntryViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            holder.bind(payloads)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun updateItems(entries: List<LargeListEntry>) {
        this.entries = entries.toMutableList()
        notifyDataSetChanged()
    }


    fun changeItems(position: Int, items: List<LargeListEntry>) {
        entries.addAll(position, items)
        notifyItemRangeInserted(position, items.size)
    }

    fun insertItem(position: Int, item: LargeListEntry) {
        entries.add(position, item)
        notifyItemInserted(position)
    }

    fun insertItems(position: Int, items: List<LargeListEntry>) {
        entries.addAll(position, items)
        notifyItemRangeInserted(position, items.size)
    }


    fun removeItem(position: Int) {
        entries.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Both bounds are inclusive. Removing at start repeatedly shifts later entries down, so
     * start=2, end=4 removes three entries and notifies a range of 3.
     */
    fun removeItemsRange(start: Int, end: Int) {
        for (position in start..end) {
            entries.removeAt(start)
        }
        notifyItemRangeRemoved(start, end - start + 1)
    }


    fun updateItem(position: Int, item: LargeListEntry) {
        entries[position] = item
        notifyItemChanged(position)
    }

    fun updateItem(position: Int, updatedItem: LargeListEntry, changePayload: Any?) {
        entries[position] = updatedItem
        notifyItemChanged(position, changePayload)
    }


    operator fun get(position: Int): LargeListEntry {
        return entries[position]
    }

    /**
     * Does nothing without an orientation helper. Otherwise the helper's recomputed list replaces
     * all entries and the whole list is redrawn.
     */
    fun recalculateOrientation(uiContext: UiContext) {
        if (orientationHelper != null) {
            updateItems(orientationHelper.recalculateOnOrientationChange(entries, uiContext))
        }

    }

}
