/*
 * Handles a bookmark tap on an SHE1Entry row of a sports detail page. When the account is
 * authorized, it flips the row's flag in the adapter at once, then calls removeBookmark or
 * addBookmark and subscribes. On failure the error goes to the page view model and the row is
 * restored from the untouched entry. Otherwise it requests sign-in and returns no disposable.
 */
package axis.android.sdk.client.ui.page.sports

import axis.android.sdk.client.ui.pageentry.sports.SHE1Entry
import axis.android.sdk.client.ui.pageentry.sports.SHE1Payload
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel
import axis.android.sdk.service.model.ItemSummary

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class BookmarkClickUseCase(private val pageVm: SportsDetailPageVm) {

    fun execute(entry: SHE1Entry, position: Int): Disposable? =
        if (pageVm.isAccountAuthorized()) {
            // The new state is shown right away and reverted if the request fails
            updateBookmarkedState(position, !entry.isBookmarked)
            pageVm.contentActions.profileActions.run {
                (if (entry.isBookmarked) {
                    removeBookmark(
                        entry.page.item as ItemSummary,
                        AnalyticsPageModel.create(pageVm.page, pageVm.contentActions.pageNavigator)
                    )
                } else {
                    addBookmark(
                        entry.page.item as ItemSummary,
                        AnalyticsPageModel.create(pageVm.page, pageVm.contentActions.pageNavigator)
                    )
                        .ignoreElement()
                }).subscribeBy(onError = { onBookmarkChangeError(entry, position, it) })
            }
        } else {
            pageVm.requestSignIn()
            null
        }

    private fun updateBookmarkedState(itemPosition: Int, isBookmarked: Boolean) {
        (pageVm.pageEntryAdapter.get(itemPosition) as? SHE1Entry)?.let { item ->
            pageVm.pageEntryAdapter.updateItem(
                position = itemPosition,
                updatedItem = item.copy(isBookmarked = isBookmarked),
                changePayload = SHE1Payload.Bookmark(isBookmarked)
            )
        }
    }

    private fun onBookmarkChangeError(entry: SHE1Entry, position: Int, error: Throwable) {
        pageVm.onError(error)
        updateBookmarkedState(position, entry.isBookmarked)
    }
}
