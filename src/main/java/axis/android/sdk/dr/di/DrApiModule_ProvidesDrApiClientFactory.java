/*
 * Supplies a DrApiClient for injection. get takes an AxisHttpClient from its provider and passes
 * it, together with the DrApiModule instance, to providesDrApiClient, which calls the module
 * method and rejects a null result. create and the static provides method let the binding be built
 * or invoked without an existing factory.
 */
package axis.android.sdk.dr.di;

import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.dr.base.network.DrApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrApiModule_ProvidesDrApiClientFactory implements Factory<DrApiClient> {
  private final DrApiModule module;

  private final Provider<AxisHttpClient> clientProvider;

  public DrApiModule_ProvidesDrApiClientFactory(DrApiModule module,
      Provider<AxisHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public DrApiClient get() {
    // The provider is queried on each call, and this factory caches nothing.
    return providesDrApiClient(module, clientProvider.get());
  }

  public static DrApiModule_ProvidesDrApiClientFactory create(DrApiModule module,
      Provider<AxisHttpClient> clientProvider) {
    return new DrApiModule_ProvidesDrApiClientFactory(module, clientProvider);
  }

  public static DrApiClient providesDrApiClient(DrApiModule instance, AxisHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.providesDrApiClient(client));
  }
}
