package axis.androidtv.sdk.app.template.pageentry.launcher.viewmodel

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.androidtv.sdk.app.template.page.PageUrls
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate

/**
 * View model of a row of the device's apps (X4 / ATV rows). In a row the list is limited and its
 * last tile opens the apps page; the apps grid shows every app.
 */
class X4ViewModel(
    private val contentActions: ContentActions,
    page: Page,
    pageEntry: PageEntry,
    val listConfigHelper: ListConfigHelper
) : BasePageEntryViewModel(page, pageEntry) {

    /** True for the full apps grid page entry. */
    val isGridAppList: Boolean
        get() = PageEntryTemplate.fromString(template) == PageEntryTemplate.ATV_LAUNCHER_APPS_GRID

    override fun init() {}

    /** The apps come from the device, not from the page entry list, so the row is always shown. */
    override fun isRowEntryValid(): Boolean = true

    fun limitItemCount(): Boolean = !isGridAppList

    fun openAppsPage() {
        contentActions.pageNavigator.changePage(Screen.forPath(PageUrls.PAGE_APPS))
    }
}
