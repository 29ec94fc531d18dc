package axis.android.sdk.uicomponents.animation

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.widget.ProgressBar

/**
 * Helper class to perform animations.
 */
object AnimUtil {

    @JvmStatic
    fun getProgressBarAnimation(progressBar: ProgressBar, from: Int, to: Int): Animation {
        val anim = ProgressBarAnimation(progressBar, from, to)
        // Runs from from to to over one second.
        anim.duration = 1000
        return anim
    }

    /**
     * Translate view on the x-axis
     *
     * @param target   Target to moving
     * @param duration Duration of moving
     * @param dx       Position of target
     */
    fun translationX(target: View?, duration: Int, dx: Int) {
        // Does nothing on a null target. dx is the final translation, not an offset added to the
        // current one.
        target?.animate()?.setDuration(duration.toLong())?.translationX(dx.toFloat())?.start()
    }

    fun alphaAnimator(target: View, startAlpha: Float, endAlpha: Float) {
        // Animates the view's alpha property by name over one second.
        val fadeAnim = ObjectAnimator.ofFloat(target, "alpha", startAlpha, endAlpha)
        fadeAnim.duration = 1000
        fadeAnim.start()
    }
}
