/*
 * Exposes the RxChannelsSyncWorker.Factory interface over RxChannelsSyncWorker_Factory.
 * RxWorkerFactory calls create(), which forwards to get(), which constructs the worker.
 */
package axis.androidtv.sdk.dr.googlechannel.menu.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements the assisted RxChannelsSyncWorker.Factory by delegating to the generated factory.
 */
public final class RxChannelsSyncWorker_Factory_Impl implements RxChannelsSyncWorker.Factory {
  private final RxChannelsSyncWorker_Factory delegateFactory;

  RxChannelsSyncWorker_Factory_Impl(RxChannelsSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RxChannelsSyncWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<RxChannelsSyncWorker.Factory> create(
      RxChannelsSyncWorker_Factory delegateFactory) {
    // The returned provider gives back this same wrapper each time it is asked, which works
    // because the wrapper keeps nothing but the delegate.
    return InstanceFactory.create(new RxChannelsSyncWorker_Factory_Impl(delegateFactory));
  }
}
