/*
 * Callbacks a player raises as playback changes: start, pause, seek, progress, buffering,
 * completion, errors, chain-play countdown, page context, fullscreen and mute. Most pass a
 * PlaybackPositionInfo snapshot. Buffering reports a duration and a percentage instead, and
 * restart and video request carry nothing. PlayerEventAdapter implements every callback with an
 * empty body, so a listener can override only the ones it needs.
 */
package axis.android.sdk.common.playback;

import axis.android.sdk.common.playback.model.PlaybackPositionInfo;

public interface PlayerEventListener {
    //video completed
    void playbackCompleted(PlaybackPositionInfo playbackPositionInfo);

    //when we are playing the next video
    void playingNext(int countdown);

    //video error received
    void playbackError(Throwable t);

    //update page route
    void updatePageContext(String userRef);

    //yield playback position
    void playbackPlaying(PlaybackPositionInfo playbackPositionInfo);

    void playbackPaused(PlaybackPositionInfo playbackPositionInfo);

    void playbackSeeked(PlaybackPositionInfo playbackPositionInfo);

    void playbackBuffering(long bufferedDuration, int bufferedPercentage);

    void playbackProgressed(PlaybackPositionInfo playbackPositionInfo);

    void playbackRestarted();

    void playbackResumed(PlaybackPositionInfo playbackPositionInfo);

    void playbackVideoRequested();

    void playerExitFullScreen(PlaybackPositionInfo playbackPositionInfo);

    void playerEnterFullScreen(PlaybackPositionInfo playbackPositionInfo);

    void playerMute(PlaybackPositionInfo playbackPositionInfo);

    void playerUnmute(PlaybackPositionInfo playbackPositionInfo);

}
