package axis.android.sdk.client.analytics.entry

/**
 * Told when the scrolling container of the page entries changes scroll state.
 */
interface ScrollStateChangedListener {

    /**
     * @param newState RecyclerView.SCROLL_STATE_IDLE (0), _DRAGGING (1) or _SETTLING (2)
     */
    fun onScrollStateChanged(newState: Int)
}
