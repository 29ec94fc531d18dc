package axis.android.sdk.client.state

/**
 * App readiness as worked out by AxisAppStateHelper.
 */
enum class AppState {
    NOT_INITIALIZED,
    OFFLINE,
    READY
}
