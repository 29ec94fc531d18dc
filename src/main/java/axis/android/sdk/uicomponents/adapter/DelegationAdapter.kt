/*
 * RecyclerView adapter that keeps the item list itself and hands view-type lookup, holder creation
 * and binding to an AdapterDelegatesManager. Delegates must be added before items are bound,
 * because every callback routes through the manager.
 */
package axis.android.sdk.uicomponents.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class DelegationAdapter<T, A : AdapterDelegate<T>> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    protected val delegatesManager: AdapterDelegatesManager<T, A>

    /**
     * clearAndAddAll mutates this list in place, and subclasses may override the property.
     */
    open var items: MutableList<T> = ArrayList()

    init {
        delegatesManager = AdapterDelegatesManager()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Passes the item, its position and the holder to the manager, which dispatches to the
        // matching delegate.
        delegatesManager.onBindViewHolder(items[position], position, holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        delegatesManager.onBindViewHolder(items[position], position, holder, payloads)
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun addDelegate(adapterDelegate: A) {
        delegatesManager.addDelegate(adapterDelegate)
    }

    /**
     * The list is replaced wholesale, and notifyDataSetChanged makes every visible row rebind,
     * with no item animations.
     */
    fun clearAndAddAll(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)

        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until items.size.
     */
    fun getItem(position: Int): T {
        return items[position]
    }
}
