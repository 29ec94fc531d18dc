/*
 * Supplies GarvevikService objects that GarvevikModule builds from an AccountModel and the
 * Application, both pulled from providers at call time.
 */
package axis.androidtv.sdk.app.di;

import android.app.Application;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.garvevik.GarvevikService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for GarvevikService. It holds the module and two providers and calls the module on
 * every get().
 */
public final class GarvevikModule_ProvidesGarvevikServiceFactory implements Factory<GarvevikService> {
  private final GarvevikModule module;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<Application> applicationProvider;

  public GarvevikModule_ProvidesGarvevikServiceFactory(GarvevikModule module,
      Provider<AccountModel> accountModelProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.accountModelProvider = accountModelProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GarvevikService get() {
    // Both providers are read on every call, the account model before the application, so the next
    // get() sees whatever they then supply.
    return providesGarvevikService(module, accountModelProvider.get(), applicationProvider.get());
  }

  public static GarvevikModule_ProvidesGarvevikServiceFactory create(GarvevikModule module,
      Provider<AccountModel> accountModelProvider, Provider<Application> applicationProvider) {
    return new GarvevikModule_ProvidesGarvevikServiceFactory(module, accountModelProvider, applicationProvider);
  }

  /**
   * Shared by get() and by callers holding the values; checkNotNullFromProvides rejects a null
   * result from the module with a NullPointerException.
   */
  public static GarvevikService providesGarvevikService(GarvevikModule instance,
      AccountModel accountModel, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesGarvevikService(accountModel, application));
  }
}
