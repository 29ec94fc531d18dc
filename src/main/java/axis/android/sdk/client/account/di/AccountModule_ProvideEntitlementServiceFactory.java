/*
 * Dagger factory that supplies EntitlementsService through
 * AccountModule.provideEntitlementService, feeding it the AccountModel and ConfigModel requested
 * from their providers on every get(). The static method rejects a null module result with a
 * NullPointerException.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.config.ConfigModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideEntitlementServiceFactory implements Factory<EntitlementsService> {
  private final AccountModule module;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<ConfigModel> configModelProvider;

  public AccountModule_ProvideEntitlementServiceFactory(AccountModule module,
      Provider<AccountModel> accountModelProvider, Provider<ConfigModel> configModelProvider) {
    this.module = module;
    this.accountModelProvider = accountModelProvider;
    this.configModelProvider = configModelProvider;
  }

  @Override
  public EntitlementsService get() {
    return provideEntitlementService(module, accountModelProvider.get(), configModelProvider.get());
  }

  public static AccountModule_ProvideEntitlementServiceFactory create(AccountModule module,
      Provider<AccountModel> accountModelProvider, Provider<ConfigModel> configModelProvider) {
    return new AccountModule_ProvideEntitlementServiceFactory(module, accountModelProvider, configModelProvider);
  }

  /**
   * The factory and method names use EntitlementService while the returned type is
   * EntitlementsService. Keep these names aligned with the module method they call.
   */
  public static EntitlementsService provideEntitlementService(AccountModule instance,
      AccountModel accountModel, ConfigModel configModel) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideEntitlementService(accountModel, configModel));
  }
}
