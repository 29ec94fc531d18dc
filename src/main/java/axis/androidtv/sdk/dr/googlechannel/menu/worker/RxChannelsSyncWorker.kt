package axis.androidtv.sdk.dr.googlechannel.menu.worker

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.WorkerParameters

import axis.androidtv.sdk.dr.googlechannel.menu.ChannelCurrentScheduleManager

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Single

import java.util.concurrent.TimeUnit

/**
 * Periodic sync with the server that keeps the current programs on the TV home-screen channel up
 * to date. WorkManager builds it through [RxWorkerFactory].
 */
class RxChannelsSyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val channelCurrentScheduleManager: ChannelCurrentScheduleManager
) : RxWorker(appContext, workerParams) {

    override fun createWork(): Single<Result> =
        channelCurrentScheduleManager.syncCurrentSchedules(applicationContext)

    @AssistedFactory
    interface Factory {
        fun create(appContext: Context, workerParams: WorkerParameters): RxChannelsSyncWorker
    }

    companion object {
        private const val TAG = "RxChannelsSyncWorker"
        private const val REFRESH_INTERVAL_MIN = 15L

        /**
         * Runs every 15 minutes (WorkManager's minimum) while a network is connected, retrying
         * with linear backoff. REPLACE swaps any work queued under this name for the new request.
         */
        @JvmStatic
        fun scheduleSyncingChannel(context: Context) {
            val periodicSyncDataWork =
                PeriodicWorkRequest.Builder(RxChannelsSyncWorker::class.java, REFRESH_INTERVAL_MIN, TimeUnit.MINUTES)
                    .addTag(TAG)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        WorkRequest.MIN_BACKOFF_MILLIS,
                        TimeUnit.MILLISECONDS
                    )
                    .build()
            @Suppress("DEPRECATION")
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.REPLACE, periodicSyncDataWork)
        }
    }
}
