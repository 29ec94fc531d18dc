package axis.android.sdk.uicomponents.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Creates and binds the rows of one view type in a [DelegationAdapter].
 */
interface AdapterDelegate<T> {

    /**
     * Whether this delegate handles the item. The position is [RecyclerView.NO_POSITION] when the
     * item is not looked up by position (e.g. while diffing).
     */
    fun isForViewType(item: T, position: Int): Boolean

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    fun onBindViewHolder(item: T, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>)
}
