/*
 * A menu option that carries an accessibility type and takes its icon from its name. Equality and
 * hash use only the name, so items that differ in selection or type are still equal.
 */
package axis.android.sdk.chromecast.dialog

import axis.android.sdk.uicomponents.accessibility.AccessibilityHelper
import axis.android.sdk.uicomponents.enums.AccessibilityTypeEnum
import axis.android.sdk.uicomponents.overlay.SelectableItem

import java.util.Objects

class MenuOptionsItem(name: String,
                      isSelected: Boolean,
                      val accessibilityType: AccessibilityTypeEnum) :
    SelectableItem(
            name,
            AccessibilityHelper.getPlayerAccessibilityImage(name),
            isSelected) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // The javaClass check means that an instance of a subclass never equals a MenuOptionsItem.
        if (o == null || javaClass != o.javaClass) return false
        val item = o as MenuOptionsItem
        return name == item.name
    }

    override fun hashCode(): Int {
        return Objects.hash(name)
    }
}
