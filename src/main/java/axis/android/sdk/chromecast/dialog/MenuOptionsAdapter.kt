/*
 * Recycler adapter for selectable menu options. Each row uses the item_menu_option layout in a
 * MenuOptionsItemViewHolder that reports clicks back to this adapter, which redraws every row and
 * passes the chosen item to the caller's action.
 */
package axis.android.sdk.chromecast.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import axis.android.sdk.chromecast.R
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.uicomponents.accessibility.AccessibilityPlayerDataResourcesObserver
import axis.android.sdk.uicomponents.overlay.SelectableAdapter
import axis.android.sdk.uicomponents.overlay.SelectableItem

class MenuOptionsAdapter(
    private val selectOptionAction: Action1<MenuOptionsItem>,
    items: List<SelectableItem>
) :
    SelectableAdapter(null, items) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuOptionsItemViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_menu_option, parent, false)
        // The adapter passes itself as the row's selection listener, which routes clicks to
        // onItemSelected.
        return MenuOptionsItemViewHolder(
            v,
            AccessibilityPlayerDataResourcesObserver(),
            this
        )
    }

    override fun onItemSelected(menuOptionsItem: SelectableItem) {
        super.onItemSelected(menuOptionsItem)
        notifyDataSetChanged()
        // The cast throws if the list holds a SelectableItem that is not a MenuOptionsItem.
        selectOptionAction.call(menuOptionsItem as MenuOptionsItem)
    }
}
