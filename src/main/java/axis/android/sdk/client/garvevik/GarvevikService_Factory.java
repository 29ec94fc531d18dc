/*
 * Supplies GarvevikService instances for dependency injection, built from an account model, the
 * Application and the string from mTribeskeyProvider.
 */
package axis.android.sdk.client.garvevik;

import android.app.Application;

import axis.android.sdk.client.account.AccountModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() resolves all three providers again and builds a new GarvevikService,
 * with no caching at this level.
 */
public final class GarvevikService_Factory implements Factory<GarvevikService> {
  private final Provider<AccountModel> accountModelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<String> mTribeskeyProvider;

  public GarvevikService_Factory(Provider<AccountModel> accountModelProvider,
      Provider<Application> applicationProvider, Provider<String> mTribeskeyProvider) {
    this.accountModelProvider = accountModelProvider;
    this.applicationProvider = applicationProvider;
    this.mTribeskeyProvider = mTribeskeyProvider;
  }

  @Override
  public GarvevikService get() {
    return newInstance(accountModelProvider.get(), applicationProvider.get(), mTribeskeyProvider.get());
  }

  /**
   * Wraps the providers unchanged; it does not call them until get() runs.
   */
  public static GarvevikService_Factory create(Provider<AccountModel> accountModelProvider,
      Provider<Application> applicationProvider, Provider<String> mTribeskeyProvider) {
    return new GarvevikService_Factory(accountModelProvider, applicationProvider, mTribeskeyProvider);
  }

  /**
   * Builds a service directly from ready values without going through any provider.
   */
  public static GarvevikService newInstance(AccountModel accountModel, Application application,
      String mTribeskey) {
    return new GarvevikService(accountModel, application, mTribeskey);
  }
}
