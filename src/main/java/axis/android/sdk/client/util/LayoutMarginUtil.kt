package axis.android.sdk.client.util

import android.view.View
import android.view.ViewGroup

object LayoutMarginUtil {

    /**
     * Sets the view's top and bottom margins in pixels. A view without margin layout params is
     * left as it is.
     */
    @JvmStatic
    fun setVerticalMargins(view: View, topMargin: Int, bottomMargin: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (params.topMargin != topMargin || params.bottomMargin != bottomMargin) {
            params.topMargin = topMargin
            params.bottomMargin = bottomMargin
            view.layoutParams = params
        }
    }
}
