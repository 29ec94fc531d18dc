/*
 * Routes a failed call's Throwable to a ResponseListener, preferring the parsed error fields when
 * NetworkUtils can extract them, and can also record an analytics error event.
 */
package axis.android.sdk.client.base.network;

import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.base.network.util.NetworkUtils;
import axis.android.sdk.common.network.HttpResponseCode;
import axis.android.sdk.common.objects.Tuple3;

/**
 * Unified class to wrap response error handling
 */
public class ResponseWrapper {

    private final ResponseListener responseListener;
    private final AnalyticsActions analyticsActions;

    public ResponseWrapper(ResponseListener responseListener, AnalyticsActions analyticsActions) {
        this.responseListener = responseListener;
        this.analyticsActions = analyticsActions;
    }

    public void handleError(Throwable throwable) {

        // A null result means no parsed error was found, so the raw throwable goes to the
        // single-argument onError instead.
        Tuple3<String, Integer, HttpResponseCode> errorObject = NetworkUtils.getErrorResponse(throwable);

        if (errorObject != null) {
            responseListener.onError(errorObject.getItem1(), errorObject.getItem2(), errorObject.getItem3());
        } else {
            responseListener.onError(throwable);
        }
    }

    public void handleError(Throwable throwable , AnalyticsUiModel errorEvent) {
        // The listener is told first. A null errorEvent is then replaced by a new
        // AnalyticsUiModel, so an analytics event carrying the throwable is still created.
        handleError(throwable);
        errorEvent = errorEvent == null ? new AnalyticsUiModel() : errorEvent;
        analyticsActions.createErrorEvent(errorEvent.throwable(throwable));
    }
}
