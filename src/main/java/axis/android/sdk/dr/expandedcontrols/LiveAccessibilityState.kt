package axis.android.sdk.dr.expandedcontrols

/**
 * Outcome of the live accessibility check of the expanded cast controls.
 */
sealed class LiveAccessibilityState {

    object Initial : LiveAccessibilityState()

    data class Result(val hasSubtitles: Boolean, val hasDrSyn: Boolean) : LiveAccessibilityState()

    data class Error(val message: String?) : LiveAccessibilityState()
}
