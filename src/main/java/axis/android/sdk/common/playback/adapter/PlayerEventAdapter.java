package axis.android.sdk.common.playback.adapter;

import axis.android.sdk.common.playback.PlayerEventListener;
import axis.android.sdk.common.playback.model.PlaybackPositionInfo;

/**
 * Every callback does nothing, so subclasses override only the events they handle. A method added
 * to PlayerEventListener needs an empty body here as well, or this class and every subclass fail
 * to compile.
 */
public class PlayerEventAdapter implements PlayerEventListener {
    @Override
    public void playbackCompleted(PlaybackPositionInfo playbackPositionInfo) {
        // to be overriden
    }

    /**
     * countdownRemaining receives the same value the listener calls countdown.
     */
    @Override
    public void playingNext(int countdownRemaining) {
        // to be overriden
    }

    @Override
    public void playbackError(Throwable t) {
        // to be overriden
    }

    /**
     * Receives the listener's userRef argument under a different name.
     */
    @Override
    public void updatePageContext(String pageContext) {
        // to be overriden
    }

    @Override
    public void playbackPlaying(PlaybackPositionInfo playbackPositionInfo) {
        // to be overriden
    }

    @Override
    public void playbackPaused(PlaybackPositionInfo playbackPositionInfo) {
        // to be overriden
    }

    @Override
    public void playbackSeeked(PlaybackPositionInfo playbackPositionInfo) {
        // to be overriden
    }

    /**
     * position and percentage receive the listener's bufferedDuration and bufferedPercentage in
     * that order. Position here is a buffered duration, not a playback position.
     */
    @Override
    public void playbackBuffering(long position, int percentage) {
        // to be overriden
    }

    @Override
    public void playbackProgressed(PlaybackPositionInfo playbackPositionInfo) {
        // to be overriden
    }

    @Override
    public void playbackRestarted() {
        // to be overriden
    }

    @Override
    public void playbackResumed(PlaybackPositionInfo playbackPositionInfo) {
        // to be overriden
    }

    @Override
    public void playbackVideoRequested() {
        // to be overriden
    }

    @Override
    public void playerExitFullScreen(PlaybackPositionInfo playbackPositionInfo) {
        // to be overriden
    }

    @Override
    public void playerEnterFullScreen(PlaybackPositionInfo playbackPositionInfo) {
        // to be overriden
    }

    @Override
    public void playerMute(PlaybackPositionInfo playbackPositionInfo) {
        // to be overriden
    }

    @Override
    public void playerUnmute(PlaybackPositionInfo playbackPositionInfo) {
        // to be overriden
    }
}
