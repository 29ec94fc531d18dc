package axis.android.sdk.client.base.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T : Any, V : RecyclerView.ViewHolder> : RecyclerView.Adapter<V>() {

    /**
     * getItems returns this live list, so changing it directly skips the notify calls.
     */
    var entries: MutableList<T> = ArrayList()

    fun getItems(): List<T> {
        return entries
    }

    operator fun get(position: Int): T {
        return entries[position]
    }

    fun updateItems(entries: List<T>) {
        // Copied so later changes to the caller's list do not reach the adapter.
        this.entries = entries.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * You can use this method if you want to update the items of the adapter.
     *
     */
    fun changeItems(position: Int, items: List<T>) {
        entries.addAll(position, items)
        notifyItemRangeInserted(position, items.size)
    }

    /**
     * You can use this method if you want to insert an item into the adapter.
     *
     */
    fun insertItem(position: Int, item: T) {
        entries.add(position, item)
        notifyItemInserted(position)
    }

    /**
     * You can use this method if you want to insert items into the adapter.
     *
     */
    fun insertItems(position: Int, items: List<T>) {
        entries.addAll(position, items)
        notifyItemRangeInserted(position, items.size)
    }

    /**
     * You can use this method if you want to remove items from adapter.
     * @param position position of remove item.
     */
    fun removeItem(position: Int) {
        entries.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * You can use this method if you want to remove items from adapter.
     * @param start start position of remove range.
     * @param end end position of remove range.
     */
    fun removeItemsRange(start: Int, end: Int) {
        // Removes start..end inclusive, always at index start because each removal shifts the rest
        // down. For example, start 2 and end 4 remove three rows and notify a count of 3.
        for (i in start..end) {
            entries.removeAt(start)
        }
        notifyItemRangeRemoved(start, end - start + 1)
    }

    /**
     * You can use this method if you want to update some item of the adapter.
     */
    fun updateItem(position: Int, item: T) {
        entries[position] = item
        notifyItemChanged(position)
    }

    /**
     * You can use this method if you want to update only payload of an item in the adapter.
     */
    fun updateItem(position: Int, item: T, payload: Any?) {
        entries[position] = item
        notifyItemChanged(position, payload)
    }
}
