/*
 * Receiver for the player events that PlayerListener forwards: state changes, errors and position
 * jumps.
 */
package axis.androidtv.sdk.app.player.listener;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface ProgressStateUpdateable {
    void updateProgressState(boolean playWhenReady, int playbackState);
    void onPlayerError(ExoPlaybackException error);
    void onPositionDiscontinuity();
}
