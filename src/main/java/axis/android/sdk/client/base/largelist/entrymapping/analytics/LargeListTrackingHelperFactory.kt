/*
 * Hands each new LargeListTrackingHelper the one AnalyticsActions this factory holds, along with
 * the list's page, which may be null, and its adapter.
 */
package axis.android.sdk.client.base.largelist.entrymapping.analytics

import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.base.largelist.LargeListAdapter
import axis.android.sdk.service.model.Page

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LargeListTrackingHelperFactory @Inject constructor(private val analyticsActions: AnalyticsActions) {

    fun create(page: Page?, adapter: LargeListAdapter): LargeListTrackingHelper {
        return LargeListTrackingHelper(analyticsActions, page, adapter)
    }
}
