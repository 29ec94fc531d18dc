/*
 * Fetches an item's details, and the next item to play for anonymous users, from the content API.
 * Each method combines the caller's ItemParams with the account's segmentation tags and the
 * session's language, abroad flag and geolocation. The result then goes through the shared
 * scheduler transformer and is unwrapped, so a failed response becomes an error on the stream.
 * Finally the stream is narrowed to a Single, which errors if it completes empty or emits more
 * than one value.
 */
package axis.android.sdk.client.content.itementry

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.content.BaseContentActions
import axis.android.sdk.client.rx.AppTransformers
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.NextPlaybackItem

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ItemActions @Inject constructor(apiHandler: ApiHandler, sessionManager: SessionManager, private val accountModel: AccountModel, analyticsActions: AnalyticsActions) : BaseContentActions(apiHandler, sessionManager, analyticsActions) {

    /**
     * Enum fields are sent as their string values, so a selectSeason of LATEST is sent as
     * "latest", and an unset value is sent as null. This call also sends the account subscription,
     * and its final argument is always null.
     */
    fun getItem(itemParams: ItemParams): Single<ItemDetail> {
        return contentApi.getItem(
                itemParams.id,
                itemParams.maxRating,
                itemParams.accessibility,
                itemParams.expandType?.toString(),
                itemParams.selectSeason?.toString(),
                itemParams.isUseCustomId,
                itemParams.device,
                accountModel.subscription,
                accountModel.segmentationTags,
                itemParams.featuredFlags,
                sessionManager.languageCode,
                sessionManager.isDeviceAbroad,
                sessionManager.geoLocation,
                null
        )
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream<ItemDetail>())
                .singleOrError()
    }

    /**
     * Unlike getItem, this request leaves out accessibility, selectSeason, the custom-id flag and
     * the subscription. From the account it takes only the segmentation tags.
     */
    fun getAnonNextPlaybackItem(itemParams: ItemParams): Single<NextPlaybackItem> {
        return contentApi.getAnonNextPlaybackItem(
                itemParams.id,
                itemParams.maxRating,
                itemParams.expandType?.toString(),
                itemParams.device,
                accountModel.segmentationTags,
                itemParams.featuredFlags,
                sessionManager.languageCode,
                sessionManager.isDeviceAbroad,
                sessionManager.geoLocation
        )
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream<NextPlaybackItem>())
                .singleOrError()
    }

}
