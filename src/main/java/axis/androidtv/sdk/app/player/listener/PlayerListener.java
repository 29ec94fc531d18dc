/*
 * Adapts ExoPlayer's Player.EventListener callbacks onto a ProgressStateUpdateable. Only three
 * events are forwarded: player state changes, playback errors and position discontinuities. Every
 * other callback is empty, so timeline, track, loading, seek, playback speed, repeat and shuffle
 * changes are ignored.
 */
package axis.androidtv.sdk.app.player.listener;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class PlayerListener implements Player.EventListener {
    /**
     * Receives every forwarded event; it is set once in the constructor and never null-checked, so
     * it must be non-null before the first forwarded callback.
     */
    private ProgressStateUpdateable progressStateUpdateable;

    public PlayerListener(ProgressStateUpdateable progressStateUpdateable) {
        this.progressStateUpdateable = progressStateUpdateable;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, @Player.TimelineChangeReason int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroup, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, @Player.State int playbackState) {
        progressStateUpdateable.updateProgressState(playWhenReady, playbackState);
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        progressStateUpdateable.onPlayerError(error);
    }

    @Override
    public void onPositionDiscontinuity(@Player.DiscontinuityReason int reason) {
        // The discontinuity reason is dropped; the receiver only learns that a jump happened.
        progressStateUpdateable.onPositionDiscontinuity();
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }
}
