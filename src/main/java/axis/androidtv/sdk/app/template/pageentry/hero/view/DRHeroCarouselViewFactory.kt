/*
 * Chooses the hero carousel view for a page entry template: H1, H2 and H6 share one view, H5 gets
 * another, and anything else is rejected. Constructor settings are fixed per factory and passed
 * into every view it builds.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.view

import android.content.Context

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.ui.pageentry.hero.HeroCarouselView
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate

/**
 * JvmOverloads lets Java callers omit the trailing arguments, getting isFullScreen false and the
 * image-with-metadata H5 mode.
 */
class DRHeroCarouselViewFactory @JvmOverloads constructor(
    private val contentActions: ContentActions,
    private val isFullScreen: Boolean = false,
    private val h5DisplayMode: H5View.H5DisplayMode = H5View.H5DisplayMode.IMAGE_WITH_METADATA
) : HeroCarouselViewFactory {

    override fun getView(
        context: Context,
        entryTemplate: PageEntryTemplate,
        listItemConfigHelper: ListItemConfigHelper,
        itemPosition: Int
    ): HeroCarouselView = when (entryTemplate) {
        // Only this branch receives contentActions, isFullScreen and the item position; H5 views
        // never see them.
        PageEntryTemplate.H1, PageEntryTemplate.H2, PageEntryTemplate.H6 -> H1View(
            context,
            listItemConfigHelper,
            isFullScreen,
            contentActions,
            itemPosition
        ) as HeroCarouselView
        // Any template not matched here throws IllegalStateException, so new templates need a
        // branch added.
        PageEntryTemplate.H5 -> H5View(context, listItemConfigHelper, h5DisplayMode) as HeroCarouselView
        else -> throw IllegalStateException("Unknown entry type: $entryTemplate")
    }
}
