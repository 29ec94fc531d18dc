/*
 * Creates carousel page views through the injected factory and passes each view to listManager to
 * be filled with its item. Page positions are turned into item positions by the base class, so
 * infinite scroll reuses the same items.
 */
package axis.android.sdk.client.ui.pageentry.hero

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import axis.android.sdk.client.content.listentry.ListItemSummaryManager
import axis.android.sdk.client.ui.pageentry.PageEntryTemplate

internal class HeroCarouselViewsAdapter(listManager: ListItemSummaryManager, isInfiniteScrollEnable: Boolean,
                                        private val entryTemplate: PageEntryTemplate,
                                        private val carouselViewFactory: HeroCarouselViewFactory,
                                        private val lifecycle: Lifecycle)
    : BaseHeroCarouselViewsAdapter(listManager, isInfiniteScrollEnable) {

    /**
     * The factory and requestAt both get the wrapped item index, not the raw page index. The view
     * itself is returned as the page key, which is what isViewFromObject compares.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val contentActions = listManager.contentActions!!
        val listItemConfigHelper = listManager.listItemConfigHelper!!
        val view = carouselViewFactory.getView(context, contentActions,
                entryTemplate, listItemConfigHelper, getItemPosition(position), lifecycle)
        listManager.requestAt(getItemPosition(position), view)
        container.addView(view)
        return view
    }

    /**
     * Replaces the base class's empty destroyItem, so pages that scroll out of range leave the
     * container.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
}
