package axis.android.sdk.uicomponents.accessibility

import android.content.Context
import android.graphics.drawable.Drawable
import axis.android.sdk.uicomponents.overlay.SelectableViewHolder

/**
 * Label and icon of an accessibility option row, from the option's name (an accessibility type).
 */
class AccessibilityPlayerDataResourcesObserver : SelectableViewHolder.DataResourcesObserver {

    override fun getText(context: Context, name: String): String =
            AccessibilityHelper.getPlayerAccessibilityText(name, context)

    override fun getImage(context: Context, name: String): Drawable? =
            AccessibilityHelper.getPlayerAccessibilityDrawable(context, name, false)
}
