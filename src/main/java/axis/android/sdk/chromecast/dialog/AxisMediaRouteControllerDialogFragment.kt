/*
 * Supplies a media route controller dialog with its own theme, title bar color and fonts, which
 * also closes on an outside tap and hides system UI around its expandable area. The styling runs
 * in onCreate after the base class has built the views. show() briefly marks the window not
 * focusable while it appears.
 */
package axis.android.sdk.chromecast.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.mediarouter.app.MediaRouteControllerDialog
import androidx.mediarouter.app.MediaRouteControllerDialogFragment

import axis.android.sdk.chromecast.R
import axis.android.sdk.uicomponents.UiUtils

class AxisMediaRouteControllerDialogFragment : MediaRouteControllerDialogFragment() {
    override fun onCreateControllerDialog(
        context: Context,
        savedInstanceState: Bundle?
    ): MediaRouteControllerDialog {
        return AxisMediaRouteControllerDialog(context, R.style.AxisMediaRouterTheme)
    }

    private class AxisMediaRouteControllerDialog(context: Context, theme: Int) :
            MediaRouteControllerDialog(context, theme) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // Must follow super.onCreate, because the views looked up here exist only after the
            // base dialog sets its content; any lookup before that would find nothing.
            adjustUi()

            setCanceledOnTouchOutside(true)
            findViewById<View>(R.id.mr_expandable_area)?.let { UiUtils.hideSystemUi(it) }
        }

        /**
         * Each step looks up one view with a safe call, so a view missing from the layout is
         * skipped rather than failing.
         */
        private fun adjustUi() {
            adjustTitleBar()
            adjustName()
            adjustTitle()
            adjustSubTitle()
            adjustButton()
        }

        private fun adjustTitleBar() {
            // The color is resolved from resources through the dialog's context, so it follows the
            // theme's resource configuration.
            val background = ContextCompat.getColor(context, R.color.isabel_background)
            findViewById<View>(R.id.mr_title_bar)?.setBackgroundColor(background)
        }

        private fun adjustName() {
            findViewById<TextView>(R.id.mr_name)?.typeface = ResourcesCompat.getFont(context, R.font.drpublik_regular)
        }

        private fun adjustTitle() {
            findViewById<TextView>(R.id.mr_control_title)?.typeface = ResourcesCompat.getFont(context, R.font.drpublik_regular)
        }

        private fun adjustSubTitle() {
            findViewById<TextView>(R.id.mr_control_subtitle)?.typeface = ResourcesCompat.getFont(context, R.font.drpublik_regular)
        }

        private fun adjustButton() {
            // This button uses the semibold font, while the name, title and subtitle use the
            // regular one.
            findViewById<Button>(android.R.id.button1)?.typeface = ResourcesCompat.getFont(context, R.font.drpublik_semibold)
        }

        // the window is shown as not focusable and made focusable again right after
        override fun show() {
            // Safe calls mean that with no window the flags are skipped and the dialog is still
            // shown.
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            super.show()
            window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }
}
