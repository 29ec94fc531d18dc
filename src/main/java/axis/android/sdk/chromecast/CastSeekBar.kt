package axis.android.sdk.chromecast

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatSeekBar

/**
 * Seek bar of the expanded controller. A linear (live) bar only shows the programme's progress and
 * takes no touches.
 */
class CastSeekBar : AppCompatSeekBar {

    private var linear: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setLinear(linear: Boolean) {
        this.linear = linear
    }

    fun isLinear(): Boolean = linear

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return !linear && super.onTouchEvent(event)
    }
}
