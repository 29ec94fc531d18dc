/*
 * Sends page-view and event tracking calls to the Ensighten SDK without blocking the caller, by
 * launching a coroutine in the supplied scope for each call. Both public entry points pack the
 * event name and context data into an array and differ only in the action string they pass. The
 * coroutine logs the event, then calls Ensighten.evaluateEvent with this object, the action name
 * and that array.
 */
package axis.android.sdk.client.analytics;

import axis.android.sdk.common.log.AxisLogger;

import com.ensighten.Ensighten;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONObject;

/**
 * A helper class that wrap the logic for sending a ensighten data layer track (TrackPageView/ TrackEvent)
 */
public class EnsightenDataLayer {

    /**
     * Tag used for the debug log line written before each dispatch.
     */
    private static final String TAG = "EnsightenData";
    private static final String TRACK_PAGE_VIEW = "trackPageView";
    private static final String TRACK_EVENT = "trackEvent";

    /**
     * All tracking coroutines run in this scope, so cancelling it stops any dispatch that has not
     * run yet.
     */
    private final CoroutineScope scope;

    public EnsightenDataLayer(CoroutineScope scope) {
        this.scope = scope;
    }

    void trackPageView(String eventName,
            JSONObject contextData) {
        // The array order (name first, then data) is what the log line's params[0] and params[1]
        // rely on.
        asyncTrackTask(TRACK_PAGE_VIEW, new Object[]{eventName, contextData});
    }

    void trackEvent(String eventName,
            JSONObject contextData) {
        asyncTrackTask(TRACK_EVENT, new Object[]{eventName, contextData});
    }

    private void asyncTrackTask(String action,
            Object params[]) {
        BuildersKt
                .launch(scope, scope.getCoroutineContext(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
                    AxisLogger.instance().d(TAG,
                            "[DEBUG]" + "  [trackEvent " + params[0] + "] [data] [" + params[1] + "]");
                    // The action string is either trackPageView or trackEvent, passed together
                    // with the two-element argument array.
                    Ensighten.evaluateEvent(EnsightenDataLayer.this, action, params);
                    return Unit.INSTANCE;
                });
    }

}
