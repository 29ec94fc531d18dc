/*
 * Posts delayed accessibility events and installs delegates that change what accessibility
 * services announce for a view. Each delegate helper replaces any delegate already on the view, so
 * only the last one applied to a widget takes effect.
 */
package axis.android.sdk.dr.util

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

object DRAccessibilityUtil {
    @JvmStatic
    fun requestAccessibilityFocus(view: View) {
        requestAccessibilityEvent(view, AccessibilityEvent.TYPE_VIEW_FOCUSED, 500L)
    }

    @JvmStatic
    fun requestAccessibilityEvent(view: View, eventType: Int, delayMs: Long) {
        // The event is posted to the view's message queue, so it is sent on the UI thread after
        // delayMs rather than at once.
        view.postDelayed({
            view.sendAccessibilityEvent(eventType)
        }, delayMs)
    }

    /**
     * Removes spoken hints after announcing the view description.
     */
    @JvmStatic
    fun disableDefaultVoiceHints(widget: View) {

        // Calls super first so the default node is built, then strips the role, the click action
        // and the clickable flag from it.
        ViewCompat.setAccessibilityDelegate(widget, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                disableAccessibilityDefaultVoiceHints(info)
            }
        })

    }

    /**
     * Removes spoken hints and places the widget after the given view in accessibility traversal.
     */
    @JvmStatic
    fun disableDefaultVoiceHintsAndFocusAfter(widget: View, previousFocus: View) {
        ViewCompat.setAccessibilityDelegate(widget, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Also puts the widget after previousFocus in traversal order; the hint stripping
                // is the same as above.
                info.setTraversalAfter(previousFocus)
                disableAccessibilityDefaultVoiceHints(info)
            }
        })
    }

    @JvmStatic
    fun disableVoiceAnnouncement(widget: View) {
        ViewCompat.setAccessibilityDelegate(widget, object : AccessibilityDelegateCompat() {
            override fun onPopulateAccessibilityEvent(host: View, event: android.view.accessibility.AccessibilityEvent) {
                // Super is not called, so the view's own text is never added; the event carries
                // only an empty string.
                event.text.add("")
            }
        })
    }

    @JvmStatic
    fun disableAccessibilityDefaultVoiceHints(info: AccessibilityNodeInfoCompat) {
        // With no role description, click action or clickable flag, services stop adding role and
        // click hints after the description.
        info.roleDescription = null
        info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
        info.isClickable = false
    }
}
