package axis.android.sdk.dr.shared.ui.listener

/**
 * Provides the currently selected navigation position.
 */
interface NavigationSelectionListener {
    /**
     * This interface reserves no value for "nothing selected"; implementations define the range.
     */
    fun getSelectedNavPosition(): Int
}
