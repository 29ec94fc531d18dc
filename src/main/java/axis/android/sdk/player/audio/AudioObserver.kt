/*
 * Keeps an optional volume icon in step with the music stream and offers mute and volume-step
 * controls through AudioManager. linkToSoundMediaChannel sets media audio attributes on the player
 * and draws the icon once. It then registers a ContentObserver on system settings so later changes
 * redraw the icon, and reset with a non-null context unregisters it. setMuted, increaseVolume and
 * decreaseVolume change STREAM_MUSIC with the system volume UI shown, while the icon reads the
 * stream that the player's audio usage maps to.
 */
package axis.android.sdk.player.audio

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.media.AudioManager.STREAM_MUSIC
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.widget.ImageView

import axis.android.sdk.player.R

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.util.Util

class AudioObserver(
    private val audioManager: AudioManager,
    private val volumeView: ImageView?
) {
    private var soundObserver: ContentObserver? = null

    init {
        // ADJUST_SAME leaves the level unchanged, so a tap only brings up the system volume panel.
        volumeView?.setOnClickListener {
            audioManager.adjustStreamVolume(
                AudioManager.STREAM_MUSIC,
                AudioManager.ADJUST_SAME,
                AudioManager.FLAG_SHOW_UI
            )
        }
    }

    fun linkToSoundMediaChannel(context: Context, player: SimpleExoPlayer) {

        // Passing false means the player does not handle audio focus itself.
        player.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(C.CONTENT_TYPE_MOVIE)
                .setUsage(C.USAGE_MEDIA)
                .build(), false
        )

        updateVolume(player)

        // The no-argument Handler binds to the calling thread's looper, so this must be called on
        // a thread that has one.
        soundObserver = object : ContentObserver(Handler()) {
            override fun onChange(selfChange: Boolean) {
                super.onChange(selfChange)
                updateVolume(player)
            }
        }.also {
            // Because descendants are included, any change under Settings.System triggers a
            // redraw, not only volume changes.
            context.contentResolver
                .registerContentObserver(
                    Settings.System.CONTENT_URI,
                    true,
                    it
                )
        }
    }

    fun reset(context: Context?) {
        // With a null context the observer stays registered and the field is kept, so a later call
        // that has a context can still remove it.
        soundObserver?.takeIf { context != null }?.also {
            context!!.contentResolver.unregisterContentObserver(it)
            soundObserver = null
        }
    }

    fun setMuted(player: SimpleExoPlayer) {
        toggleMuteStream()
        updateVolume(player)
    }

    fun isMuted(): Boolean = audioManager.getStreamVolume(STREAM_MUSIC) == 0

    fun increaseVolume() {
        adjustVolume(AudioManager.ADJUST_RAISE)
    }

    fun decreaseVolume() {
        adjustVolume(AudioManager.ADJUST_LOWER)
    }

    private fun toggleMuteStream() {
        // API 22 and below toggle with setStreamMute; newer versions use ADJUST_MUTE or
        // ADJUST_UNMUTE.
        when (Build.VERSION.SDK_INT) {
            in (Int.MIN_VALUE..22) -> audioManager.setStreamMute(STREAM_MUSIC, !isMuted())
            else -> adjustVolume(if (isMuted()) AudioManager.ADJUST_UNMUTE else AudioManager.ADJUST_MUTE)
        }
    }

    private fun adjustVolume(direction: Int) {
        audioManager.adjustStreamVolume(
            STREAM_MUSIC,
            direction,
            AudioManager.FLAG_SHOW_UI or AudioManager.FLAG_PLAY_SOUND
        )

        // Unmuting a stream that stays silent sets a low audible volume
        if (direction == AudioManager.ADJUST_UNMUTE && isMuted()) {
            // Volume 3 is set with no flags, so no extra UI or sound accompanies it.
            audioManager.setStreamVolume(
                STREAM_MUSIC,
                3,
                0
            )
        }
    }

    private fun updateVolume(player: SimpleExoPlayer) {
        val stream = Util.getStreamTypeForAudioUsage(player.audioAttributes.usage)
        val streamMaxVolume = audioManager.getStreamMaxVolume(stream)
        updateVolumeIcon(
            audioManager.getStreamVolume(stream),
            streamMaxVolume
        )
    }

    private fun updateVolumeIcon(streamVolume: Int, streamMaxVolume: Int) {
        volumeView?.also {
            val resId = when {
                streamVolume == 0 -> R.drawable.ic_volume_mute
                // Float thirds, for example with a maximum of 15: thresholds 5 and 10 give low for
                // 1 to 4, mid for 5 to 9 and max for 10 to 15.
                streamVolume < streamMaxVolume / 3f -> R.drawable.ic_volume_low
                streamVolume < (streamMaxVolume / 3f) * 2 -> R.drawable.ic_volume_mid
                else -> R.drawable.ic_volume_max
            }
            it.setImageResource(resId)
        }
    }
}
