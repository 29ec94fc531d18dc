package axis.android.sdk.client.account

import axis.android.sdk.client.account.profile.ProfileActions
import axis.android.sdk.client.content.itementry.ItemActions
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.service.model.NextPlaybackItem

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Finds the item that plays after the given one (chainplay).
 */
@Singleton
class ChainplayService @Inject constructor(
        private val accountActions: AccountActions,
        private val profileActions: ProfileActions,
        private val itemActions: ItemActions) {

    /**
     * Signed-in users get the profile's next item (it knows what they watched); guests get the
     * anonymous one.
     */
    fun requestNextPlaybackItem(itemParams: ItemParams): Single<NextPlaybackItem> {
        return if (accountActions.isAuthorized) {
            profileActions.getNextPlaybackItem(itemParams)
        } else {
            itemActions.getAnonNextPlaybackItem(itemParams)
        }
    }
}
