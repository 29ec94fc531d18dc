/*
 * Wraps a module method in Dagger's Factory interface so the graph can ask for a
 * ConnectivityManager. get() and the static provideConnectivityManager both end in the module's
 * own method, and a null result from it fails fast.
 */
package axis.android.sdk.common.network.di;

import axis.android.sdk.common.network.ConnectivityManager;
import axis.android.sdk.common.network.ConnectivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ConnectivityManager from ConnectivityModule, with the ConnectivityModel taken from its
 * provider on each get().
 */
public final class ConnectivityModule_ProvideConnectivityManagerFactory
    implements Factory<ConnectivityManager> {
  private final ConnectivityModule module;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  public ConnectivityModule_ProvideConnectivityManagerFactory(ConnectivityModule module,
      Provider<ConnectivityModel> connectivityModelProvider) {
    this.module = module;
    this.connectivityModelProvider = connectivityModelProvider;
  }

  @Override
  public ConnectivityManager get() {
    // Nothing is cached, so every call fetches the model from its provider and calls the module
    // again; whether callers share one manager depends only on what the module returns.
    return provideConnectivityManager(module, connectivityModelProvider.get());
  }

  public static ConnectivityModule_ProvideConnectivityManagerFactory create(
      ConnectivityModule module, Provider<ConnectivityModel> connectivityModelProvider) {
    return new ConnectivityModule_ProvideConnectivityManagerFactory(module, connectivityModelProvider);
  }

  public static ConnectivityManager provideConnectivityManager(ConnectivityModule instance,
      ConnectivityModel connectivityModel) {
    // Throws NullPointerException when the module method returns null, so a missing manager fails
    // here and not later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(connectivityModel));
  }
}
