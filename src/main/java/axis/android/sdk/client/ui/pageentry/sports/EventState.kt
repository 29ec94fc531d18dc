/*
 * Models the display states of a sports event as a sealed hierarchy. Each subclass fixes a
 * date-time label, a watch button state, a badge and a time to check. Live, Upcoming and Past
 * build the same label from their start and end dates, while Invalid has neither label nor badge.
 * Only Live and Upcoming can give a non-null time to check: Live gives its end, and Upcoming gives
 * its start once that start is under a full day away.
 */
package axis.android.sdk.client.ui.pageentry.sports

import axis.android.sdk.client.R
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.format.DateTimeFormat
import java.util.Locale

sealed class EventState {

    abstract val datetimeLabel: String?
    abstract val watchButtonState: WatchButtonState
    abstract val timeToCheck: DateTime?
    abstract val badgeData: BadgeData?

    class Live(startDate: DateTime, endDate: DateTime, isEntitled: Boolean) : EventState() {

        companion object {
            private val START_DATE_FORMAT = DateTimeFormat.forPattern("d. MMM HH:mm")
            private val DATE_FORMAT = DateTimeFormat.forPattern("HH:mm")
            private val BADGE_DATA = BadgeData(
                R.string.status_badge_live,
                R.drawable.bg_sports_badge_live,
                true
            )
        }

        // The label is the day number, a dot, the upper-cased short month and the start time, then
        // an en dash and only the end's hours and minutes, so an end on a later day shows no date.
        override val datetimeLabel = START_DATE_FORMAT.print(startDate).uppercase(Locale.ROOT) +
            "\u2013${DATE_FORMAT.print(endDate)}"
        override val watchButtonState = WatchButtonState.WATCH_LIVE
        override val badgeData = BADGE_DATA
        override val timeToCheck = endDate
    }

    class Upcoming(
        private val startDate: DateTime,
        private val endDate: DateTime
    ) : EventState() {

        companion object {
            private val START_DATE_FORMAT = DateTimeFormat.forPattern("d. MMM HH:mm")
            private val DATE_FORMAT = DateTimeFormat.forPattern("HH:mm")
            private val BADGE_DATA = BadgeData(
                R.string.status_badge_upcoming,
                R.drawable.bg_sports_badge_upcoming
            )
        }

        override val datetimeLabel = START_DATE_FORMAT.print(startDate).uppercase(Locale.ROOT) +
            "\u2013${DATE_FORMAT.print(endDate)}"
        override val watchButtonState = WatchButtonState.GONE
        override val badgeData = BADGE_DATA

        // The start time is only checked once the event is less than a full day away.
        override val timeToCheck: DateTime?
            get() = Days.daysBetween(DateTime.now(), startDate).days.let {
                // Counts whole days from now to the start: 30 hours away gives 1 and so null, 20
                // hours away gives 0 and so the start, and a start already past gives zero or less
                // and also the start; now is re-read on every access.
                if (it > 0) null else startDate
            }
    }

    class Past(startDate: DateTime, endDate: DateTime, isEntitled: Boolean) : EventState() {

        companion object {
            private val START_DATE_FORMAT = DateTimeFormat.forPattern("d. MMM HH:mm")
            private val DATE_FORMAT = DateTimeFormat.forPattern("HH:mm")
        }

        override val datetimeLabel = START_DATE_FORMAT.print(startDate).uppercase(Locale.ROOT) +
            "\u2013${DATE_FORMAT.print(endDate)}"
        override val watchButtonState = WatchButtonState.WATCH
        override val badgeData: BadgeData? = null
        override val timeToCheck: DateTime? = null
    }

    class Invalid(isEntitled: Boolean) : EventState() {
        override val datetimeLabel: String? = null
        override val watchButtonState = WatchButtonState.GONE
        override val badgeData: BadgeData? = null
        override val timeToCheck: DateTime? = null
    }
}
