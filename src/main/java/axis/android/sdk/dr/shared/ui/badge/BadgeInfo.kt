/*
 * Holds a badge's text and its packed ARGB text and background colours.
 */
package axis.android.sdk.dr.shared.ui.badge

import androidx.annotation.ColorInt

data class BadgeInfo(val text: String, @ColorInt val textColor: Int, @ColorInt val backgroundColor: Int)
