package axis.android.sdk.client.ui.pageentry.linear

import axis.android.sdk.client.ui.pageentry.linear.item.viewholder.BaseLinearItemSummaryViewHolder

/**
 * What a linear row needs from the screen that hosts it.
 */
interface LinearContext {

    /**
     * Scrolls the row back to its first tile.
     *
     * @return true when the row was scrolled, false when it already showed the first tile
     */
    fun scrollToTopIfNecessary(): Boolean

    /**
     * Lets the host set up a newly created tile holder (focus handling, sizes, ...).
     */
    fun setupItemViewHolder(viewHolder: BaseLinearItemSummaryViewHolder)
}
