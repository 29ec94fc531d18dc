package axis.android.sdk.uicomponents.animation

import android.content.Context
import android.view.View
import android.view.animation.DecelerateInterpolator

import axis.android.sdk.uicomponents.UiUtils

object BrandedAnimationHelper {

    /**
     * Sign for translationX property
     */
    @JvmField
    var translationSign = true

    /**
     * Perform fade in animation of faded layout and custom image
     *
     * @param backgroundImageLayout View to fade in
     * @param customImage           Custom image View
     */
    @JvmStatic
    fun fadeIn(backgroundImageLayout: View?, customImage: View?) {
        // Alpha and the following translation share the view's animator, so they start together on
        // the next frame with a duration of 150 ms.
        backgroundImageLayout?.animate()?.alpha(1f)?.interpolator = DecelerateInterpolator(0.5f)
        // True after fadeIn and false after fadeOut.
        translationSign = true
        // A translation of 0 returns the view to its laid-out position.
        AnimUtil.translationX(backgroundImageLayout, 150, 0)

        customImage?.visibility = View.VISIBLE
        AnimUtil.translationX(customImage, 250, 0)
    }

    /**
     * Perform fade out animation of faded layout and custom image
     *
     * @param backgroundImageLayout View to fade out
     * @param customImage           Custom image View to fade out
     */
    @JvmStatic
    fun fadeOut(backgroundImageLayout: View?, customImage: View?, context: Context) {
        backgroundImageLayout?.animate()?.alpha(0.5f)?.interpolator = DecelerateInterpolator(0.5f)
        translationSign = false

        val isRtl = UiUtils.isRtl(context)
        // Slides toward the start edge: left in LTR, right in RTL. The image travels farther than
        // the background.
        AnimUtil.translationX(backgroundImageLayout, 150, if (isRtl) 500 else -500)
        AnimUtil.translationX(customImage, 250, if (isRtl) 800 else -800)

        // Hidden at once while its translation still runs, so it is already offset for the next
        // fadeIn.
        customImage?.visibility = View.INVISIBLE
    }

}
