package axis.android.sdk.analytics.event;

import axis.android.sdk.analytics.event.AnalyticsEvent;
import axis.android.sdk.analytics.model.PayloadContext;

/**
 * The user events
 */
public class UserEvent extends AnalyticsEvent {
    /**
     * The type of the event
     */
    public enum Type {
        /**
         * A user has identified
         */
        USER_IDENTIFIED,

        /**
         * A profile is selected and user is identified
         */

        USER_PROFILE_SELECTED,

        /**
         * A user has signed out
         */
        USER_SIGNED_OUT,

        /**
         * A user actioned
         */
        USER_ACTIONED,

        /**
         * A user registering
         */
        USER_REGISTERING,

        /**
         * A user registered
         */
        USER_REGISTERED
    }


    /**
     * The keys of the event detail
     */
    public enum Action {
        ACTION("action"),
        VALUE("value"),
        AUTO("auto");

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
     * Create an {@link UserEvent}
     *
     * @param type    the type of the event
     * @param context the context within which the event occurs
     */
    public UserEvent(Type type, PayloadContext context) {
        // The constant's name becomes the event name; for example, USER_SIGNED_OUT sends
        // "USER_SIGNED_OUT". Renaming a constant changes the reported string.
        super(type.toString(), context);
    }

    /**
     * All user types share the user category.
     */
    @Override
    protected EventType provideCustomEventType() {
        return EventType.USER_EVENT;
    }
}
