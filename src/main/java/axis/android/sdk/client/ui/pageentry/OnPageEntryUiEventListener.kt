package axis.android.sdk.client.ui.pageentry

/**
 * Receives the UI events raised by page entry rows.
 */
interface OnPageEntryUiEventListener {

    fun onPageEntryUiEvent(pageEntryUiEvent: PageEntryUiEvent)
}
