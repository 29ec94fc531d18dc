package axis.android.sdk.common.util

import android.content.Context
import android.view.accessibility.AccessibilityManager

object AccessibilityUtils {

    /**
     * TalkBack and other spoken-feedback services turn on touch exploration, so an enabled
     * accessibility manager with touch exploration means a screen reader is running.
     */
    @JvmStatic
    fun isTalkBackOn(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        return manager != null && manager.isEnabled && manager.isTouchExplorationEnabled
    }
}
