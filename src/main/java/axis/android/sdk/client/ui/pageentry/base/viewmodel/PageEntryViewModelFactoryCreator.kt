/*
 * Keeps the injected CS view model factory as a singleton and builds a PageEntryViewModelFactory
 * for each page, bound to that page's context and row LiveData.
 */
package axis.android.sdk.client.ui.pageentry.base.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import axis.android.sdk.client.ui.pageentry.PageRow
import axis.android.sdk.client.ui.pageentry.cs.CsPageEntryViewModelFactory
import axis.android.sdk.service.model.Page

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PageEntryViewModelFactoryCreator @Inject constructor(private val csPageEntryViewModelFactory: CsPageEntryViewModelFactory) {

    /**
     * Each call returns a new factory, and the CS factory is the only object the factories share.
     */
    fun create(context: Context, page: Page, pageRowsLiveData: MutableLiveData<List<PageRow>>): PageEntryViewModelFactory {
        return PageEntryViewModelFactory(context,
                page,
                pageRowsLiveData,
                csPageEntryViewModelFactory)
    }
}
