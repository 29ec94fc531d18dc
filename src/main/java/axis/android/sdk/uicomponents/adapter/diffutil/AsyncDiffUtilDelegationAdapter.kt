/*
 * Delegation adapter whose item list is held by an AsyncListDiffer rather than by the adapter
 * itself. updateItems hands a new list to the differ, which computes the difference off the main
 * thread and dispatches the changes to this adapter. items reads back the differ's current list.
 * Each item comparison is routed to the delegate registered for the view type that both items
 * share.
 */
package axis.android.sdk.uicomponents.adapter.diffutil

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil

import axis.android.sdk.uicomponents.adapter.DelegationAdapter

open class AsyncDiffUtilDelegationAdapter :
        DelegationAdapter<Any, AsyncDiffUtilAdapterDelegate>() {

    private val asyncDiffer = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) =
                getDelegate(oldItem, newItem)?.areItemsTheSame(oldItem, newItem) ?: false

        override fun areContentsTheSame(oldItem: Any, newItem: Any) =
                getDelegate(oldItem, newItem)?.areContentsTheSame(oldItem, newItem) ?: false

        override fun getChangePayload(oldItem: Any, newItem: Any): Any? =
                getDelegate(oldItem, newItem)?.getChangePayload(oldItem, newItem)

        // Returns a delegate only when both items resolve to the same view type. Otherwise the
        // callbacks above treat the pair as different items (false) and give no payload.
        private fun getDelegate(oldItem: Any, newItem: Any): DiffUtil.ItemCallback<Any>? {
            val oldItemViewType = delegatesManager.getItemViewType(oldItem)
            return if (oldItemViewType == delegatesManager.getItemViewType(
                            newItem)) {
                delegatesManager.getDelegateForViewType(oldItemViewType)
            } else null
        }
    })

    // AsyncListDiffer holds the items, so the setter does nothing
    override var items: MutableList<Any>
        get() = asyncDiffer.currentList
        set(list) {}

    /**
     * AsyncListDiffer applies only the latest submitted list, and it ignores a resubmission of the
     * same list instance, so pass a new list after any change.
     */
    fun updateItems(newList: List<Any>) {
        asyncDiffer.submitList(newList)
    }
}
