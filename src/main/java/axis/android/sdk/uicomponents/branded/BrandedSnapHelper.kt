/*
 * Snaps a list when scrolling stops. Once the list is idle, it measures how far the scroll offset
 * is from either the start or the content offset, then smooth scrolls there with a decelerating
 * interpolator. The offsets arrive from the base class measured from the start, so the result is
 * negated in RTL before scrolling. It acts only while enabled is true, and enabled starts false.
 */
package axis.android.sdk.uicomponents.branded

import android.content.Context
import android.view.animation.DecelerateInterpolator

import androidx.recyclerview.widget.RecyclerView

/**
 * Helper class for snapping to selected branded items or margins.
 */
class BrandedSnapHelper(context: Context) : RtlBrandedScrollAdapter(context) {

    private val interpolator = DecelerateInterpolator(INTERPOLATOR_FACTOR)

    private var enabled: Boolean = ENABLED_DEFAULT

    override fun onScrollStateChanged(recyclerView: RecyclerView,
                                      scrollOffsetFromStart: Int,
                                      contentOffsetFromStart: Int,
                                      scrollState: Int) {
        if (!enabled) {
            return
        }

        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            var pixelsToScroll = getPixelsToScroll(scrollOffsetFromStart, contentOffsetFromStart)
            if (isRtl) {
                // scroll direction starts from the other side when in rtl
                pixelsToScroll = -pixelsToScroll
            }

            // A zero result means the list is already aligned, so no scroll is started.
            if (pixelsToScroll != 0) {
                recyclerView.smoothScrollBy(pixelsToScroll, 0, interpolator)
            }
        }
    }

    /**
     * Example with content offset 100 and gridMargin 16: scroll 110 is within the margin past the
     * content and gives -10. Scroll 30 is at least half the content offset away and gives -30,
     * back to the start. Scroll 80 gives +20, forward to the content. Scroll 0, 100 or above 116
     * gives 0.
     */
    private fun getPixelsToScroll(scrollOffsetFromStart: Int, contentOffsetFromStart: Int): Int {
        return when {
            scrollOffsetFromStart > contentOffsetFromStart && scrollOffsetFromStart - contentOffsetFromStart <= gridMargin -> contentOffsetFromStart - scrollOffsetFromStart
            contentOffsetFromStart > scrollOffsetFromStart && scrollOffsetFromStart != 0                                   -> {
                val distance = contentOffsetFromStart - scrollOffsetFromStart
                when {
                    distance >= contentOffsetFromStart / 2 -> -scrollOffsetFromStart
                    else                                   -> distance
                }
            }
            else                                                                                                           -> 0
        }
    }

    companion object {
        private const val ENABLED_DEFAULT = false
        private const val INTERPOLATOR_FACTOR = .5f
    }
}
