package axis.android.sdk.uicomponents.animation

import android.animation.Animator

/**
 * An [Animator.AnimatorListener] whose callbacks do nothing; override only the ones needed.
 */
abstract class AnimatorListenerAdapter : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
