package axis.android.sdk.client.ui.pageentry.linear.schedule

/**
 * Whether the schedule currently airing on a channel is known.
 */
enum class CurrentScheduleState {
    NOT_INITIALIZED,
    SCHEDULE_AVAILABLE,
    SCHEDULE_UNAVAILABLE
}
