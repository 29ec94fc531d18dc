/*
 * Looks up colours in a list of themes: it picks a theme by type, then a colour within that theme
 * by its name. Every public method goes through getThemeColors, and the Primary, Secondary and
 * Tertiary lookups then call getThemeColor with a fixed key.
 */
package axis.android.sdk.client.util

import axis.android.sdk.service.model.Theme
import axis.android.sdk.service.model.ThemeColor

object ThemeUtils {

    private const val KEY_COLOR_PRIMARY = "Primary"
    private const val KEY_COLOR_SECONDARY = "Secondary"
    private const val KEY_COLOR_TERTIARY = "Tertiary"

    @JvmStatic
    fun getPrimaryColor(themes: List<Theme>?, themeType: Theme.TypeEnum): ThemeColor? {
        return getThemeColor(getThemeColors(themes, themeType), KEY_COLOR_PRIMARY)
    }

    fun getSecondaryColor(themes: List<Theme>?, themeType: Theme.TypeEnum): ThemeColor? {
        return getThemeColor(getThemeColors(themes, themeType), KEY_COLOR_SECONDARY)
    }

    fun getTertiaryColor(themes: List<Theme>?, themeType: Theme.TypeEnum): ThemeColor? {
        return getThemeColor(getThemeColors(themes, themeType), KEY_COLOR_TERTIARY)
    }

    fun getBackgroundThemeColors(themes: List<Theme>?): List<ThemeColor> {
        return getThemeColors(themes, Theme.TypeEnum.BACKGROUND)
    }

    fun getTextThemeColors(themes: List<Theme>?): List<ThemeColor> {
        return getThemeColors(themes, Theme.TypeEnum.TEXT)
    }

    @JvmStatic
    fun getCustomThemeColors(themes: List<Theme>?): List<ThemeColor> {
        return getThemeColors(themes, Theme.TypeEnum.CUSTOM)
    }

    /**
     * Uses the first theme of the given type and ignores any later ones. A null list, no matching
     * theme or a theme with null colours all give an empty list, so callers never get null.
     */
    private fun getThemeColors(themes: List<Theme>?, themeType: Theme.TypeEnum): List<ThemeColor> {
        return themes
            ?.firstOrNull { it.type == themeType }
            ?.colors
            ?: emptyList()
    }

    /**
     * Names must match exactly, case included, e.g. 'primary' does not match 'Primary'. Returns
     * null when nothing matches.
     */
    private fun getThemeColor(themeColors: List<ThemeColor>, colorKey: String): ThemeColor? {
        return themeColors.firstOrNull { it.name == colorKey }
    }
}
