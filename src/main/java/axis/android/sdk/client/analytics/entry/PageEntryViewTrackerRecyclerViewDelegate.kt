/*
 * Forwards RecyclerView scroll-state changes to the tracker and reports which adapter positions
 * are on screen, reading them from a LinearLayoutManager.
 */
package axis.android.sdk.client.analytics.entry

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Tracker delegate that is responsible for calculating which recyclerView items are visible.
 */
class PageEntryViewTrackerRecyclerViewDelegate(
    private val recyclerView: RecyclerView,
) : PageEntryViewTrackerDelegate {

    /**
     * Set between onViewCreated and onViewDestroyed; the scroll callback drops events while it is
     * null.
     */
    private var scrollStateChangedListener: ScrollStateChangedListener? = null

    override fun onViewCreated(scrollStateChangedListener: ScrollStateChangedListener) {
        this.scrollStateChangedListener = scrollStateChangedListener
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onViewDestroyed() {
        recyclerView.removeOnScrollListener(scrollListener)
        scrollStateChangedListener = null
    }

    /**
     * The same listener instance is added and removed, which is what lets removeOnScrollListener
     * detach it.
     */
    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollStateChangedListener?.onScrollStateChanged(newState)
            }
        }

    override fun getVisibleEntriesPositions(): List<Int> {
        val visibleItemPositions = mutableListOf<Int>()

        // Any other layout manager, or none, yields an empty list, so no events are sent.
        if (recyclerView.layoutManager is LinearLayoutManager) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // The range is inclusive and covers partly visible items; first 3 and last 6 give
            // positions 3, 4, 5 and 6.
            for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                visibleItemPositions.add(i)
            }
        }

        return visibleItemPositions
    }
}
