/*
 * Runs as a WorkManager job that refreshes the programs shown in the TV menu channel.
 * scheduleSyncingChannel enqueues the job every 15 minutes while a network connection exists. On
 * each run, createWork first fills the channelsUpdater field from the application's component,
 * then returns the Single from MenuChannelsUpdater.init, whose result becomes the run's result.
 */
package axis.androidtv.sdk.app.template.pageentry.channel.menu;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.RxWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import axis.androidtv.sdk.app.MainApplication;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Implementation of periodical data sync with server to update EPG that is shown in TV menu
 */
public class RxChannelsSyncWorker extends RxWorker {

    private static final String TAG = "RxChannelsSyncWorker";
    private static final int REFRESH_INTERVAL_MIN = 15;

    @Inject
    MenuChannelsUpdater channelsUpdater;

    public RxChannelsSyncWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public Single<Result> createWork() {
        ((MainApplication) getApplicationContext()).getMainComponent().inject(this);
        // Injection must come first, because the worker is built through the two-argument
        // constructor and channelsUpdater is only set by the inject call above.
        return channelsUpdater.init();
    }

    public static void scheduleSyncingChannel() {
        PeriodicWorkRequest periodicSyncDataWork =
                new PeriodicWorkRequest.Builder(RxChannelsSyncWorker.class, REFRESH_INTERVAL_MIN, TimeUnit.MINUTES)
                        .addTag(TAG)
                        .setConstraints(new Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build())
                        .setBackoffCriteria(
                                BackoffPolicy.LINEAR,
                                PeriodicWorkRequest.MIN_BACKOFF_MILLIS,
                                TimeUnit.MILLISECONDS)
                        .build();
        // REPLACE under the fixed tag means repeated calls keep one scheduled sync, with the
        // newest request replacing any earlier one. Failed runs are retried with a linear backoff
        // that starts from the minimum allowed delay.
        WorkManager.getInstance().enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.REPLACE, periodicSyncDataWork);
    }
}
