/*
 * Builds ConfigActions for dependency injection and holds one Provider for each of its six
 * dependencies. get resolves every provider and passes the results to newInstance, which calls the
 * ConfigActions constructor with the arguments in the same order. create is the static entry point
 * that wraps a set of providers in a new factory. The factory keeps only the providers, so each
 * get call constructs a fresh ConfigActions, though the dependencies passed in are shared whenever
 * their providers return shared instances.
 */
package axis.android.sdk.client.config;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.garvevik.GarvevikService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigActions_Factory implements Factory<ConfigActions> {
  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  private final Provider<GarvevikService> garvevikServiceProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public ConfigActions_Factory(
      Provider<ApiHandler> apiHandlerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<ConfigModel> configModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsActions> analyticsActionsProvider,
      Provider<GarvevikService> garvevikServiceProvider) {
    this.apiHandlerProvider = apiHandlerProvider;
    this.accountModelProvider = accountModelProvider;
    this.configModelProvider = configModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
    this.garvevikServiceProvider = garvevikServiceProvider;
  }

  /**
   * The providers are resolved again on every call, in constructor order, so a provider that
   * builds new objects does so each time.
   */
  @Override
  public ConfigActions get() {
    return newInstance(
        apiHandlerProvider.get(),
        accountModelProvider.get(),
        configModelProvider.get(),
        sessionManagerProvider.get(),
        analyticsActionsProvider.get(),
        garvevikServiceProvider.get());
  }

  public static ConfigActions_Factory create(
      Provider<ApiHandler> apiHandlerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<ConfigModel> configModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsActions> analyticsActionsProvider,
      Provider<GarvevikService> garvevikServiceProvider) {
    return new ConfigActions_Factory(
        apiHandlerProvider,
        accountModelProvider,
        configModelProvider,
        sessionManagerProvider,
        analyticsActionsProvider,
        garvevikServiceProvider);
  }

  /**
   * Skips the providers, for callers that already hold the dependencies; the argument order must
   * match the ConfigActions constructor.
   */
  public static ConfigActions newInstance(
      ApiHandler apiHandler,
      AccountModel accountModel,
      ConfigModel configModel,
      SessionManager sessionManager,
      AnalyticsActions analyticsActions,
      GarvevikService garvevikService) {
    return new ConfigActions(
        apiHandler,
        accountModel,
        configModel,
        sessionManager,
        analyticsActions,
        garvevikService);
  }
}
