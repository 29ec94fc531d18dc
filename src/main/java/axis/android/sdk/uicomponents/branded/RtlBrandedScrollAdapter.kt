package axis.android.sdk.uicomponents.branded

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.uicomponents.R
import axis.android.sdk.uicomponents.UiUtils

/**
 * Scroll listener class for branded grid with RTL settings included.
 */
abstract class RtlBrandedScrollAdapter(context: Context) : RecyclerView.OnScrollListener() {

    /**
     * Flag for opposite direction of scrolling, when current layout direction is right to left (RTL).
     */
    protected val isRtl: Boolean = UiUtils.isRtl(context)
    /**
     * The dimension is truncated to whole pixels.
     */
    protected val gridMargin: Int = UiUtils.getDimensionRes(context, R.dimen.margin_grid_offset).toInt()

    /**
     * Final adapter of onScrolled that transforms parameters to LTR and fixing other values and then calls [onScrolledFromStart] described in this class.
     */
    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Content offset is start padding minus gridMargin, for example 216 - 16 = 200. It can be
        // zero or negative.
        onScrolledFromStart(recyclerView, computeHorizontalScrollOffsetFromStart(recyclerView),
                recyclerView.paddingStart - gridMargin)
    }

    /**
     * Final adapter of onScrollStateChanged that transforms parameters to LTR and then calls the [onScrollStateChanged] overload described in this class.
     */
    final override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        onScrollStateChanged(recyclerView, computeHorizontalScrollOffsetFromStart(recyclerView),
                recyclerView.paddingStart - gridMargin, newState)
    }

    /**
     * In RTL the offset is mirrored to count from the right edge. For example, range 1000, extent
     * 400 and offset 600 give 0, which is at the start.
     */
    private fun computeHorizontalScrollOffsetFromStart(recyclerView: RecyclerView): Int {
        val computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset()
        return if (isRtl) {
            recyclerView.computeHorizontalScrollRange() -
                    computeHorizontalScrollOffset - recyclerView.computeHorizontalScrollExtent()
        } else {
            computeHorizontalScrollOffset
        }
    }

    /**
     * [onScrollStateChanged] with the [scrollOffsetFromStart] from the start and [contentOffsetFromStart] from start.
     */
    open fun onScrollStateChanged(recyclerView: RecyclerView, scrollOffsetFromStart: Int,
                                  contentOffsetFromStart: Int, scrollState: Int) {
    }

    /**
     * [onScrolled] with the [scrollOffsetFromStart] from the start and [contentOffsetFromStart] from start.
     */
    open fun onScrolledFromStart(recyclerView: RecyclerView, scrollOffsetFromStart: Int,
                                 contentOffsetFromStart: Int) {
    }
}
