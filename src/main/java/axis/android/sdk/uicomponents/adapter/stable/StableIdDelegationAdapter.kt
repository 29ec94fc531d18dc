/*
 * Enables stable ids and gets each item's id from the delegate chosen by that item's view type.
 */
package axis.android.sdk.uicomponents.adapter.stable

import axis.android.sdk.uicomponents.adapter.DelegationAdapter

class StableIdDelegationAdapter : DelegationAdapter<Any, StableIdAdapterDelegate>() {

    init {
        // RecyclerView throws if this is set after an observer is registered, so it is done at
        // construction.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return delegatesManager.getDelegateForViewType(getItemViewType(position))
                .getItemId(getItem(position), position)
    }
}
