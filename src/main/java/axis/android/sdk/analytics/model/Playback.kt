/*
 * Mutable holder for playback analytics values; every field is nullable, with empty or zero
 * defaults and no next item.
 */
package axis.android.sdk.analytics.model

data class Playback(
    var path: String? = "",
    var waitTime: Int? = 0,
    var bitRate: Int? = 0,
    var duration: Int? = 0,
    var seconds: Int? = 0,
    var minutes: Int? = 0,
    var percent: Int? = 0,
    var countDown: Int? = 0,
    var item: NextPlaybackItem? = null
)
