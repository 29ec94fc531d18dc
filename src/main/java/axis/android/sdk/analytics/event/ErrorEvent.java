package axis.android.sdk.analytics.event;

import axis.android.sdk.analytics.event.AnalyticsEvent;
import axis.android.sdk.analytics.model.PayloadContext;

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
     * The keys of the error detail
     */
    public enum Action {
        TYPE("type"),
        CODE("code"),
        STATUS("status"),
        MESSAGE("message"),
        PATH("path"),
        DATA("data"),
        IS_FATAL("isFatal");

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
     * Create an {@link ErrorEvent} within a context
     *
     * @param type    the type of the event
     * @param context the context within which the error occurs
     */
    public ErrorEvent(Type type, PayloadContext context) {
        super(type.toString(), context);
    }

    /**
     * All five error types share one category.
     */
    @Override
    protected EventType provideCustomEventType() {
        return EventType.ERROR_EVENT;
    }
}
