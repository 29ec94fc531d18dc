/*
 * Builds analytics PayloadEvents for user events, taking the event name from
 * AnalyticsEventUtil.mapUserEvent and the context from the given page or route. When the page or
 * route is null, the inherited context property is used instead. Any detail goes through
 * mapDetail, which keeps it only for USER_ACTIONED and USER_SIGNED_OUT.
 */
package axis.android.sdk.client.analytics.mappers.event

import axis.android.sdk.analytics.event.AnalyticsEventUtil
import axis.android.sdk.analytics.event.UserEvent
import axis.android.sdk.analytics.model.PayloadEvent
import axis.android.sdk.client.analytics.AnalyticsModel
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper
import axis.android.sdk.client.analytics.mappers.BaseEventMapper
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.service.model.Page

import java.util.HashMap

class UserEventMapper(analyticsModel: AnalyticsModel, analyticsDataMapper: AnalyticsDataMapper) : BaseEventMapper<UserEvent>(analyticsModel, analyticsDataMapper) {

    fun mapToPayloadEvent(type: UserEvent.Type, page: Page?): PayloadEvent {
        return PayloadEvent(AnalyticsEventUtil.mapUserEvent(type),
                context = page?.let { getContext(it) } ?: context)
    }

    fun mapToPayloadEvent(type: UserEvent.Type, page: Page?, detail: Any): PayloadEvent {
        return PayloadEvent(AnalyticsEventUtil.mapUserEvent(type),
                context = page?.let { getContext(it) } ?: context,
                detail = mapDetail(type, detail))
    }

    /**
     * The action and value are first shaped by mapUserDetail, and the result is kept only if the
     * type is one that mapDetail handles.
     */
    fun mapToPayloadEvent(type: UserEvent.Type, pageRoute: PageRoute?, action: String, value: String): PayloadEvent {
        return PayloadEvent(AnalyticsEventUtil.mapUserEvent(type),
                context = pageRoute?.let { getContext(it) } ?: context,
                detail = mapDetail(type, mapUserDetail(action, value)))
    }

    private fun mapDetail(type: UserEvent.Type, detail: Any?): Any? {
        val map: MutableMap<String, Any>
        when (type) {
            UserEvent.Type.USER_ACTIONED -> {
                // A mutable-map detail is kept as the same instance through an unchecked cast, so
                // later writes to the event detail reach the caller's map. Any other detail gives
                // an empty map.
                map = if (detail is MutableMap<*, *>) detail as MutableMap<String, Any> else HashMap()
            }
            UserEvent.Type.USER_SIGNED_OUT -> {
                map = HashMap()
                // The !! throws a NullPointerException if detail is null.
                map[UserEvent.Action.AUTO.toString()] = detail!!
            }
            else -> return null
        }
        return map
    }
}
