/*
 * Builds PayloadEvent objects for error events from either an AxisServiceError or a Throwable. The
 * context uses the page route when one is given and falls back to the argument-free getContext()
 * when it is null. Detail is made in two steps: the inherited mapErrorDetail turns the error into
 * a detail object, then the private mapDetail keeps it only for the error types it lists.
 */
package axis.android.sdk.client.analytics.mappers.event

import axis.android.sdk.analytics.event.AnalyticsEventUtil.mapErrorEvent
import axis.android.sdk.analytics.event.ErrorEvent
import axis.android.sdk.analytics.model.PayloadEvent
import axis.android.sdk.client.analytics.AnalyticsModel
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper
import axis.android.sdk.client.analytics.mappers.BaseEventMapper
import axis.android.sdk.client.base.network.AxisServiceError
import axis.android.sdk.navigation.api.PageRoute

/**
 * Mapper for analytics event error.
 */
class ErrorEventMapper(analyticsModel: AnalyticsModel, analyticsDataMapper: AnalyticsDataMapper)
    : BaseEventMapper<ErrorEvent>(analyticsModel, analyticsDataMapper) {

    fun mapToPayloadEvent(type: ErrorEvent.Type, pageRoute: PageRoute?, axisServiceError: AxisServiceError): PayloadEvent {
        return PayloadEvent(mapErrorEvent(type),
                context = pageRoute?.let { getContext(pageRoute) } ?: getContext(),
                detail = mapDetail(type, mapErrorDetail(mapErrorEvent(type), axisServiceError)))
    }

    fun mapToPayloadEvent(type: ErrorEvent.Type, pageRoute: PageRoute?, throwable: Throwable): PayloadEvent {
        return PayloadEvent(mapErrorEvent(type),
                context = pageRoute?.let { getContext(pageRoute) } ?: getContext(),
                detail = mapDetail(type, mapErrorDetail(mapErrorEvent(type), throwable)))
    }

    /**
     * Returns getErrorDetail's result only when the type is one of the five listed and the detail
     * is an analytics model Error; any other type, or a detail of another class, gives null.
     */
    private fun mapDetail(type: ErrorEvent.Type, detail: Any?): Any? {
        return when (type) {
            ErrorEvent.Type.SERVER_ERROR,
            ErrorEvent.Type.CLIENT_ERROR,
            ErrorEvent.Type.SYSTEM_ERROR,
            ErrorEvent.Type.UNKNOWN_ERROR,
            ErrorEvent.Type.RESOURCE_ERROR -> {
                if (detail is axis.android.sdk.analytics.model.Error) {
                    getErrorDetail(detail)
                } else {
                    return null
                }
            }
            else -> null
        }
    }
}
