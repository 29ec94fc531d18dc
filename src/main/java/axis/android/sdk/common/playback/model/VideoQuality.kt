/*
 * Two download quality levels keyed by their display string. toString returns that string, and
 * fromString maps it back case-sensitively, so "high" gives null.
 */
package axis.android.sdk.common.playback.model

import kotlin.jvm.JvmStatic

enum class VideoQuality constructor(val downloadQuality: String) {

    STANDARD("Standard"),
    HIGH("High");

    override fun toString(): String {
        return downloadQuality
    }

    companion object {

        @JvmStatic
        fun fromString(qualityValue: String): VideoQuality? {
            for (quality in values()) {
                if (quality.downloadQuality == qualityValue) {
                    return quality
                }
            }
            return null
        }
    }
}
