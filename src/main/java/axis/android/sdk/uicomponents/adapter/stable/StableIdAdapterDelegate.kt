/*
 * Adapter delegate that also supplies a stable RecyclerView item id for its items.
 */
package axis.android.sdk.uicomponents.adapter.stable

import axis.android.sdk.uicomponents.adapter.AdapterDelegate

interface StableIdAdapterDelegate : AdapterDelegate<Any> {

    fun getItemId(item: Any, position: Int): Long
}
