/*
 * Scroll listener that sets the alpha and horizontal translation of views from how far a list has
 * scrolled from its start. The base class supplies scroll and content offsets already measured
 * from the start, whatever the layout direction. Each scroll event updates every AnimationSpec in
 * the list, applying only the animations whose values are set.
 */
package axis.android.sdk.uicomponents.branded

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

/**
 * Helper class for animations on scroll depending on the animationSpecList.
 */
class BrandedAnimationHelper(context: Context,
                             private val animationSpecList: List<AnimationSpec>) : RtlBrandedScrollAdapter(context) {

    override fun onScrolledFromStart(recyclerView: RecyclerView, scrollOffsetFromStart: Int, contentOffsetFromStart: Int) {
        // A zero content offset gives no usable ratio, so nothing is updated.
        if (contentOffsetFromStart != 0) {
            val scrollOffsetToContentOffsetRatio = scrollOffsetFromStart.toFloat() / contentOffsetFromStart
            animationSpecList.forEach {
                alphaAnimation(it, scrollOffsetToContentOffsetRatio)
                translationAnimation(it, scrollOffsetFromStart, scrollOffsetToContentOffsetRatio)
            }
        }
    }

    private fun alphaAnimation(animationSpec: AnimationSpec, offsetRatio: Float) {
        val minAlpha = animationSpec.minAlpha
        val maxAlpha = animationSpec.maxAlpha
        if (minAlpha != null && maxAlpha != null) {
            // A ratio of 0 gives maxAlpha, and a ratio of 1 or more gives minAlpha. Example:
            // minAlpha 0.2, maxAlpha 1, and scroll 50 over content 100 give 0.2 + 0.8 × 0.5 = 0.6.
            animationSpec.view.alpha =
                    minAlpha + (maxAlpha - minAlpha) * (1 - offsetRatio.coerceIn(0f, 1f))
        }
    }

    private fun translationAnimation(animationSpec: AnimationSpec, scrollOffsetFromStart: Int,
                                     scrollOffsetToContentOffsetRatio: Float) {
        val maxScrollOffsetToContentOffsetRatio = animationSpec.maxScrollOffsetToContentOffsetRatio
        val translationSpeedRatio = animationSpec.translationSpeedRatio
        // Once the ratio reaches the limit, the view keeps its last translation. Example: scroll
        // 40 at speed 0.5 moves the view to -20 in LTR and +20 in RTL.
        if (maxScrollOffsetToContentOffsetRatio != null && translationSpeedRatio != null &&
                scrollOffsetToContentOffsetRatio < maxScrollOffsetToContentOffsetRatio) {
            animationSpec.view.translationX = (if (!isRtl) {
                -scrollOffsetFromStart
            } else {
                scrollOffsetFromStart
            }) * translationSpeedRatio
        }
    }
}
