/*
 * Load states of playback: idle, loading, ready, or failed to load.
 */
package axis.android.sdk.player;

public enum PlaybackLoadState {
    PLAYBACK_STATE_IDLE,
    PLAYBACK_STATE_LOADING,
    PLAYBACK_STATE_READY,
    PLAYBACK_STATE_LOAD_FAILED
}
