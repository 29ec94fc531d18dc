package axis.androidtv.sdk.app.template.page.launcher

import android.view.View

import androidx.lifecycle.ViewModelProvider

import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.template.page.CategoryFragment
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate

import javax.inject.Inject
import javax.inject.Named

/**
 * The launcher's home page while the device is offline: the page is not asked of the service but
 * made on the device by the static page view model (the one cached for the path, else an empty
 * one). Above its rows it tells the user that there is no connection; below, it adds the grid of
 * the device's apps when the page has no apps row, so apps can still be started (ENTER on a tile).
 */
class OfflineFragment : CategoryFragment() {

    @Inject
    @Named("StaticPageViewModel")
    lateinit var staticViewModelFactory: ViewModelProvider.Factory

    override fun getLayoutId(): Int = R.layout.fragment_offline

    override fun bindViews(root: View) {
        listView = root.findViewById(R.id.rv_list)
        progressBar = root.findViewById(R.id.pb_page_load)
    }

    /**
     * The static page view model; its factory hands it out as a page view model too.
     */
    override fun providePageViewModel(): PageViewModel =
            ViewModelProvider(this, staticViewModelFactory).get(PageViewModel::class.java)

    override fun populate() {
        if (pageViewModel.getState() == PageViewModel.State.PAGE_LOADED) {
            pageViewModel.page?.let { addAppsRow(it) }
        }
        super.populate()
    }

    private fun addAppsRow(page: Page) {
        val entries = page.entries ?: mutableListOf<PageEntry>().also { page.entries = it }
        val hasAppsRow = entries.any {
            when (PageEntryTemplate.fromString(it.template)) {
                PageEntryTemplate.ATV_LAUNCHER_APPS_GRID, PageEntryTemplate.ATV1, PageEntryTemplate.ATV2 -> true
                else -> false
            }
        }
        if (!hasAppsRow) {
            // Without an id the row's view model is kept under its template.
            entries.add(PageEntry().apply { template = PageEntryTemplate.ATV_LAUNCHER_APPS_GRID.toString() })
        }
    }
}
