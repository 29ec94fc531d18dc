package axis.android.sdk.client.base.largelist

/**
 * Screen state that the large list layout depends on.
 */
data class UiContext(val isPortrait: Boolean)
