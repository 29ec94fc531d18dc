package axis.androidtv.sdk.app.launcher.apps

import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.Drawable

/**
 * One launchable app of the device: its label, banner (or icon) and the intent that starts it.
 * Two items are equal when they start the same activity, whatever their label or launch time.
 */
class LaunchItem(
    val component: ComponentName,
    val label: String,
    val banner: Drawable?,
    val intent: Intent,
    /** Time of the last launch from this app in ms, 0 when never launched. */
    var lastLaunched: Long = 0
) {
    override fun equals(other: Any?): Boolean = other is LaunchItem && other.component == component

    override fun hashCode(): Int = component.hashCode()

    override fun toString(): String = "LaunchItem($component, $label)"
}
