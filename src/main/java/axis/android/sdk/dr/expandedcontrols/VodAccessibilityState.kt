package axis.android.sdk.dr.expandedcontrols

import axis.android.sdk.service.model.MediaFile

/**
 * Outcome of the VOD accessibility check of the expanded cast controls: the item's media files,
 * one per accessibility variant.
 */
sealed class VodAccessibilityState {

    object Initial : VodAccessibilityState()

    data class Result(val mediaFiles: List<MediaFile>) : VodAccessibilityState()

    data class Error(val message: String?) : VodAccessibilityState()
}
