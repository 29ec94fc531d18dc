package axis.android.sdk.dr.dialog

/**
 * Result of the DR Syn dialog: the user chose to switch DR Syn (onSelect) or closed the dialog
 * (onDismiss).
 */
interface DrSynDialogListener {

    fun onDismiss()

    fun onSelect()
}
