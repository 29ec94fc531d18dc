/*
 * Switches whether the activity's window keeps the display awake while it is visible.
 */
package axis.android.sdk.uicomponents.extension

import android.app.Activity
import android.view.WindowManager

fun Activity.toggleKeepScreenOn(keepScreenOn: Boolean) {
    // The flag stays on this window until it is cleared.
    if (keepScreenOn) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}
