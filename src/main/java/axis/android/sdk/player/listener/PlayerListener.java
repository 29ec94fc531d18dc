/*
 * Adapts ExoPlayer's Player.EventListener to the app's PlayerStateListener. Only player state
 * changes and errors are forwarded, and errors are logged first. All other callbacks are left
 * empty, so those events are dropped.
 */
package axis.android.sdk.player.listener;

import axis.android.sdk.common.log.AxisLogger;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class PlayerListener implements Player.EventListener {

    private static final String TAG = PlayerListener.class.getSimpleName();

    /**
     * Receives every forwarded event; it is not null-checked, so a null listener fails on the
     * first state change or error.
     */
    private final PlayerStateListener playerStateListener;

    public PlayerListener(PlayerStateListener playerStateListener) {
        this.playerStateListener = playerStateListener;
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Both values pass through unchanged, with playbackState holding ExoPlayer's
        // Player.STATE_* constants.
        playerStateListener.playerStateChanged(playWhenReady, playbackState);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Logging happens before forwarding, so the error is recorded even if the listener throws.
        AxisLogger.instance().e(TAG, error.getMessage(), error);
        playerStateListener.playerError(error);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onSeekProcessed() {
    }
}
