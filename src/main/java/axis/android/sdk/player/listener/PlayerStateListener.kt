package axis.android.sdk.player.listener

import com.google.android.exoplayer2.ExoPlaybackException

/**
 * Receives player state changes and playback failures; playbackState carries the player's state
 * constant.
 */
interface PlayerStateListener {
    /**
     * Called when the player state changes.
     *
     * @param playWhenReady when true, playback is playing or will be played as soon as buffering
     * is complete; when false, playback is paused.
     * @param playbackState the current playback state of the player.
     */
    fun playerStateChanged(playWhenReady: Boolean, playbackState: Int)

    /**
     * This method is called with the specified exception or error when exoPlayer can't play the stream
     */
    fun playerError(error: ExoPlaybackException)
}
