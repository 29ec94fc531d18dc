package axis.android.sdk.client.ui.pageentry.linear

/**
 * What asked for the parental PIN: the channel itself or the schedule airing on it.
 */
enum class PinRequestType {
    CHANNEL,
    SCHEDULE
}
