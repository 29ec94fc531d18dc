/*
 * Pulsing indicator inflated from view_pulse. While the view is attached to a window, an endlessly
 * repeating one-second animator grows the halo from normal to double size while fading it out,
 * then starts over. The halo's gradient radius follows a quarter of this view's width.
 */
package axis.android.sdk.uicomponents.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import axis.android.sdk.uicomponents.R

class PulseView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val halo: View
    private var animator: ValueAnimator? = null

    init {
        LayoutInflater.from(context)
                .inflate(R.layout.view_pulse, this)
        halo = findViewById<View>(R.id.halo)!!
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh animator is created on each attach, and the previous one was cancelled on
        // detach, so reattaching does not leave two running.
        animator = ValueAnimator.ofFloat(0f, 1f)
                .apply {
                    duration = 1000
                    // The fraction from 0 to 1 maps to scale 1 to 2 and alpha 1 to 0. At 0.5 the
                    // halo is 1.5 times its size at half opacity.
                    addUpdateListener { animation ->
                        val scaleValue = animation.animatedValue as Float + 1f
                        halo.apply {
                            this.scaleX = scaleValue
                            this.scaleY = scaleValue
                            this.alpha = 1 - (animation.animatedValue as Float)
                        }
                    }
                    repeatCount = ValueAnimator.INFINITE
                    start()
                }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only a GradientDrawable background is adjusted. For example, a width of 200 gives a
        // radius of 50.
        if (w != oldw || h != oldh) {
            (halo.background as? GradientDrawable)?.apply {
                gradientRadius = w.toFloat() / 4
            }
        }
    }

}
