/*
 * Row holder for a selectable item. The item's name is the key into an
 * AccessibilityPlayerDataResourcesObserver, created once per holder, which supplies both the label
 * and the start icon. Selection styling is applied after binding.
 */
package axis.android.sdk.uicomponents.player.viewholder

import android.view.View
import axis.android.sdk.uicomponents.accessibility.AccessibilityPlayerDataResourcesObserver
import axis.android.sdk.uicomponents.overlay.SelectableItem
import axis.android.sdk.uicomponents.overlay.SelectableViewHolder

class AccessibilityViewHolder(view: View, listener: SelectableViewHolder.OnItemSelectedListener) : SelectableViewHolder(view, listener, false, AccessibilityPlayerDataResourcesObserver()) {

    override fun bindData(selectableItem: SelectableItem) {
        this.selectableItem = selectableItem
        with(itemText) {
            text = dataResourcesObserver.getText(itemView.context, selectableItem.name)
            // The relative variant places the icon at the start edge, so it moves to the right
            // side in right-to-left layouts.
            setCompoundDrawablesRelativeWithIntrinsicBounds(dataResourcesObserver.getImage(itemView.context, selectableItem.name), null, null, null)
        }
        applySelection()
    }
}
