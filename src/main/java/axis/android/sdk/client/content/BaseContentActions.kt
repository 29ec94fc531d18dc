package axis.android.sdk.client.content

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.base.BaseActions
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.service.api.ContentApi

/**
 * Base of the content actions: one ContentApi service per instance and the session the requests
 * read their language and location from.
 */
abstract class BaseContentActions(apiHandler: ApiHandler,
                                  @JvmField protected val sessionManager: SessionManager,
                                  analyticsActions: AnalyticsActions) : BaseActions(analyticsActions) {

    @JvmField
    protected val contentApi: ContentApi = apiHandler.createService(ContentApi::class.java)
}
