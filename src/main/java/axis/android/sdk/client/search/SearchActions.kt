/*
 * Runs content searches through ContentApi. Each request combines the caller's SearchParams with
 * the subscription and segmentation tags from AccountModel and the language, abroad flag and
 * geolocation from SessionManager.
 */
package axis.android.sdk.client.search

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.rx.AppTransformers
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.service.api.ContentApi
import axis.android.sdk.service.model.DrtvSearchResults
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchActions @Inject constructor(
    apiHandler: ApiHandler,
    private val sessionManager: SessionManager,
    private val accountModel: AccountModel
) {
    /**
     * The API service is created once, when this singleton is constructed.
     */
    private val contentApi: ContentApi = apiHandler.createService(ContentApi::class.java)

    fun getSearchResults(searchParams: SearchParams): Observable<DrtvSearchResults> {
        // Account and session values are read when this method is called, not when the Observable
        // is subscribed. The stream then gets the shared schedulers, followed by the
        // response-unwrapping transformer.
        return this.contentApi.search(searchParams.term,
                searchParams.include,
                searchParams.group,
                searchParams.maxResults,
                searchParams.maxRating,
                searchParams.accessibility,
                searchParams.device,
                accountModel.subscription,
                accountModel.segmentationTags,
                searchParams.featuredFlags,
                sessionManager.languageCode,
                sessionManager.isDeviceAbroad,
                sessionManager.geoLocation
        ).compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
    }
}
