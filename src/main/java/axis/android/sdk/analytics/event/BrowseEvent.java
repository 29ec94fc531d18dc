package axis.android.sdk.analytics.event;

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
        ENTRY_INTERACTED,

        /**
         * A user has navigated to a page built from the API
         */
        PAGE_VIEWED_DYNAMIC,

        /**
         * A user has navigated to a page built in the app
         */
        PAGE_VIEWED_STATIC,

        /**
         * A user has actioned a call to action
         */
        CTA_ACTIONED,

        /**
         * A user has selected another channel
         */
        CHANNEL_SELECTED,

        /**
         * A user has selected another date
         */
        DATE_SELECTED
    }


    /**
     * The keys and values of the event detail
     */
    public enum Action {
        TERM("term"),
        RESULTS("results"),
        RESULTS_BY_TYPE("resultsByType"),
        SUB_ENTRY("subEntry"),
        MOVIES("movies"),
        TV("tv"),
        PEOPLE("people"),
        SHOW_MORE("showMore"),
        SUBSCRIBE("subscribe");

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
     * The keys of the selection and action details
     */
    public enum Details {
        ACTION("action"),
        OLD_DATE("oldDate"),
        NEW_DATE("newDate"),
        OLD_CHANNEL("oldChannel"),
        NEW_CHANNEL("newChannel");

        private final String value;

        Details(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * The part of an entry that was interacted with
     */
    public enum SubEntry {
        DATE_CAROUSEL("dateCarousel");

        private final String value;

        SubEntry(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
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
