/*
 * Chooses volume icons and descriptions by which third of the maximum the current volume falls in,
 * and builds android.resource URIs that point at raw resources.
 */
package axis.android.sdk.uicomponents

import android.content.ContentResolver
import android.net.Uri

import kotlin.jvm.JvmStatic

object ResUtils {
    @JvmStatic
    fun getVolumeImageId(streamVolume: Int, streamMaxVolume: Int): Int {
        return when {
            streamVolume == 0 -> R.drawable.ic_volume_mute
            // Float division avoids integer truncation. With a maximum of 15, volume 4 is low
            // (below 5), 9 is mid (below 10), and 10 or more is max.
            streamVolume < streamMaxVolume.toFloat() / 3 -> R.drawable.ic_volume_low
            streamVolume < 2 * streamMaxVolume.toFloat() / 3 -> R.drawable.ic_volume_mid
            else -> R.drawable.ic_volume_max
        }
    }

    @JvmStatic
    fun getVolumeDescStringId(streamVolume: Int, streamMaxVolume: Int): Int {
        return when {
            streamVolume == 0 -> R.string.player_volume_muted_description
            // Uses the same thresholds as getVolumeImageId, so the icon and its description always
            // agree.
            streamVolume < streamMaxVolume.toFloat() / 3 -> R.string.player_volume_low_description
            streamVolume < 2 * streamMaxVolume.toFloat() / 3 -> R.string.player_volume_med_description
            else -> R.string.player_volume_max_description
        }
    }

    @JvmStatic
    fun getUriFromRawResource(packageName: String, resId: Int): Uri {
        // Uses the package name as the host and the numeric resource id as the path.
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + packageName + "/" + resId)
    }
}
