package axis.android.sdk.client.ui.pageentry.linear.schedule

/**
 * Entry templates that request schedules; the type decides which time window is requested.
 */
enum class ScheduleType {
    CH1,
    CH2,
    CHD1,
    EPG1,
    EPG3
}
