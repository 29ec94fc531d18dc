/*
 * Records an app-closed analytics event when the user removes the app's task, then stops itself;
 * it is a started-only service, and its injected content actions exist once onCreate has run.
 */
package axis.android.sdk.client.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import axis.android.sdk.analytics.event.AppEvent;
import axis.android.sdk.client.content.ContentActions;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class AppClosedEventService extends Service {

    @Inject
    ContentActions contentActions;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must happen here, before onTaskRemoved reads contentActions.
        AndroidInjection.inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        contentActions.getAnalyticsActions().createAppEvent(AppEvent.Type.APP_CLOSED);
        this.stopSelf();
    }

}
