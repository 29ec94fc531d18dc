/*
 * Holds the shared dependencies of CS page entry view models and combines them with per-entry data
 * on each create call. Context, page, entry and the rows LiveData vary per call, while the five
 * injected services are fixed at construction.
 */
package axis.android.sdk.client.ui.pageentry.cs

import android.content.Context

import androidx.lifecycle.MutableLiveData

import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.pageentry.PageRow
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CsPageEntryViewModelFactory @Inject constructor(
        private val contentActions: ContentActions,
        private val listConfigHelperProvider: CsListConfigHelperProvider,
        private val csHeaderHelper: CsHeaderHelper,
        private val pageNavigator: PageNavigator,
        private val analyticsActions: AnalyticsActions) {

    /**
     * Returns a new CsPageEntryViewModel on every call. pageRowsLiveData is passed by reference,
     * so the caller and the view model hold the same LiveData object.
     */
    fun create(context: Context,
               page: Page,
               pageEntry: PageEntry,
               pageRowsLiveData: MutableLiveData<List<PageRow>>): CsPageEntryViewModel {
        return CsPageEntryViewModel(context,
                page,
                pageEntry,
                contentActions,
                pageRowsLiveData,
                listConfigHelperProvider,
                csHeaderHelper,
                pageNavigator,
                analyticsActions)
    }
}
