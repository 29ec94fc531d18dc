/*
 * Binds a selectable item into a row: the text and the leading icon come from the data resources
 * observer, keyed by the item name, and the row colors switch between a highlighted set and a
 * plain set.
 */
package axis.android.sdk.chromecast.dialog

import android.view.View

import axis.android.sdk.chromecast.R
import axis.android.sdk.uicomponents.overlay.SelectableItem
import axis.android.sdk.uicomponents.overlay.SelectableViewHolder

class MenuOptionsItemViewHolder(
    view: View,
    dataResourcesObserver: SelectableViewHolder.DataResourcesObserver,
    listener: SelectableViewHolder.OnItemSelectedListener
) :
    SelectableViewHolder(view, listener, false, dataResourcesObserver) {
    override fun bindData(menuOptionsItem: SelectableItem) {
        selectableItem = menuOptionsItem
        itemText.setText(dataResourcesObserver.getText(itemView.context, menuOptionsItem.name))
        // The drawable sits at the start edge, which follows layout direction, and the other sides
        // are cleared.
        itemText.setCompoundDrawablesRelativeWithIntrinsicBounds(dataResourcesObserver.getImage(itemView.context, menuOptionsItem.name), null, null, null)
        // Both branches set all three colors, so a recycled row never keeps the previous item's
        // look.
        if (menuOptionsItem.isSelected) {
            applySelection(R.color.ruddy, R.color.platinum, R.color.ruddy)
        } else {
            applySelection(R.color.black, R.color.transparent, R.color.black)
        }
    }

}
