package axis.android.sdk.chromecast.extensions

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.media.RemoteMediaClient

object ChromecastUtils {

    /**
     * Linear channels are loaded as live streams (see MediaInfoBuilder.buildLinearMediaMeta); a
     * missing client or media counts as not linear.
     */
    @JvmStatic
    fun isLinearStream(remoteMediaClient: RemoteMediaClient?): Boolean {
        return remoteMediaClient?.mediaInfo?.streamType == MediaInfo.STREAM_TYPE_LIVE
    }
}
