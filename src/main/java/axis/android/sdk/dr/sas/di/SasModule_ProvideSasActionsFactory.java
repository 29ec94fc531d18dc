/*
 * Supplies SasActions for injection. Each get call fetches a DrApiClient from its provider and
 * passes it to SasModule.provideSasActions through the static provideSasActions helper, which
 * turns a null module result into an exception. Nothing is cached here, so whether SasActions is
 * shared depends on scoping outside this factory.
 */
package axis.android.sdk.dr.sas.di;

import axis.android.sdk.dr.base.network.DrApiClient;
import axis.android.sdk.dr.sas.SasActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SasModule_ProvideSasActionsFactory implements Factory<SasActions> {
  private final SasModule module;

  private final Provider<DrApiClient> drApiClientProvider;

  public SasModule_ProvideSasActionsFactory(SasModule module,
      Provider<DrApiClient> drApiClientProvider) {
    this.module = module;
    this.drApiClientProvider = drApiClientProvider;
  }

  @Override
  public SasActions get() {
    return provideSasActions(module, drApiClientProvider.get());
  }

  public static SasModule_ProvideSasActionsFactory create(SasModule module,
      Provider<DrApiClient> drApiClientProvider) {
    return new SasModule_ProvideSasActionsFactory(module, drApiClientProvider);
  }

  public static SasActions provideSasActions(SasModule instance, DrApiClient drApiClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideSasActions(drApiClient));
  }
}
