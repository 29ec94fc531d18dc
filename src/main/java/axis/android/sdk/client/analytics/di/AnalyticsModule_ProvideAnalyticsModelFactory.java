/*
 * Produces the AnalyticsModel by passing an AccountContentHelper, a PageModel and a
 * SessionManager, each taken from its provider, to AnalyticsModule.provideAnalyticsModel. The
 * instance path (get) and the static path (provideAnalyticsModel) both end in the same
 * null-checked module call, so both require a non-null result.
 */
package axis.android.sdk.client.analytics.di;

import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsModel;
import axis.android.sdk.navigation.api.PageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsModelFactory implements Factory<AnalyticsModel> {
  private final AnalyticsModule module;

  private final Provider<AccountContentHelper> accountContentHelperProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Only stores the module and the providers. Resolution waits until get(), so building the
   * factory constructs none of the dependencies.
   */
  public AnalyticsModule_ProvideAnalyticsModelFactory(AnalyticsModule module,
      Provider<AccountContentHelper> accountContentHelperProvider,
      Provider<PageModel> pageModelProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.accountContentHelperProvider = accountContentHelperProvider;
    this.pageModelProvider = pageModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Every call resolves the three providers in order and asks the module for a result. Whether
   * that result is a fresh object depends on the module and the providers, not on this class.
   */
  @Override
  public AnalyticsModel get() {
    return provideAnalyticsModel(module, accountContentHelperProvider.get(), pageModelProvider.get(), sessionManagerProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsModelFactory create(AnalyticsModule module,
      Provider<AccountContentHelper> accountContentHelperProvider,
      Provider<PageModel> pageModelProvider, Provider<SessionManager> sessionManagerProvider) {
    return new AnalyticsModule_ProvideAnalyticsModelFactory(module, accountContentHelperProvider, pageModelProvider, sessionManagerProvider);
  }

  public static AnalyticsModel provideAnalyticsModel(AnalyticsModule instance,
      AccountContentHelper accountContentHelper, PageModel pageModel,
      SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsModel(accountContentHelper, pageModel, sessionManager));
  }
}
