/*
 * Builds RxChannelsSyncWorker objects in two steps: get() resolves the schedule manager, and
 * newInstance() hands the three arguments straight to the worker's constructor.
 * RxChannelsSyncWorker_Factory_Impl keeps one of these and forwards its create() calls here, so a
 * worker requested through RxWorkerFactory is built by newInstance().
 */
package axis.androidtv.sdk.dr.googlechannel.menu.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import axis.androidtv.sdk.dr.googlechannel.menu.ChannelCurrentScheduleManager;

import javax.inject.Provider;

/**
 * Dagger assisted factory for RxChannelsSyncWorker: the context and worker parameters come from
 * the caller, the schedule manager from the graph on every get().
 */
public final class RxChannelsSyncWorker_Factory {
  private final Provider<ChannelCurrentScheduleManager> channelCurrentScheduleManagerProvider;

  public RxChannelsSyncWorker_Factory(
      Provider<ChannelCurrentScheduleManager> channelCurrentScheduleManagerProvider) {
    this.channelCurrentScheduleManagerProvider = channelCurrentScheduleManagerProvider;
  }

  /**
   * Each call constructs a new worker object through newInstance(); nothing is cached between
   * calls.
   */
  public RxChannelsSyncWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, channelCurrentScheduleManagerProvider.get());
  }

  public static RxChannelsSyncWorker_Factory create(
      Provider<ChannelCurrentScheduleManager> channelCurrentScheduleManagerProvider) {
    return new RxChannelsSyncWorker_Factory(channelCurrentScheduleManagerProvider);
  }

  /**
   * Takes the manager directly, for callers that already hold one and need no provider.
   */
  public static RxChannelsSyncWorker newInstance(Context appContext, WorkerParameters workerParams,
      ChannelCurrentScheduleManager channelCurrentScheduleManager) {
    return new RxChannelsSyncWorker(appContext, workerParams, channelCurrentScheduleManager);
  }
}
