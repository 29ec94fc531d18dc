/*
 * Handles a follow tap on an SHP1Entry row. When the user is authorized, it shows the toggled
 * state at once and calls toggleFollow with the new value; otherwise it requests sign-in. Errors
 * take one of two paths: a 403 API response goes to the caller's onErrorAction, and any other
 * error goes to the page view model. Both paths restore the row from the entry as it was before
 * the tap, and success fires an ITEM_FOLLOWED analytics event.
 */
package axis.android.sdk.client.ui.page.sports

import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.client.base.exception.AxisApiException
import axis.android.sdk.client.ui.pageentry.sports.SHP1Entry
import axis.android.sdk.client.ui.pageentry.sports.SHP1Payload
import axis.android.sdk.common.objects.functional.Action1

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class FollowClickUseCase(private val pageVm: SportsDetailPageVm) {

    fun execute(entry: SHP1Entry, onErrorAction: Action1<Throwable>, position: Int): Disposable? =
        if (pageVm.isAuthorized()) {
            // The new state is shown right away and reverted if the request fails
            updateFollowingState(position, !entry.isFollowing)
            pageVm.contentActions.profileActions.run {
                (toggleFollow(entry.itemId, !entry.isFollowing)).subscribeBy(
                    onError = {
                        if (isMaxFollowingError(it)) {
                            onErrorAction.call(it)
                            updateFollowingState(position, entry.isFollowing)
                        } else {
                            onBookmarkChangeError(entry, position, it)
                        }
                    },
                    onComplete = { onFollowingChange(entry) }
                )
            }
        } else {
            pageVm.requestSignIn()
            null
        }

    /**
     * Only an AxisApiException whose service error carries response code 403 matches here; any
     * other throwable, including other codes, takes the generic path.
     */
    private fun isMaxFollowingError(it: Throwable) =
        it is AxisApiException && (it).axisServiceError.responseCode == 403

    private fun updateFollowingState(itemPosition: Int, isFollowing: Boolean) {
        (pageVm.pageEntryAdapter.get(itemPosition) as? SHP1Entry)?.let { item ->
            pageVm.pageEntryAdapter.updateItem(
                position = itemPosition,
                updatedItem = item.copy(isFollowing = isFollowing),
                changePayload = SHP1Payload(isFollowing)
            )
        }
    }

    private fun onFollowingChange(entry: SHP1Entry) {
        // The third argument is the new state, because entry still holds the value from before the
        // tap; for example, false here reports a follow.
        pageVm.trackingHelper.triggerAnalyticsEvent(
            ItemEvent.Type.ITEM_FOLLOWED,
            entry,
            !entry.isFollowing
        )
    }

    private fun onBookmarkChangeError(entry: SHP1Entry, position: Int, error: Throwable) {
        pageVm.onError(error)
        updateFollowingState(position, entry.isFollowing)
    }
}
