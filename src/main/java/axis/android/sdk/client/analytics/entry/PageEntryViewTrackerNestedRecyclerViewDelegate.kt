package axis.android.sdk.client.analytics.entry

import android.graphics.Rect

import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.uicomponents.widget.ScrollStateNestedScrollView

/**
 * Tracker delegate for a RecyclerView laid out in full inside a [ScrollStateNestedScrollView]: the
 * scroll view does the scrolling, so visibility is the part of each row inside its bounds.
 */
class PageEntryViewTrackerNestedRecyclerViewDelegate(
    private val recyclerView: RecyclerView,
    private val nestedScrollView: ScrollStateNestedScrollView,
) : PageEntryViewTrackerDelegate {

    override fun onViewCreated(scrollStateChangedListener: ScrollStateChangedListener) {
        nestedScrollView.setOnScrollStateChangeListener { state ->
            scrollStateChangedListener.onScrollStateChanged(state)
        }
    }

    override fun onViewDestroyed() {
        nestedScrollView.setOnScrollStateChangeListener(null)
    }

    override fun getVisibleEntriesPositions(): List<Int> {
        val visibleItemPositions = mutableListOf<Int>()
        val visibleRect = Rect()
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            // False when the scroll view (or another parent) clips the whole row away.
            if (child.getLocalVisibleRect(visibleRect)) {
                val position = recyclerView.getChildAdapterPosition(child)
                if (position != RecyclerView.NO_POSITION) {
                    visibleItemPositions.add(position)
                }
            }
        }
        return visibleItemPositions
    }
}
