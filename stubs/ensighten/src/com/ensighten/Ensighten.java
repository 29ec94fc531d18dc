// Stands in for the Ensighten mobile SDK (com.ensighten.Ensighten), which is not served by Maven Central: records the events it is given.
package com.ensighten;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Ensighten {

    /** One evaluated event: the calling object, the action name and its arguments. */
    public static final class Event {
        public final Object target;
        public final String action;
        public final List<Object> params;

        Event(Object target, String action, Object[] params) {
            this.target = target;
            this.action = action;
            this.params = params == null ? Collections.emptyList()
                    : Collections.unmodifiableList(new ArrayList<>(Arrays.asList(params)));
        }

        @Override
        public String toString() {
            return action + " " + params;
        }
    }

    private static final List<Event> EVENTS = new ArrayList<>();

    private Ensighten() {
    }

    /** Hands an event (e.g. "trackPageView" with the event name and its data) to the tag manager. */
    public static void evaluateEvent(Object target, String action, Object[] params) {
        synchronized (EVENTS) {
            EVENTS.add(new Event(target, action, params));
        }
    }

    /** The events evaluated so far, oldest first. */
    public static List<Event> getEvaluatedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
