package axis.android.sdk.client.ui.pageentry.linear

/**
 * Play and pause actions of the user on the embedded linear player.
 */
enum class LinearAnalyticsEvent {
    PLAY,
    PAUSE
}
