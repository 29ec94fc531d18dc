package axis.android.sdk.client.analytics.entry

/**
 * Sends the entry viewed event for the page entry at an adapter position.
 */
interface PageEntryViewEventSender {

    fun sendEntryViewedEvent(position: Int)
}
