package axis.android.sdk.client.base.largelist

/**
 * Rebuilds the large list entries when the screen orientation changes, e.g. to regroup rows for
 * another column count.
 */
interface LargeListOrientationHelper {

    fun recalculateOnOrientationChange(entries: List<LargeListEntry>, uiContext: UiContext): List<LargeListEntry>
}
