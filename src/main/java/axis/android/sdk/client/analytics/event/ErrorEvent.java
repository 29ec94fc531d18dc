package axis.android.sdk.client.analytics.event;

import axis.android.sdk.analytics.event.AnalyticsEvent;

/**
 * The error events
 */
public class ErrorEvent extends AnalyticsEvent {
    /**
     * The type of the event
     */
    public enum Type {
        /**
         * A general server error has occurred
         */
        SERVER_ERROR,

        /**
         * A general client error has occurred
         */
        CLIENT_ERROR,

        /**
         * A general system error has occurred
         */
        SYSTEM_ERROR,

        /**
         * A general unknown error has occurred
         */
        UNKNOWN_ERROR,

        /**
         * A general resource error has occurred
         */
        RESOURCE_ERROR
    }


    /**
     * Create an {@link ErrorEvent} without a context
     *
     * @param type the type of the event
     */
    public ErrorEvent(Type type) {
        // The context is always null, so error events carry no payload context. The name is the
        // constant's name, such as "SERVER_ERROR".
        super(type.toString(), null);
    }

    /**
     * All five error types share one category.
     */
    @Override
    protected EventType provideCustomEventType() {
        return EventType.ERROR_EVENT;
    }
}
