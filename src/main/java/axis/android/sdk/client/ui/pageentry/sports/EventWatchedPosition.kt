/*
 * Holds an event's duration, position and minutes remaining as integers.
 */
package axis.android.sdk.client.ui.pageentry.sports

data class EventWatchedPosition(
    val duration: Int,
    val position: Int,
    val minutesRemaining: Int
)
