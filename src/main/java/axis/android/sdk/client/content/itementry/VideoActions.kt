/*
 * Fetches the media files for one content item from the public item endpoint. The request carries
 * the item's parameters, the account's subscription and segmentation tags, and the session's
 * language, abroad flag and geolocation. The response stream goes through the scheduler
 * transformer and is unwrapped so that failures arrive as stream errors. Each error is reported
 * through onError, tagged with the current page route, before the stream is turned into a Single.
 */
package axis.android.sdk.client.content.itementry

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.content.BaseContentActions
import axis.android.sdk.client.rx.AppTransformers
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.navigation.api.PageModel
import axis.android.sdk.service.model.MediaFile
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideoActions @Inject constructor(apiHandler: ApiHandler, sessionManager: SessionManager,
                                       private val accountModel: AccountModel,
                                       private val pageModel: PageModel,
                                       analyticsActions: AnalyticsActions) : BaseContentActions(apiHandler, sessionManager, analyticsActions) {

    /**
     * The Observable is narrowed by singleOrError, so the Single fails if the stream completes
     * without a value or emits more than one list.
     */
    fun getVideosFree(itemParams: ItemParams): Single<List<MediaFile>> {
        // doOnError only reports the failure; the same error still reaches the subscriber of the
        // returned Single.
        return contentApi.getPublicItemMediaFiles(itemParams.id, itemParams.delivery, itemParams.resolution, null, null, itemParams.device, accountModel.subscription, accountModel.segmentationTags, itemParams.featuredFlags, sessionManager.languageCode, sessionManager.isDeviceAbroad, sessionManager.getGeoLocation())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream()).doOnError({ onError(it, AnalyticsUiModel().pageRoute(pageModel.pageRoute)) }).singleOrError()
    }
}
