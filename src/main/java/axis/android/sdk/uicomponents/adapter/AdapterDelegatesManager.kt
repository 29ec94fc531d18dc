package axis.android.sdk.uicomponents.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the delegates of a [DelegationAdapter]. A delegate's view type is its index, in the order
 * they were added; the first delegate that accepts an item wins.
 */
class AdapterDelegatesManager<T, A : AdapterDelegate<T>> {

    private val delegates = ArrayList<A>()

    fun addDelegate(delegate: A) {
        delegates.add(delegate)
    }

    fun getItemViewType(item: T, position: Int = RecyclerView.NO_POSITION): Int {
        val viewType = delegates.indexOfFirst { it.isForViewType(item, position) }
        check(viewType != -1) { "No AdapterDelegate added for item at position $position: $item" }
        return viewType
    }

    fun getDelegateForViewType(viewType: Int): A = delegates[viewType]

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            getDelegateForViewType(viewType).onCreateViewHolder(parent)

    fun onBindViewHolder(item: T, position: Int, holder: RecyclerView.ViewHolder,
                         payloads: List<Any> = emptyList()) {
        getDelegateForViewType(holder.itemViewType).onBindViewHolder(item, position, holder, payloads)
    }
}
