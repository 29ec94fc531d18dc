/*
 * Shows toasts with the app's own layout instead of the default toast look. Every public overload,
 * whether given text or a string resource id, ends in makeTextAndShow. That method inflates the
 * layout, puts the text in its message view and shows it for a short or long duration.
 */
package axis.android.sdk.client.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import axis.android.sdk.client.R
import axis.android.sdk.uicomponents.UiUtils

object ToastUtils {

    @JvmStatic
    fun showToast(context: Context, message: String?) {
        makeTextAndShow(context, message, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showToast(context: Context, message: Int) {
        // The resource id is turned into text with UiUtils.getStringRes, and the string overload
        // is called with that text.
        showToast(context, UiUtils.getStringRes(context, message))
    }

    @JvmStatic
    fun showLongToast(context: Context, message: String) {
        makeTextAndShow(context, message, Toast.LENGTH_LONG)
    }

    @JvmStatic
    fun showLongToast(context: Context, message: Int) {
        showLongToast(context, UiUtils.getStringRes(context, message))
    }

    private fun makeTextAndShow(context: Context, text: CharSequence?, duration: Int) {
        val toast = Toast(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated without a parent. It must contain a TextView with id
        // toast_message, or the cast below throws.
        val view = inflater.inflate(R.layout.layout_toast, null)
        (view.findViewById<View>(R.id.toast_message) as TextView).text = text
        toast.view = view
        toast.duration = duration
        toast.show()
    }
}
