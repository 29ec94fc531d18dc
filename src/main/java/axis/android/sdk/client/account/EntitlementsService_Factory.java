/*
 * Builds EntitlementsService instances for Dagger: get() pulls an AccountModel and a ConfigModel
 * from the stored providers on each call and hands them to newInstance, while create() only wraps
 * the providers without building anything.
 */
package axis.android.sdk.client.account;

import axis.android.sdk.client.config.ConfigModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntitlementsService_Factory implements Factory<EntitlementsService> {
  private final Provider<AccountModel> accountModelProvider;

  private final Provider<ConfigModel> configModelProvider;

  public EntitlementsService_Factory(
      Provider<AccountModel> accountModelProvider, Provider<ConfigModel> configModelProvider) {
    this.accountModelProvider = accountModelProvider;
    this.configModelProvider = configModelProvider;
  }

  @Override
  public EntitlementsService get() {
    // The providers are asked again on every call, so whether repeated calls share models depends
    // on how those providers are bound.
    return newInstance(accountModelProvider.get(), configModelProvider.get());
  }

  public static EntitlementsService_Factory create(
      Provider<AccountModel> accountModelProvider, Provider<ConfigModel> configModelProvider) {
    return new EntitlementsService_Factory(accountModelProvider, configModelProvider);
  }

  /**
   * Lets a caller that already holds both models build the service directly, without providers.
   */
  public static EntitlementsService newInstance(
      AccountModel accountModel, ConfigModel configModel) {
    return new EntitlementsService(accountModel, configModel);
  }
}
