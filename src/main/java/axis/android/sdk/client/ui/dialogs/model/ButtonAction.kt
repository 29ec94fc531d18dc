package axis.android.sdk.client.ui.dialogs.model

/**
 * The dialog button the user pressed.
 */
enum class ButtonAction {
    POSITIVE,
    NEGATIVE,
    NEUTRAL
}
