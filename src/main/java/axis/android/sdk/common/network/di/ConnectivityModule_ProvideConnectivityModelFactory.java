/*
 * Dagger factory that yields a ConnectivityModel by calling the held ConnectivityModule's
 * provideConnectivityModel on every get, with no caching in this class. The result passes through
 * checkNotNullFromProvides, so a null from the module fails at injection rather than later.
 */
package axis.android.sdk.common.network.di;

import axis.android.sdk.common.network.ConnectivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectivityModule_ProvideConnectivityModelFactory
    implements Factory<ConnectivityModel> {
  private final ConnectivityModule module;

  public ConnectivityModule_ProvideConnectivityModelFactory(ConnectivityModule module) {
    this.module = module;
  }

  @Override
  public ConnectivityModel get() {
    return provideConnectivityModel(module);
  }

  public static ConnectivityModule_ProvideConnectivityModelFactory create(
      ConnectivityModule module) {
    return new ConnectivityModule_ProvideConnectivityModelFactory(module);
  }

  public static ConnectivityModel provideConnectivityModel(ConnectivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityModel());
  }
}
