/*
 * Creates an ST3 paging helper for one page entry at a time. Each helper gets the same five
 * injected collaborators plus the entry, page and UI context of that call. Because of @Singleton,
 * the component that binds this factory keeps one instance of it.
 */
package axis.android.sdk.client.base.largelist.entrymapping.paging

import android.content.Context

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.profile.ProfileActions
import axis.android.sdk.client.base.largelist.UiContext
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsEventMapper
import axis.android.sdk.client.content.listentry.ListActions
import axis.android.sdk.common.di.qualifiers.ForApplication
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ST3PagingHelperFactory @Inject constructor(
        private val profileActions: ProfileActions,
        private val sessionManager: SessionManager,
        private val listActions: ListActions,
        @ForApplication private val context: Context,
        private val eventMapper: SportsEventMapper) {

    /**
     * Only entry, page and uiContext change from call to call. The arguments are reordered to
     * match ST3PagingHelper's constructor, which takes context and uiContext after page and the
     * profile and session objects last.
     */
    fun create(entry: PageEntry, page: Page, uiContext: UiContext): ST3PagingHelper {
        return ST3PagingHelper(listActions, entry, page, context, uiContext, eventMapper, profileActions, sessionManager)
    }
}
