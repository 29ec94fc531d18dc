package axis.android.sdk.chromecast

import android.widget.ImageView

import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.framework.CastSession

/**
 * Follows the receiver volume of a cast session and shows its level on the volume view.
 */
class CastAudioObserver(private val volumeView: ImageView?) {

    private var castSession: CastSession? = null

    private val castListener = object : Cast.Listener() {
        override fun onVolumeChanged() {
            updateVolumeIcon()
        }
    }

    fun linkToCastSession(castSession: CastSession) {
        reset()
        this.castSession = castSession
        castSession.addCastListener(castListener)
        updateVolumeIcon()
    }

    fun reset() {
        castSession?.removeCastListener(castListener)
        castSession = null
    }

    private fun updateVolumeIcon() {
        // The receiver volume can only be read from a connected session.
        val session = castSession?.takeIf { it.isConnected } ?: return
        val volume = session.volume
        val resId = when {
            session.isMute || volume == 0.0 -> R.drawable.ic_volume_mute
            volume < 1 / 3.0 -> R.drawable.ic_volume_low
            volume < 2 / 3.0 -> R.drawable.ic_volume_mid
            else -> R.drawable.ic_volume_max
        }
        volumeView?.setImageResource(resId)
    }
}
