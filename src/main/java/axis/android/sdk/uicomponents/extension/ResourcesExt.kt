/*
 * Reads a float resource through a TypedValue.
 */
package axis.android.sdk.uicomponents.extension

import android.content.res.Resources
import android.util.TypedValue

fun Resources.getFloat(resId: Int): Float {
    return TypedValue().also {
        // Passing true resolves resource references to their final value.
        getValue(resId, it, true)
    }.float
}
