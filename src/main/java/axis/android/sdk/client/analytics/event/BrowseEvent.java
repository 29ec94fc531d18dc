package axis.android.sdk.client.analytics.event;

import axis.android.sdk.analytics.event.AnalyticsEvent;
import axis.android.sdk.analytics.model.PayloadContext;

/**
 * The index page events
 */
public class BrowseEvent extends AnalyticsEvent {
    /**
     * The type of the event
     */
    public enum Type {
        /**
         * A user has navigated to a page
         */
        PAGE_VIEWED,

        /**
         * A search has been returned
         */
        SEARCHED,

        /**
         * A user has viewed an entry
         */
        ENTRY_VIEWED,

        /**
         * A user has interacted with an entry
         */
        ENTRY_INTERACTED
    }


    /**
     * Create an {@link BrowseEvent}
     *
     * @param type    the type of the event
     * @param context the context within which the event occurs
     */
    public BrowseEvent(Type type, PayloadContext context) {
        // Type does not override toString, so the event name is the constant's name; for example,
        // PAGE_VIEWED sends "PAGE_VIEWED". Renaming a constant changes the emitted name.
        super(type.toString(), context);
    }

    /**
     * Tags every browse type with the same category; the specific action travels in the name.
     */
    @Override
    protected EventType provideCustomEventType() {
        return EventType.BROWSE_EVENT;
    }
}
