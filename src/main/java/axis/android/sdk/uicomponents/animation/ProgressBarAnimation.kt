package axis.android.sdk.uicomponents.animation

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

/**
 * Moves the progress of a [ProgressBar] from [from] to [to] over the animation's duration.
 */
class ProgressBarAnimation(private val progressBar: ProgressBar,
                           private val from: Int,
                           private val to: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        super.applyTransformation(interpolatedTime, t)
        progressBar.progress = (from + (to - from) * interpolatedTime).toInt()
    }
}
