package axis.android.sdk.analytics.event

import axis.android.sdk.analytics.model.PayloadEvent.TypeEnum

/**
 * Maps each event type to the payload type it is reported as. Types are matched by name, apart
 * from the few listed explicitly.
 */
object AnalyticsEventUtil {

    @JvmStatic
    fun mapAppEvent(type: AppEvent.Type): TypeEnum = TypeEnum.valueOf(type.name)

    /**
     * Dynamic and static page views both report as a page view.
     */
    @JvmStatic
    fun mapBrowseEvent(type: BrowseEvent.Type): TypeEnum = when (type) {
        BrowseEvent.Type.PAGE_VIEWED_DYNAMIC, BrowseEvent.Type.PAGE_VIEWED_STATIC -> TypeEnum.PAGE_VIEWED
        else -> TypeEnum.valueOf(type.name)
    }

    @JvmStatic
    fun mapErrorEvent(type: ErrorEvent.Type): TypeEnum = TypeEnum.valueOf(type.name)

    @JvmStatic
    fun mapItemEvent(type: ItemEvent.Type): TypeEnum = TypeEnum.valueOf(type.name)

    /**
     * The payload names playback start and buffering VIDEO_PLAYING and VIDEO_BUFFERING.
     */
    @JvmStatic
    fun mapPlaybackEvent(type: PlaybackEvent.Type): TypeEnum = when (type) {
        PlaybackEvent.Type.VIDEO_STARTED -> TypeEnum.VIDEO_PLAYING
        PlaybackEvent.Type.VIDEO_BUFFERED -> TypeEnum.VIDEO_BUFFERING
        else -> TypeEnum.valueOf(type.name)
    }

    @JvmStatic
    fun mapUserEvent(type: UserEvent.Type): TypeEnum = TypeEnum.valueOf(type.name)
}
