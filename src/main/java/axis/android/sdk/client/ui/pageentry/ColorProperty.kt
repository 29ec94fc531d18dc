package axis.android.sdk.client.ui.pageentry

/**
 * A colour set on a page entry: the colour string as sent (e.g. "#FF0000") and its opacity in
 * percent (0 to 100).
 */
data class ColorProperty(var color: String?, val opacity: Double)
