/*
 * Gives action classes one shared path for sending caught errors to analytics.
 */
package axis.android.sdk.client.base

import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsUiModel

open class BaseActions(private val analyticsActions: AnalyticsActions) {

    protected fun onError(throwable: Throwable, analyticsUiModel: AnalyticsUiModel?) {
        // Without a caller model, a fresh AnalyticsUiModel carries the throwable, so the error
        // event is still sent.
        analyticsActions.createErrorEvent(analyticsUiModel?.throwable(throwable) ?: (AnalyticsUiModel().throwable(throwable)))
    }
}
