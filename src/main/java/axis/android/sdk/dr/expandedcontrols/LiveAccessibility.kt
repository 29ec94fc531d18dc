package axis.android.sdk.dr.expandedcontrols

/**
 * What the live stream being cast offers: subtitles and a DR Syn variant.
 */
data class LiveAccessibility(val hasSubtitles: Boolean, val hasDrSyn: Boolean)
