/*
 * A metric-affecting span that applies a font and a text size, both loaded once from resources at
 * construction. It updates the paint used for measuring as well as for drawing, so layout and
 * rendering use the same metrics.
 */
package axis.android.sdk.uicomponents.markdown.span

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

class AxisTypefaceSpan(
    context: Context,
    @FontRes fontResId: Int,
    @DimenRes fontSizeResId: Int
) : MetricAffectingSpan() {

    private val typeface: Typeface? = ResourcesCompat.getFont(context, fontResId)
    private val fontSize = context.resources.getDimension(fontSizeResId)

    override fun updateDrawState(ds: TextPaint) {
        updateTypeface(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        updateTypeface(paint)
    }

    private fun updateTypeface(paint: TextPaint) {
        // If the font could not be loaded, the paint keeps its current typeface, but the size is
        // still applied.
        typeface?.also { paint.typeface = it }
        paint.textSize = fontSize
    }
}
