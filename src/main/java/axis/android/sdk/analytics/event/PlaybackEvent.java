package axis.android.sdk.analytics.event;

import axis.android.sdk.analytics.event.AnalyticsEvent;
import axis.android.sdk.analytics.model.PayloadContext;

/**
 * The playback events
 */
public class PlaybackEvent extends AnalyticsEvent {
    /**
     * The type of the event
     */
    public enum Type {
        /**
         * A Video has been initialized
         */
        VIDEO_INITIALIZED,

        /**
         * A Video has been requested
         */
        VIDEO_REQUESTED,

        /**
         * A Video has been progressed
         */
        VIDEO_PROGRESSED,

        /**
         * A Video has been started
         */
        VIDEO_STARTED,

        /**
         * A Video has been completed
         */
        VIDEO_COMPLETED,

        /**
         * A Video Error has occurred
         */
        VIDEO_ERROR,

        /**
         * A Video Action is occurred
         */
        VIDEO_ACTIONED,

        /**
         * A Video has been Buffered
         */
        VIDEO_BUFFERED,

        /**
         * A Video has been Paused
         */
        VIDEO_PAUSED,

        /**
         * A Video has been Resumed
         */
        VIDEO_RESUMED,

        /**
         * A Video has been Seeked
         */
        VIDEO_SEEKED,

        /**
         * A Video has been Restarted
         */
        VIDEO_RESTARTED,

        /**
         * A Video has been Chained Played
         */
        VIDEO_CHAINPLAYED,

        /**
         * A Video is playing
         */
        VIDEO_PLAYING,

        /**
         * A Video is buffering
         */
        VIDEO_BUFFERING,

        /**
         * A program has started on a linear channel
         */
        LINEAR_ASSET_STARTED,

        /**
         * A Video has been played long enough to count as watched
         */
        VIDEO_CONSIDERED_WATCHED
    }

    /**
     * The keys and values of the event detail
     */
    public enum Action {
        PATH("path"),
        WAIT_TIME("waitTime"),
        DURATION("duration"),
        MINUTES("minutes"),
        SECONDS("seconds"),
        PERCENT("percent"),
        COUNTDOWN("countdown"),
        NEXT_ITEM("nextItem"),
        ACTION("action"),
        VALUE("value"),
        ERROR("error"),
        VIDEO("video");

        private final String value;

        Action(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Create an {@link PlaybackEvent}
     *
     * @param type    the type of the event
     * @param context the context of the event
     */
    public PlaybackEvent(Type type, PayloadContext context) {
        // The event name is the constant's name, unchanged; VIDEO_CHAINPLAYED is sent as
        // "VIDEO_CHAINPLAYED". Consumers matching on these strings break if a constant is renamed.
        super(type.toString(), context);
    }

    /**
     * Each of the thirteen playback types, including errors raised during playback, reports under
     * the playback category, not the error one.
     */
    @Override
    protected EventType provideCustomEventType() {
        return EventType.PLAYBACK_EVENT;
    }
}
