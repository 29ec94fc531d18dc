/*
 * The states LiveNielsenTracker moves through for one live tracking session.
 */
package axis.android.sdk.dr.shared.nielsen

enum class LiveTrackingState {
    INIT, START_TRACKING_COMPLETED, STOP_TRACKING_COMPLETED,BLOCK_TRACKING
}
