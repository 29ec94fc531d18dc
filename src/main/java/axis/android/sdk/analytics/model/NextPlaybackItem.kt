package axis.android.sdk.analytics.model

/**
 * The item that chain play moves on to, as reported in the playback detail. All fields are
 * nullable and default to null.
 */
data class NextPlaybackItem(
    var id: String? = null,
    var type: String? = null,
    var title: String? = null,
    var contextualTitle: String? = null,
    var shortDescription: String? = null,
    var tagline: String? = null,
    var path: String? = null,
    var watchPath: String? = null,
    var scopes: List<String>? = null,
    var releaseYear: Int? = null,
    var episodeCount: Int? = null
)
