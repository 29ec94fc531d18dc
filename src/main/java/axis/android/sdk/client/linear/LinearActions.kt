/*
 * Loads channel schedules cache first: getScheduleList asks LinearModel for a cached list and
 * calls the content API only when that yields nothing, then stores the reply back in LinearModel.
 * clearCache lets callers drop one cached entry so that the next call goes to the network.
 */
package axis.android.sdk.client.linear

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.rx.AppTransformers
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleParams
import axis.android.sdk.common.util.lazyNone
import axis.android.sdk.service.api.ContentApi
import axis.android.sdk.service.model.ItemScheduleList

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Singleton

@Singleton
class LinearActions(
        private val accountModel: AccountModel,
        apiHandler: ApiHandler,
        private val sessionManager: SessionManager,
        private val linearModel: LinearModel) {
    private val contentApi by lazyNone { apiHandler.createService(ContentApi::class.java) }

    /**
     * Completes with the one list emitted; singleOrError signals an error if the combined stream
     * emits none or more than one.
     */
    fun getScheduleList(scheduleParams: ScheduleParams): Single<List<ItemScheduleList>> {
        return linearModel
                .getScheduleList(scheduleParams)
                .switchIfEmpty(getSchedulesFromRemote(scheduleParams).doOnNext {
                    // Each remote emission is saved before it reaches the subscriber, so a later
                    // call with the same params can be served from the cache.
                    linearModel.saveScheduleList(scheduleParams, it)
                })
                .singleOrError()
    }

    private fun getSchedulesFromRemote(scheduleParams: ScheduleParams): Observable<List<ItemScheduleList>> {
        return contentApi.getSchedules(
                scheduleParams.channels,
                scheduleParams.date,
                scheduleParams.hour,
                scheduleParams.duration,
                true,
                null,
                scheduleParams.device,
                null,
                accountModel.defaultSegmentationTags,
                null,
                null,
                sessionManager.isDeviceAbroad,
                sessionManager.geoLocation)
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
    }

    fun clearCache(scheduleParams: ScheduleParams) = linearModel.clearCache(scheduleParams)
}
