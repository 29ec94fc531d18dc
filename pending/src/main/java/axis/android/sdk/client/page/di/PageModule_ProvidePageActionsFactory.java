/*
 * Builds a PageActions by asking each of six providers for a dependency and passing them, with the
 * stored PageModule, to PageModule.providePageActions. The constructor and create only store the
 * module and providers. Each call to get reads them anew, so the instances it receives depend on
 * how those providers are scoped. The static providePageActions does the actual call and can be
 * used directly when the dependencies are already at hand. A null from the module method is
 * rejected by Dagger's checkNotNullFromProvides, which throws instead of returning null.
 */
package axis.android.sdk.client.page.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.page.SiteMapLookup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageModule_ProvidePageActionsFactory implements Factory<PageActions> {
  /**
   * Module whose providePageActions method does the real construction; the factory keeps it for
   * its whole lifetime.
   */
  private final PageModule module;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<SiteMapLookup> siteMapLookupProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  public PageModule_ProvidePageActionsFactory(
      PageModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<PageModel> pageModelProvider,
      Provider<SiteMapLookup> siteMapLookupProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.pageModelProvider = pageModelProvider;
    this.siteMapLookupProvider = siteMapLookupProvider;
    this.accountModelProvider = accountModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
  }

  /**
   * Java evaluates the arguments left to right, so all six providers are resolved in this order
   * before the module runs; a failing provider stops the call early.
   */
  @Override
  public PageActions get() {
    return providePageActions(
        module,
        apiHandlerProvider.get(),
        pageModelProvider.get(),
        siteMapLookupProvider.get(),
        accountModelProvider.get(),
        sessionManagerProvider.get(),
        analyticsActionsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it only stores its arguments and resolves no
   * provider.
   */
  public static PageModule_ProvidePageActionsFactory create(
      PageModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<PageModel> pageModelProvider,
      Provider<SiteMapLookup> siteMapLookupProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    return new PageModule_ProvidePageActionsFactory(
        module,
        apiHandlerProvider,
        pageModelProvider,
        siteMapLookupProvider,
        accountModelProvider,
        sessionManagerProvider,
        analyticsActionsProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so callers of this method never
   * receive null.
   */
  public static PageActions providePageActions(
      PageModule instance,
      ApiHandler apiHandler,
      PageModel pageModel,
      SiteMapLookup siteMapLookup,
      AccountModel accountModel,
      SessionManager sessionManager,
      AnalyticsActions analyticsActions) {
    return Preconditions.checkNotNullFromProvides(instance
        .providePageActions(
            apiHandler,
            pageModel,
            siteMapLookup,
            accountModel,
            sessionManager,
            analyticsActions));
  }
}
