/*
 * Static setter that stores a RxWorkerFactory in MainApplication's rxWorkerFactory field, the
 * field its annotation names; the class cannot be instantiated.
 */
package axis.androidtv.sdk.app;

import axis.androidtv.sdk.dr.googlechannel.menu.worker.RxWorkerFactory;
import dagger.internal.InjectedFieldSignature;

public final class MainApplication_MembersInjector {
  private MainApplication_MembersInjector() {
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.MainApplication.rxWorkerFactory")
  public static void injectRxWorkerFactory(MainApplication instance,
      RxWorkerFactory rxWorkerFactory) {
    instance.rxWorkerFactory = rxWorkerFactory;
  }
}
