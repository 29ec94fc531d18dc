/*
 * Creates STV2 paging helpers, one per entry and page, all sharing the list actions and sports
 * event mapper this factory was injected with; because of @Singleton, the binding component keeps
 * one factory.
 */
package axis.android.sdk.client.base.largelist.entrymapping.paging

import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsEventMapper
import axis.android.sdk.client.content.listentry.ListActions
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class STV2PagingHelperFactory @Inject constructor(
        private val listActions: ListActions,
        private val eventMapper: SportsEventMapper) {

    fun create(entry: PageEntry, page: Page): STV2PagingHelper {
        return STV2PagingHelper(listActions, entry, page, eventMapper)
    }
}
