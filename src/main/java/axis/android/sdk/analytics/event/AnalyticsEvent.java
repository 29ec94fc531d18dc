package axis.android.sdk.analytics.event;

import axis.android.sdk.analytics.model.PayloadContext;

/**
 * Base of the analytics events. An event has a name, the context it happened in (may be null)
 * and a category that each subclass supplies.
 */
public abstract class AnalyticsEvent {

    /**
     * The category of an event
     */
    public enum EventType {
        APP_EVENT,
        BROWSE_EVENT,
        ERROR_EVENT,
        ITEM_EVENT,
        PLAYBACK_EVENT,
        USER_EVENT
    }

    private final String name;
    private final PayloadContext context;
    private final EventType eventType;

    /**
     * @param name    the name of the event
     * @param context the context within which the event occurs, or null
     */
    protected AnalyticsEvent(String name, PayloadContext context) {
        this.name = name;
        this.context = context;
        // Subclasses return a constant, so calling the override here is safe.
        this.eventType = provideCustomEventType();
    }

    /**
     * @return the category of this event
     */
    protected abstract EventType provideCustomEventType();
}
