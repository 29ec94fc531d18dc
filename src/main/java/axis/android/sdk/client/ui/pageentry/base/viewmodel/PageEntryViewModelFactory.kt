/*
 * Chooses a view model for each page entry of one page by that entry's template. The five CS
 * templates go to the CS factory along with the context, page and shared row LiveData. Every other
 * template gets a LegacyPageEntryViewModel built from the page and entry alone.
 */
package axis.android.sdk.client.ui.pageentry.base.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import axis.android.sdk.client.ui.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.pageentry.PageRow
import axis.android.sdk.client.ui.pageentry.cs.CsPageEntryViewModelFactory
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

class PageEntryViewModelFactory(
        private val context: Context,
        private val page: Page,
        private val pageRowsLiveData: MutableLiveData<List<PageRow>>,
        private val csPageEntryViewModelFactory: CsPageEntryViewModelFactory) {

    /**
     * The template string is parsed on each call, so an unrecognised template takes the legacy
     * branch.
     */
    fun createViewModel(pageEntry: PageEntry): NewPageEntryViewModel {
        return when (PageEntryTemplate.fromString(pageEntry.template)) {
            PageEntryTemplate.CS_1,
            PageEntryTemplate.CS_2,
            PageEntryTemplate.CS_3,
            PageEntryTemplate.CS_4,
            PageEntryTemplate.CS_5 -> csPageEntryViewModelFactory.create(context, this.page, pageEntry, pageRowsLiveData)
            else -> LegacyPageEntryViewModel(page, pageEntry)
        }
    }
}
