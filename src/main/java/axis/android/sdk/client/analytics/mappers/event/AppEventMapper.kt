/*
 * Builds analytics payloads for app-level events by pairing the name that mapAppEvent gives the
 * event type with the context from the inherited argument-free getContext(). No detail is
 * attached, so only the event and its context reach the PayloadEvent.
 */
package axis.android.sdk.client.analytics.mappers.event

import axis.android.sdk.analytics.event.AnalyticsEventUtil.mapAppEvent
import axis.android.sdk.analytics.event.AppEvent
import axis.android.sdk.analytics.model.PayloadEvent
import axis.android.sdk.client.analytics.AnalyticsModel
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper
import axis.android.sdk.client.analytics.mappers.BaseEventMapper

/**
 * Mapper for analytics event app.
 */
class AppEventMapper(analyticsModel: AnalyticsModel, analyticsDataMapper: AnalyticsDataMapper)
    : BaseEventMapper<AppEvent>(analyticsModel, analyticsDataMapper) {

    fun mapToPayloadEvent(type: AppEvent.Type): PayloadEvent {
        return PayloadEvent(mapAppEvent(type), context = getContext())
    }
}
