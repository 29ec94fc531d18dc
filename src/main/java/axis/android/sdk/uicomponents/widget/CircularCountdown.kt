/*
 * Draws a countdown ring: a full thin track in one color with a thicker arc in a second color laid
 * over it, swept by angle. Stroke widths, box size and both colors come from the CircularCountdown
 * styled attributes, with dimension and color resources as fallbacks. The paints and rect are
 * built once in init, and angle is read only in onDraw, so a new angle shows only after the view
 * is redrawn.
 */
package axis.android.sdk.uicomponents.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import axis.android.sdk.uicomponents.R

class CircularCountdown(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var paintThin: Paint? = null
    private var paint: Paint? = null
    private var rect: RectF? = null
    var angle: Float = 0F

    init {
        val styles = context.theme.obtainStyledAttributes(attrs, R.styleable.CircularCountdown, 0, 0)
        val strokeWidth = styles.getDimension(R.styleable.CircularCountdown_stroke,
                resources.getDimensionPixelSize(R.dimen.countdown_default_stroke_width).toFloat()).toInt()
        val thinWidth = styles.getDimension(R.styleable.CircularCountdown_strokeThin,
                resources.getDimensionPixelSize(R.dimen.countdown_default_thin_width).toFloat()).toInt()
        // A radius attribute that is absent or zero falls back to the default circle size. The
        // value is used as the full width and height of the drawing box, not as a half-width.
        val radiusParam = if (styles.getDimension(R.styleable.CircularCountdown_radius, 0F) > 0F) {
            styles.getDimension(
                    R.styleable.CircularCountdown_radius,
                    resources.getDimensionPixelSize(R.dimen.countdown_circle_size).toFloat()
            ).toInt()
        } else {
            resources.getDimensionPixelSize(R.dimen.countdown_circle_size)
        }
        paintThin = Paint().apply {
            isAntiAlias = true
            style = android.graphics.Paint.Style.STROKE
            this.strokeWidth = thinWidth.toFloat()
            strokeCap = android.graphics.Paint.Cap.ROUND
        }
        paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth.toFloat()
            strokeCap = Paint.Cap.ROUND
        }
        (paintThin as Paint).color = styles.getColor(R.styleable.CircularCountdown_circleColor,
                ContextCompat.getColor(context, R.color.end_board_countdown_gray))
        (paint as Paint).color = styles.getColor(R.styleable.CircularCountdown_circleBoardColor,
                ContextCompat.getColor(context, R.color.end_board_circle))
        // Insetting by half the thick stroke keeps that stroke inside the box. For example, stroke
        // 8 with size 100 gives a rect from 4 to 96. The thin track shares this rect.
        val left = strokeWidth / 2F
        rect = RectF(left, left, radiusParam - left, radiusParam - left)
        angle = 0F
        styles.recycle()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The thin full circle is drawn first, so the thick arc lies on top of it.
        canvas.drawArc(rect as RectF, START_ANGLE_POINT.toFloat(), 360F, false, paintThin as Paint)
        // Both arcs start at the top (-90 degrees). Sweeping by -angle makes a positive angle run
        // counterclockwise: 90 covers the top-left quarter.
        canvas.drawArc(rect as RectF, START_ANGLE_POINT.toFloat(), -angle, false, paint as Paint)
    }

    companion object {
        private const val START_ANGLE_POINT = -90
    }
}
