/*
 * Maps ViewPager page indexes onto list item indexes. When infinite scroll is enabled and there
 * are more than MIN_PAGE_LIMIT_FOR_INFINITE_SCROLL items, it reports coefficient times the item
 * count as pages and wraps each page back to an item with modulo. Otherwise pages and items match
 * one to one.
 */
package axis.android.sdk.client.ui.pageentry.hero

import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import axis.android.sdk.client.content.listentry.ListItemSummaryManager

internal abstract class BaseHeroCarouselViewsAdapter(protected val listManager: ListItemSummaryManager, private val isInfiniteScrollEnable: Boolean)
    : PagerAdapter() {
    companion object {
        private const val MIN_PAGE_LIMIT_FOR_INFINITE_SCROLL = 3
        protected const val coefficient = 21
    }

    private val itemsCount: Int? = listManager.getTotalItemsCount()

    open fun isInfiniteScroll(): Boolean {
        return isInfiniteScrollEnable && itemsCount!! > MIN_PAGE_LIMIT_FOR_INFINITE_SCROLL
    }

    /**
     * For example, with 5 items the start page is 5 * (21 / 2) = 50, which maps to item 0. There
     * are free pages on both sides.
     */
    fun getDefaultPosition(): Int {
        return if (isInfiniteScroll()) itemsCount!! * (coefficient / 2) else 0
    }

    protected fun getItemPosition(position: Int): Int {
        return when {
            isInfiniteScroll() -> getCalculatedPagePosition(position)
            else -> position
        }
    }

    override fun getCount(): Int {
        return when {
            isInfiniteScroll() -> calculatePageCount()
            else -> itemsCount!!
        }
    }

    open fun calculatePageCount(): Int {
        return (itemsCount!! * coefficient).coerceAtMost(Integer.MAX_VALUE)
    }

    fun getCalculatedPagePosition(position: Int): Int {
        return position % itemsCount!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    }
}
