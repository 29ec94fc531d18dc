package axis.android.sdk.client.analytics.entry

/**
 * Base delegate for tracking visible page entries
 */
interface PageEntryViewTrackerDelegate {

    /**
     * Positions of the entries currently on screen; each one is sent as a separate viewed event.
     */
    fun getVisibleEntriesPositions(): List<Int>

    fun onViewCreated(scrollStateChangedListener: ScrollStateChangedListener)

    fun onViewDestroyed()
}
