/*
 * Turns application-layer analytics requests into events through AnalyticsEventMapper and hands
 * each one to trackEvent, whose body is empty, so no event leaves this class. Playback events
 * carry an interval that TimeUtils.getInterval computes from the timestamp stored by
 * setVideoInitializedTime. Error events are skipped when their throwable equals the last one
 * recorded. Search cache resets are passed straight to AnalyticsModel.
 */
package axis.android.sdk.client.analytics

import axis.android.sdk.analytics.event.AnalyticsEvent
import axis.android.sdk.analytics.event.AppEvent
import axis.android.sdk.analytics.event.BrowseEvent
import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.analytics.event.PlaybackEvent
import axis.android.sdk.analytics.event.UserEvent
import axis.android.sdk.client.analytics.mappers.AnalyticsEventMapper
import axis.android.sdk.common.util.TimeUtils
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Entry point for analytics commands accessible from the application layer.
 *
 */

@Singleton
class AnalyticsActions @Inject constructor(
        private val analyticsService: AnalyticsService,
        private val analyticsModel: AnalyticsModel,
        private val analyticsEventMapper: AnalyticsEventMapper) {

    /**
     * Stays zero until setVideoInitializedTime is called; waitTimeInterval reads it again for each
     * playback event.
     */
    private var videoInitialisedTimestamp: Long = 0
    /**
     * Holds the last error recorded and is compared with !=, so a null throwable is also skipped
     * while this is still null.
     */
    private var previousThrowable: Throwable? = null
    var isAppReadyEventSent = false

    fun createAppEvent(type: AppEvent.Type) {
        val appEvent = analyticsEventMapper.addEvent(type)
        trackEvent(appEvent)
    }

    fun createBrowseEvent(type: BrowseEvent.Type, analyticsUiModel: AnalyticsUiModel) {
        val browseEvent = analyticsEventMapper.addBrowseEvent(type, analyticsUiModel)
        trackEvent(browseEvent)
    }

    fun createItemEvent(type: ItemEvent.Type, analyticsUiModel: AnalyticsUiModel) {
        val itemEvent = analyticsEventMapper.addItemEvent(type, analyticsUiModel)
        trackEvent(itemEvent)
    }

    fun createPlaybackEvent(type: PlaybackEvent.Type, analyticsUiModel: AnalyticsUiModel) {
        val playbackEvent = analyticsEventMapper.addPlaybackEvent(type, analyticsUiModel, waitTimeInterval)
        trackEvent(playbackEvent)
    }

    fun createErrorEvent(analyticsUiModel: AnalyticsUiModel) {
        // required to avoid logging same error twice.
        if(previousThrowable != analyticsUiModel.getThrowable()) {
            val errorEvent = analyticsEventMapper.addErrorEvent(analyticsUiModel)
            trackEvent(errorEvent)
            // Set only after the event is built, so if the mapper throws, the previous throwable
            // stays in place and the same error can be tried again.
            previousThrowable = analyticsUiModel.getThrowable()
        }
    }

    fun createUserEvent(type: UserEvent.Type, analyticsUiModel: AnalyticsUiModel?) {
        // A null model drops the user event without building anything.
        if (analyticsUiModel != null) {
            val userEvent = analyticsEventMapper.addUserEvent(type, analyticsUiModel)
            trackEvent(userEvent)
        }
    }

    fun resetSearchCache() {
        analyticsModel.clearSearchCache()
    }

    fun setVideoInitializedTime(time: Long) {
        videoInitialisedTimestamp = time
    }

    // No-op: events are not sent anywhere.
    @Synchronized
    private fun trackEvent(analyticsEvent: AnalyticsEvent) {
    }

    // Time elapsed since the video player was initialised.
    private val waitTimeInterval: Long
        get() = TimeUtils.getInterval(videoInitialisedTimestamp)

}
