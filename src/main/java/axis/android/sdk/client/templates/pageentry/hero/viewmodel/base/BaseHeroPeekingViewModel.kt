/*
 * Base for hero list-entry view models. It forwards construction to ListEntryViewModel, with or
 * without a PlaybackHelper, and adds a page margin read from resources plus checks of the entry's
 * template against H_2 and H_6.
 */
package axis.android.sdk.client.templates.pageentry.hero.viewmodel.base

import axis.android.sdk.client.R
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.player.PlaybackHelper
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel
import axis.android.sdk.client.ui.pageentry.PageEntryTemplate
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

abstract class BaseHeroPeekingViewModel: ListEntryViewModel {
    constructor(
            page: Page,
            pageEntry: PageEntry,
            listConfigHelper: ListConfigHelper,
            contentActions: ContentActions,
            playbackHelper: PlaybackHelper): super(page, pageEntry, listConfigHelper, contentActions, playbackHelper)

    constructor(
            page: Page,
            pageEntry: PageEntry,
            listConfigHelper: ListConfigHelper,
            contentActions: ContentActions
    ): super(page, pageEntry, listConfigHelper, contentActions)

    /**
     * Open so subclasses can override it. The default reads h2_page_margin and truncates it to an
     * Int, so 16.8 becomes 16.
     */
    open val pageMargin: Int
        get() = resourceProvider.getDimen(R.dimen.h2_page_margin).toInt()

    val isH2: Boolean
        get() = PageEntryTemplate.H_2.templateValue == pageEntry.template

    /**
     * Protected, unlike isH2, so only subclasses can test for H_6.
     */
    protected val isH6: Boolean
        get() = PageEntryTemplate.H_6.templateValue == pageEntry.template
}
