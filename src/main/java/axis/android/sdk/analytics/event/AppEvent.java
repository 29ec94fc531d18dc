package axis.android.sdk.analytics.event;

/**
 * The application lifecycle events
 */
public class AppEvent extends AnalyticsEvent {
    /**
     * The type of the event
     */
    public enum Type {
        /**
         * The app has been started
         */
        APP_STARTED,

        /**
         * The app is ready for use
         */
        APP_READY,

        /**
         * The app has gone to the background
         */
        APP_SUSPENDED,

        /**
         * The app has come back to the foreground
         */
        APP_RESTORED,

        /**
         * The app has been closed
         */
        APP_CLOSED
    }

    /**
     * Create an {@link AppEvent} without a context
     *
     * @param type the type of the event
     */
    public AppEvent(Type type) {
        super(type.toString(), null);
    }

    @Override
    protected EventType provideCustomEventType() {
        return EventType.APP_EVENT;
    }
}
