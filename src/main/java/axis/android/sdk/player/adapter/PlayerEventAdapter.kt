/*
 * Gives every PlayerEventListener callback an empty body, so a subclass overrides only the events
 * it needs; it keeps no state and forwards nothing.
 */
package axis.android.sdk.player.adapter

import axis.android.sdk.player.listener.PlayerEventListener

open class PlayerEventAdapter : PlayerEventListener {
    override fun playbackPlaying(
        duration: Long,
        position: Long,
        bufferedPercentage: Int
    ) {
    }

    override fun playbackProgressed(
        duration: Long,
        position: Long,
        bufferedPercentage: Int
    ) {
    }

    override fun playbackCompleted(duration: Long, position: Long, bufferedPercentage: Int) {
    }

    override fun playbackPaused(duration: Long, position: Long, bufferedPercentage: Int) {
    }

    /**
     * Unlike the other position callbacks, buffering receives no duration.
     */
    override fun playbackBuffering(position: Long, bufferedPercentage: Int)
    {
    }

    override fun playbackVideoRequested() {
    }

    override fun playbackResumed(
        duration: Long,
        position: Long,
        bufferedPercentage: Int
    ) {
    }

    override fun playbackSeeked(
        duration: Long,
        position: Long,
        bufferedPercentage: Int
    ) {
    }

    override fun playbackRestarted() {
    }

    override fun playingNext(countdownRemaining: Int) {
    }

    /**
     * Errors are silently dropped unless a subclass overrides this.
     */
    override fun playbackError(t: Throwable) {
    }
}
