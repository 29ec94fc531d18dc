/*
 * Builds analytics PayloadEvents for video playback from a playback event type, the page (as a
 * PageRoute or a Page) and the item being played. Each overload puts the arguments it has into a
 * Playback record and leaves the other slots null. It then passes that record with the type to
 * mapDetail, which picks the shape of the detail map by type. The error overloads pair the
 * Playback with an error record in a Tuple2 so that mapDetail can nest both. Every overload takes
 * its event name from AnalyticsEventUtil.mapPlaybackEvent and its context from the inherited
 * getContext.
 */
package axis.android.sdk.client.analytics.mappers.event

import axis.android.sdk.analytics.event.AnalyticsEventUtil
import axis.android.sdk.analytics.event.PlaybackEvent
import axis.android.sdk.analytics.model.PayloadEvent
import axis.android.sdk.analytics.model.Playback
import axis.android.sdk.client.analytics.AnalyticsModel
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper
import axis.android.sdk.client.analytics.mappers.BaseEventMapper
import axis.android.sdk.client.base.network.AxisServiceError
import axis.android.sdk.common.objects.Tuple2
import axis.android.sdk.common.objects.Tuple3
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page

import java.util.HashMap

class PlaybackEventMapper(analyticsModel: AnalyticsModel, analyticsDataMapper: AnalyticsDataMapper) : BaseEventMapper<PlaybackEvent>(analyticsModel, analyticsDataMapper) {

    /**
     * Sets only the event name and context and leaves the detail unset, as the Page overload below
     * also does.
     */
    fun mapToPayloadEvent(type: PlaybackEvent.Type, pageRoute: PageRoute, itemSummary: ItemSummary): PayloadEvent {
        return PayloadEvent(AnalyticsEventUtil.mapPlaybackEvent(type),
                context = getContext(pageRoute, itemSummary))
    }

    fun mapToPayloadEvent(type: PlaybackEvent.Type, page: Page, itemSummary: ItemSummary): PayloadEvent {
        return PayloadEvent(AnalyticsEventUtil.mapPlaybackEvent(type),
                context = getContext(page, itemSummary))
    }

    /**
     * The Long inputs go through toInt, which keeps only the low 32 bits. A value above
     * Int.MAX_VALUE therefore wraps to a negative number, so 2147483648 becomes -2147483648. The
     * third progress value is already an Int and is passed unchanged.
     */
    fun mapToPayloadEvent(type: PlaybackEvent.Type, pageRoute: PageRoute, itemSummary: ItemSummary, path: String, waitTime: Long, playerProgressInfo: Tuple3<Long, Long, Int>): PayloadEvent {
        return PayloadEvent(AnalyticsEventUtil.mapPlaybackEvent(type),
                context = getContext(pageRoute, itemSummary), detail = mapDetail(type, Playback(path,
                waitTime.toInt(), null, playerProgressInfo.item1.toInt(), playerProgressInfo.item2.toInt(),
                null, playerProgressInfo.item3, null, null)))
    }

    /**
     * Same as the overload above, except that the wait-time slot of Playback is left null.
     */
    fun mapToPayloadEvent(type: PlaybackEvent.Type, pageRoute: PageRoute, itemSummary: ItemSummary, path: String, playerProgressInfo: Tuple3<Long, Long, Int>): PayloadEvent {
        return PayloadEvent(AnalyticsEventUtil.mapPlaybackEvent(type),
                context = getContext(pageRoute, itemSummary), detail = mapDetail(type, Playback(path,
                null, null, playerProgressInfo.item1.toInt(), playerProgressInfo.item2.toInt(),
                null, playerProgressInfo.item3, null, null)))
    }

    fun mapToPayloadEvent(type: PlaybackEvent.Type, pageRoute: PageRoute, itemSummary: ItemSummary, path: String, playerProgressInfo: Tuple3<Long, Long, Int>, action: String, details: Map<String, Any>?): PayloadEvent {
        // Reuses the overload above and then writes into its detail. This works only for types
        // whose mapDetail result is a mutable map. The action is stored first, so a key of the
        // same name in details overwrites it, and a null details map adds nothing.
        val playbackEvent = mapToPayloadEvent(type, pageRoute, itemSummary, path, playerProgressInfo)
        (playbackEvent.detail as MutableMap<String, Any>)[PlaybackEvent.Action.ACTION.toString()] = action

        details?.let { (playbackEvent.detail as MutableMap<String, Any>).putAll(details) }

        return playbackEvent
    }

    fun mapToPayloadEvent(type: PlaybackEvent.Type, pageRoute: PageRoute, itemSummary: ItemSummary, path: String, waitTime: Long): PayloadEvent {
        return PayloadEvent(AnalyticsEventUtil.mapPlaybackEvent(type), context = getContext(pageRoute, itemSummary),
                detail = mapDetail(type, Playback(path, waitTime.toInt(), null, null, null, null, null, null, null)))
    }

    /**
     * Sets only the countdown and the mapped next item. With VIDEO_CHAINPLAYED these fields become
     * the whole detail instead of being nested under the VIDEO key.
     */
    fun mapToPayloadEvent(type: PlaybackEvent.Type, pageRoute: PageRoute, itemSummary: ItemSummary, countDown: Int, nextItem: ItemSummary): PayloadEvent {
        return PayloadEvent(AnalyticsEventUtil.mapPlaybackEvent(type), context = getContext(pageRoute, itemSummary),
                detail = mapDetail(type, Playback(null, null, null, null, null, null, null, countDown, mapNextPlaybackItem(nextItem))))
    }

    /**
     * The error record also receives the mapped event name. The playback and error records travel
     * together in a Tuple2, which only the VIDEO_ERROR branch of mapDetail unpacks, so any other
     * type drops them.
     */
    fun mapToPayloadEvent(type: PlaybackEvent.Type, pageRoute: PageRoute, itemSummary: ItemSummary, path: String, duration: Int, throwable: Throwable, errorCode: Int):
            PayloadEvent {
        val playback = mapPlaybackDetail(path, duration)
        val error = mapErrorDetail(AnalyticsEventUtil.mapPlaybackEvent(type), throwable, errorCode)

        return PayloadEvent(AnalyticsEventUtil.mapPlaybackEvent(type), context = getContext(pageRoute, itemSummary), detail = mapDetail(type, Tuple2.create(playback, error)))
    }

    /**
     * Same as the Throwable overload, except that the error record is built from an
     * AxisServiceError.
     */
    fun mapToPayloadEvent(type: PlaybackEvent.Type, pageRoute: PageRoute, itemSummary: ItemSummary, path: String, duration: Int, axisServiceError: AxisServiceError, errorCode: Int):
            PayloadEvent {
        val playback = mapPlaybackDetail(path, duration)
        val error = mapErrorDetail(AnalyticsEventUtil.mapPlaybackEvent(type), axisServiceError, errorCode)

        return PayloadEvent(AnalyticsEventUtil.mapPlaybackEvent(type), context = getContext(pageRoute, itemSummary), detail = mapDetail(type, Tuple2.create(playback, error)))
    }

    /**
     * Returns a map for the listed video types and null for every other type, so those events
     * carry no detail.
     */
    private fun mapDetail(type: PlaybackEvent.Type, detail: Any?): Any? {
        var map: MutableMap<String, Any>

        when (type) {
            PlaybackEvent.Type.VIDEO_INITIALIZED, PlaybackEvent.Type.VIDEO_REQUESTED,
            PlaybackEvent.Type.VIDEO_PROGRESSED, PlaybackEvent.Type.VIDEO_PLAYING,
            PlaybackEvent.Type.VIDEO_COMPLETED, PlaybackEvent.Type.VIDEO_ACTIONED,
            PlaybackEvent.Type.VIDEO_RESUMED, PlaybackEvent.Type.VIDEO_PAUSED,
            PlaybackEvent.Type.VIDEO_SEEKED, PlaybackEvent.Type.VIDEO_BUFFERING -> {
                map = HashMap()
                // If the detail is not a Playback, the map stays empty rather than becoming null.
                if (detail is Playback) {
                    val playBackDetail = getPlayBackDetail(type, detail)

                    map[PlaybackEvent.Action.VIDEO.toString()] = playBackDetail
                }
            }
            PlaybackEvent.Type.VIDEO_CHAINPLAYED -> {
                map = HashMap()
                if (detail is Playback) {
                    // Unlike the types above, the playback fields here are the whole detail
                    // instead of being nested under the VIDEO key.
                    map = getPlayBackDetail(type, detail)
                }
            }
            PlaybackEvent.Type.VIDEO_ERROR -> {
                map = HashMap()

                // Each half of the tuple is added only if it has the expected type, and a missing
                // part just leaves its key out. For example, a Tuple2 of a Playback and a
                // non-Error value yields a map with only the VIDEO key.
                if (detail is Tuple2<*, *>) {
                    if (detail.item1 is Playback) {
                        val playBackDetail = getPlayBackDetail(type, detail.item1 as Playback)

                        map[PlaybackEvent.Action.VIDEO.toString()] = playBackDetail
                    }
                    if (detail.item2 is axis.android.sdk.analytics.model.Error) {
                        val errorDetail = getErrorDetail(detail.item2 as axis.android.sdk.analytics.model.Error)

                        map[PlaybackEvent.Action.ERROR.toString()] = errorDetail
                    }
                }
            }
            else -> return null
        }
        return map
    }
}
