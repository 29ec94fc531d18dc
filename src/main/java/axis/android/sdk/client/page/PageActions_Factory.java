/*
 * Dagger factory that builds PageActions from six providers. get pulls one instance from each
 * provider and passes them, in a fixed order, to newInstance, which calls the PageActions
 * constructor directly. create wraps the providers into a factory, while newInstance lets callers
 * supply ready-made dependencies without any providers.
 */
package axis.android.sdk.client.page;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.navigation.api.PageModel;
import axis.android.sdk.navigation.api.PageReloadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageActions_Factory implements Factory<PageActions> {
  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  private final Provider<PageReloadManager> pageReloadManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public PageActions_Factory(
      Provider<ApiHandler> apiHandlerProvider,
      Provider<PageModel> pageModelProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsActions> analyticsActionsProvider,
      Provider<PageReloadManager> pageReloadManagerProvider) {
    this.apiHandlerProvider = apiHandlerProvider;
    this.pageModelProvider = pageModelProvider;
    this.accountModelProvider = accountModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
    this.pageReloadManagerProvider = pageReloadManagerProvider;
  }

  /**
   * Calls every provider on each invocation, so each call yields a new PageActions; whether the
   * dependencies are shared depends on how each provider is scoped.
   */
  @Override
  public PageActions get() {
    return newInstance(
        apiHandlerProvider.get(),
        pageModelProvider.get(),
        accountModelProvider.get(),
        sessionManagerProvider.get(),
        analyticsActionsProvider.get(),
        pageReloadManagerProvider.get());
  }

  public static PageActions_Factory create(
      Provider<ApiHandler> apiHandlerProvider,
      Provider<PageModel> pageModelProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsActions> analyticsActionsProvider,
      Provider<PageReloadManager> pageReloadManagerProvider) {
    return new PageActions_Factory(
        apiHandlerProvider,
        pageModelProvider,
        accountModelProvider,
        sessionManagerProvider,
        analyticsActionsProvider,
        pageReloadManagerProvider);
  }

  /**
   * Argument order mirrors the PageActions constructor. Adding or reordering a constructor
   * parameter needs matching changes here, in get and in create.
   */
  public static PageActions newInstance(
      ApiHandler apiHandler,
      PageModel pageModel,
      AccountModel accountModel,
      SessionManager sessionManager,
      AnalyticsActions analyticsActions,
      PageReloadManager pageReloadManager) {
    return new PageActions(
        apiHandler,
        pageModel,
        accountModel,
        sessionManager,
        analyticsActions,
        pageReloadManager);
  }
}
