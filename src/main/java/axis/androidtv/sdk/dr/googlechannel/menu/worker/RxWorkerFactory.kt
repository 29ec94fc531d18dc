package axis.androidtv.sdk.dr.googlechannel.menu.worker

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

/**
 * Lets WorkManager build the app's injected workers. Any other worker class returns null, so
 * WorkManager falls back to its default construction.
 */
class RxWorkerFactory(
    private val channelsSyncWorkerFactory: RxChannelsSyncWorker.Factory
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        RxChannelsSyncWorker::class.java.name ->
            channelsSyncWorkerFactory.create(appContext, workerParameters)
        else -> null
    }
}
