/*
 * Contract for building a HeroCarouselView from a context, a page entry template, list item
 * configuration and the item's position.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.view

import android.content.Context

import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.ui.pageentry.hero.HeroCarouselView
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate

interface HeroCarouselViewFactory {

    /**
     * Implementations pick the view type from entryTemplate.
     */
    fun getView(
            context: Context,
            entryTemplate: PageEntryTemplate,
            listItemConfigHelper: ListItemConfigHelper,
            itemPosition: Int
    ): HeroCarouselView
}
