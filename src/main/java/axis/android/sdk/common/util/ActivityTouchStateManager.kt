/*
 * Holds a single app-wide flag that callers switch to turn touch handling off and back on.
 */
package axis.android.sdk.common.util

object ActivityTouchStateManager {
    private var disableTouch = false

    val isTouchEnabled: Boolean
        get() = !disableTouch

    @JvmStatic
    @Synchronized
    fun enableTouch() {
        disableTouch = false
    }

    @JvmStatic
    @Synchronized
    fun disableTouch() {
        disableTouch = true
    }
}
