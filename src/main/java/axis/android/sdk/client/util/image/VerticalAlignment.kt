package axis.android.sdk.client.util.image

/**
 * Values include the single quotes, like HorizontalAlignment's.
 */
enum class VerticalAlignment(val value: String) {
    TOP("'top'"),
    CENTER("'center'"),
    BOTTOM("'bottom'")
}
