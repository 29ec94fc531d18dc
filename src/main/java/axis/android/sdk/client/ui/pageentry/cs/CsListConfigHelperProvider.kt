package axis.android.sdk.client.ui.pageentry.cs

import android.content.Context

import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.PageEntry

/**
 * Builds the list configuration (grid size, item width, item click) of a CS entry for the current
 * screen.
 */
interface CsListConfigHelperProvider {

    fun create(context: Context, pageEntry: PageEntry, itemClickListener: Action1<ItemSummary>): ListConfigHelper
}
