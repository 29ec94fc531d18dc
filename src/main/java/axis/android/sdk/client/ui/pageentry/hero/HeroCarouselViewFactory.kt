package axis.android.sdk.client.ui.pageentry.hero

import android.content.Context

import androidx.lifecycle.Lifecycle

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.ui.pageentry.PageEntryTemplate

/**
 * Interface for hero carousel view factory implementation
 */
internal interface HeroCarouselViewFactory {
    /**
     * Return configured  [HeroCarouselView] for hero carousel entry template
     *
     * @param context - activity context
     * @param contentActions
     * @param entryTemplate - current template config
     * @param listItemConfigHelper
     * @param adapterPosition - current ViewPager view position
     * @param lifecycle - lifecycle of parent [androidx.fragment.app.Fragment] or [androidx.appcompat.app.AppCompatActivity]
     * @return configured instance of [HeroCarouselView].
     */
    fun getView(context: Context,
                contentActions: ContentActions,
                entryTemplate: PageEntryTemplate,
                listItemConfigHelper: ListItemConfigHelper,
                adapterPosition: Int,
                lifecycle: Lifecycle): HeroCarouselView
}
