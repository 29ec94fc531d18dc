// Stands in for Youbora's (NPAW) com.npaw.youbora.lib6.exoplayer2.Exoplayer2Adapter, which is not served by Maven Central: watches an ExoPlayer and records the playback events it would report.
package com.npaw.youbora.lib6.exoplayer2

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

class Exoplayer2Adapter(val player: ExoPlayer) {

    private val recordedEvents = mutableListOf<String>()

    /** The events seen so far, oldest first: "buffer", "start", "pause", "resume", "stop", "error: ...". */
    val events: List<String>
        get() = synchronized(recordedEvents) { recordedEvents.toList() }

    private var started = false

    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            when (state) {
                Player.STATE_BUFFERING -> record("buffer")
                Player.STATE_ENDED -> stop()
                else -> Unit
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            when {
                isPlaying && !started -> { started = true; record("start") }
                isPlaying -> record("resume")
                started && player.playbackState == Player.STATE_READY -> record("pause")
            }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            record("error: ${error.message}")
        }
    }

    init {
        player.addListener(listener)
    }

    private fun stop() {
        if (started) {
            started = false
            record("stop")
        }
    }

    private fun record(event: String) {
        synchronized(recordedEvents) { recordedEvents.add(event) }
    }
}
