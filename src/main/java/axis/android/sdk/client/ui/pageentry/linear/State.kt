package axis.android.sdk.client.ui.pageentry.linear

/**
 * States of the embedded linear player.
 */
enum class State {
    NOT_INITIALIZED,
    LOADING,
    PLAYING_STREAM,
    PIN_NEEDED,
    NO_ENTITLEMENT,
    NO_SCHEDULE_AVAILABLE,
    ERROR
}
