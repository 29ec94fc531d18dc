package axis.android.sdk.chromecast

import android.app.Activity
import android.widget.SeekBar

import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController

/**
 * UI media controller of the expanded controller. A linear [CastSeekBar] is left unbound: its
 * progress follows the programme schedule, not the stream position.
 */
class CustomUIMediaController(activity: Activity) : UIMediaController(activity) {

    override fun bindSeekBar(seekBar: SeekBar) {
        if (seekBar is CastSeekBar && seekBar.isLinear()) {
            return
        }
        super.bindSeekBar(seekBar)
    }
}
