/*
 * Hands out the six event mappers, each built anew on every call from the same AnalyticsModel and
 * AnalyticsDataMapper instances this singleton receives by injection. A second call yields a
 * separate object, so callers that need one mapper repeatedly should hold on to the instance they
 * get.
 */
package axis.android.sdk.client.analytics.mappers

import axis.android.sdk.client.analytics.AnalyticsModel
import axis.android.sdk.client.analytics.mappers.event.AppEventMapper
import axis.android.sdk.client.analytics.mappers.event.BrowseEventMapper
import axis.android.sdk.client.analytics.mappers.event.ErrorEventMapper
import axis.android.sdk.client.analytics.mappers.event.ItemsEventMapper
import axis.android.sdk.client.analytics.mappers.event.PlaybackEventMapper
import axis.android.sdk.client.analytics.mappers.event.UserEventMapper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventActions @Inject constructor(private val analyticsModel: AnalyticsModel,
                                       private val analyticsDataMapper: AnalyticsDataMapper) {

    /**
     * Each getter is a plain constructor call, so it does no caching and never returns null.
     */
    fun getAppEventMapper() = AppEventMapper(analyticsModel, analyticsDataMapper)
    fun getBrowseEventMapper() = BrowseEventMapper(analyticsModel, analyticsDataMapper)
    fun getItemsEventMapper() = ItemsEventMapper(analyticsModel, analyticsDataMapper)
    fun getPlaybackEventMapper() = PlaybackEventMapper(analyticsModel, analyticsDataMapper)
    fun getUserEventMapper() = UserEventMapper(analyticsModel, analyticsDataMapper)
    fun getErrorEventMapper() = ErrorEventMapper(analyticsModel, analyticsDataMapper)

}
