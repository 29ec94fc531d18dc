/*
 * Runs one page load for a large list. It marks the load-more row at a position as loading,
 * subscribes to the paging Single, then puts the loaded entries into the shared adapter and sends
 * NextPageLoaded on the relay. Subclasses can override handleLoad to prepare the list,
 * processLoadedItems to reshape entries, and onEmptyItems to react to an empty page.
 */
package axis.android.sdk.client.ui.page.sports.loader

import axis.android.sdk.client.base.largelist.LargeListAdapter
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListLoadMore
import axis.android.sdk.client.base.largelist.entrymapping.paging.PagingResult
import axis.android.sdk.client.ui.page.sports.LargeListVmEvent
import axis.android.sdk.common.device.DeviceContext
import axis.android.sdk.common.device.DeviceType
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

open class BaseSportItemsLoader(protected val adapter: LargeListAdapter,
                                protected val events: Relay<LargeListVmEvent>,
                                private val errorHandler: (Throwable) -> Unit,
                                private val deviceContext: DeviceContext) {

    /**
     * The flag is set before subscribing and cleared in doOnEvent, which runs on success or error
     * before the subscriber's callbacks. So the row at position is reset before processPage
     * inserts anything in front of it.
     */
    open fun handleLoad(load: Single<PagingResult>, position: Int): Disposable {
        updateListLoading(position, true)
        return load.doOnEvent { _, _ -> updateListLoading(position, false) }
                .subscribeBy(
                        onError = errorHandler,
                        onSuccess = { pagingResult -> processPage(pagingResult, position) })
    }

    protected open fun onEmptyItems(position: Int) {}

    protected fun removeLoadMore(position: Int) {
        if (adapter[position] is LargeListLoadMore) {
            adapter.removeItem(position)
        }
    }

    private fun updateListLoading(position: Int, isLoading: Boolean) {
        val largeListEntry = adapter[position]
        if (largeListEntry is LargeListLoadMore) {
            adapter.updateItem(position, largeListEntry.copy(isLoading = isLoading))
        }
    }

    private fun processPage(pagingResult: PagingResult, position: Int) {
        if (pagingResult.items.isNotEmpty()) {
            val subList: List<LargeListEntry> = processLoadedItems(pagingResult, position, pagingResult.items)
            updateItems(position, subList)

            if (!pagingResult.hasNextPage) {
                // On mobile the inserted items push the load-more row down by their count: loading
                // at 5 with 3 items looks for it at 8. removeLoadMore checks the type, so an index
                // that holds no load-more row removes nothing.
                removeLoadMore(position + subList.size)
            }
            events.accept(LargeListVmEvent.NextPageLoaded(position))
        } else {
            onEmptyItems(position)
        }
    }

    open fun processLoadedItems(result: PagingResult, position: Int, items: List<LargeListEntry>): List<LargeListEntry> {
        return items
    }

    private fun updateItems(position: Int, items: List<LargeListEntry>) {
        // Only mobile and TV touch the adapter; for any other device type the page is dropped,
        // though processPage still sends the event.
        when (deviceContext.deviceType) {
            DeviceType.ANDROID_MOBILE -> adapter.insertItems(position, items)
            DeviceType.ANDROID_TV -> adapter.changeItems(position, items)
            else -> {}
        }
    }
}
