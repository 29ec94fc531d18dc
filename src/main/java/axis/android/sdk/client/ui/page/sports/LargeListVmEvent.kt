/*
 * Events from a large-list view model: first load, load failure, and next-page position.
 */
package axis.android.sdk.client.ui.page.sports

sealed class LargeListVmEvent {
    object InitialItemsLoaded : LargeListVmEvent()
    object PageLoadedError : LargeListVmEvent()
    data class NextPageLoaded(val position: Int) : LargeListVmEvent()
}
