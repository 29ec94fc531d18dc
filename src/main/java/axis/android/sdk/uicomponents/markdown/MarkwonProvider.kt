/*
 * Builds a new Markwon instance on each call, with AxisMarkwonPlugin applied using the given
 * context's resources.
 */
package axis.android.sdk.uicomponents.markdown

import android.content.Context
import io.noties.markwon.Markwon
import kotlin.jvm.JvmStatic

object MarkwonProvider {

    @JvmStatic
    fun provide(context: Context): Markwon {
        return Markwon.builder(context)
            .usePlugin(AxisMarkwonPlugin(context))
            .build()
    }
}
