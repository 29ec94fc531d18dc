package axis.android.sdk.client.util

import android.graphics.Color

import axis.android.sdk.service.model.Theme
import axis.android.sdk.service.model.ThemeColor
import axis.android.sdk.uicomponents.UiUtils

/**
 * The "Primary" colour of the first theme of the given type, or null.
 */
fun List<Theme>?.getPrimaryColor(themeType: Theme.TypeEnum): ThemeColor? =
        ThemeUtils.getPrimaryColor(this, themeType)

/**
 * The colour as an int, with the opacity (0 to 1) as its alpha when one is given. Null when the
 * value is missing or not a colour.
 */
fun ThemeColor.toColor(): Int? {
    val color = try {
        Color.parseColor(value ?: return null)
    } catch (e: IllegalArgumentException) {
        return null
    }
    return opacity?.let { UiUtils.setOpacityComponentToColor(color, it) } ?: color
}
