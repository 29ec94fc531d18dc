/*
 * Callback contract for playback lifecycle events. Most callbacks report the content position, ad
 * position and current period; buffering omits the ad position, playingNext gives only a media
 * index, and the restart, video-request and error callbacks carry no positions.
 */
package axis.android.sdk.player.listener;

public interface PlayerEventListener {

    void playingNext(int currentMediaIndex);

    void playbackSeeked(long contentPosition, long adPosition, int currentPeriod);

    void playbackRestarted();

    void playbackVideoRequested();

    void playbackCompleted(long contentPosition, long adPosition, int currentPeriod);

    void playbackError(Throwable message);

    void playbackPlaying(long contentPosition, long adPosition, int currentPeriod);

    void playbackResumed(long contentPosition, long adPosition, int currentPeriod);

    void playbackPaused(long contentPosition, long adPosition, int currentPeriod);

    void playbackBuffering(long contentPosition, int currentPeriod);

    void playbackProgressed(long contentPosition, long adPosition, int currentPeriod);
}
