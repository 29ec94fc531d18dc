package axis.android.sdk.uicomponents.animation

import android.view.animation.Animation

/**
 * An [Animation.AnimationListener] whose callbacks do nothing; override only the ones needed.
 */
abstract class AnimationListenerAdapter : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}
