/*
 * Compares two ItemList snapshots for DiffUtil, so a RecyclerView adapter updates only the rows
 * that changed.
 */
package axis.android.sdk.dr.shared.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary

class ItemListDiffCallback internal constructor(private val oldList: ItemList, private val newList: ItemList) :
    DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.items.size

    override fun getNewListSize(): Int = newList.items.size

    /**
     * Items with the same id are treated as the same row even if their fields differ;
     * areContentsTheSame then decides whether that row is rebound.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList.items[oldItemPosition].id == newList.items[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList.items[oldItemPosition] == newList.items[newItemPosition]

}
