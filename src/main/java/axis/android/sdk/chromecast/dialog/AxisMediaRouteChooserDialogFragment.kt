/*
 * Supplies a media route chooser dialog with its own theme that closes on a tap outside and hides
 * system UI around its route list.
 */
package axis.android.sdk.chromecast.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.mediarouter.app.MediaRouteChooserDialog
import androidx.mediarouter.app.MediaRouteChooserDialogFragment

import axis.android.sdk.chromecast.R
import axis.android.sdk.uicomponents.UiUtils

class AxisMediaRouteChooserDialogFragment : MediaRouteChooserDialogFragment() {
    override fun onCreateChooserDialog(context: Context, savedInstanceState: Bundle?): MediaRouteChooserDialog {
        // Called by the fragment to create its dialog, so the themed subclass replaces the default
        // chooser.
        return AxisMediaRouteChooserDialog(context, R.style.AxisMediaRouteChooserTheme)
    }

    private class AxisMediaRouteChooserDialog(context: Context, theme: Int) :
            MediaRouteChooserDialog(context, theme) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setCanceledOnTouchOutside(true)
            // Runs after super.onCreate, when the layout exists; if the list view is absent,
            // nothing is hidden.
            findViewById<View>(R.id.mr_chooser_list)?.let { UiUtils.hideSystemUi(it) }
        }

        // the window is shown as not focusable and made focusable again right after
        override fun show() {
            // window!! throws if the dialog has no window, unlike the controller dialog's safe
            // calls.
            window!!.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            super.show()
            // Clearing the flag after super.show() lets the window take focus and input once it is
            // on screen.
            window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }
}
