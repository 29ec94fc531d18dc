package axis.android.sdk.dr.shared.ui.extensions

import android.widget.TextView
import axis.android.sdk.dr.shared.ui.badge.BadgeInfo
import axis.android.sdk.uicomponents.UiUtils

/**
 * Shows or hides the text according to whether there is a badge, then applies its colours; with
 * null, the old colours stay as they were.
 */
fun TextView.setUpBadge(badgeInfo: BadgeInfo?, animate: Boolean) {
    UiUtils.setTextWithVisibility(this, badgeInfo?.text, animate)
    badgeInfo?.run {
        setBackgroundColor(backgroundColor)
        setTextColor(textColor)
    }
}
