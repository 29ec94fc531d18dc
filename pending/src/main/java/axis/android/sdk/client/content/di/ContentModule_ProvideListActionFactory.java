/*
 * Builds ListActions for Dagger from six dependencies: API handler, session manager, account
 * model, list model, page model and analytics actions. It has the same shape as the item factory,
 * with ListModel in the place of ItemModel. get() resolves each stored Provider in order. The
 * static provideListAction passes the values to ContentModule and fails on a null result.
 */
package axis.android.sdk.client.content.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.content.listentry.ListModel;
import axis.android.sdk.client.page.PageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvideListActionFactory implements Factory<ListActions> {
  /**
   * The module that every get() delegates to.
   */
  private final ContentModule module;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<ListModel> listModelProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  /**
   * Records the Providers only; no list dependencies are created here.
   */
  public ContentModule_ProvideListActionFactory(
      ContentModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<ListModel> listModelProvider,
      Provider<PageModel> pageModelProvider,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
    this.listModelProvider = listModelProvider;
    this.pageModelProvider = pageModelProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
  }

  @Override
  public ListActions get() {
    // All six Providers are called on each invocation, in the module method's parameter order. An
    // exception from any one of them stops the build.
    return provideListAction(
        module,
        apiHandlerProvider.get(),
        sessionManagerProvider.get(),
        accountModelProvider.get(),
        listModelProvider.get(),
        pageModelProvider.get(),
        analyticsActionsProvider.get());
  }

  /**
   * Static alias of the constructor, with the same parameter order and no extra checks.
   */
  public static ContentModule_ProvideListActionFactory create(
      ContentModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<ListModel> listModelProvider,
      Provider<PageModel> pageModelProvider,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    return new ContentModule_ProvideListActionFactory(
        module,
        apiHandlerProvider,
        sessionManagerProvider,
        accountModelProvider,
        listModelProvider,
        pageModelProvider,
        analyticsActionsProvider);
  }

  /**
   * Builds ListActions directly from values a caller already holds, bypassing Providers.
   */
  public static ListActions provideListAction(
      ContentModule instance,
      ApiHandler apiHandler,
      SessionManager sessionManager,
      AccountModel accountModel,
      ListModel listModel,
      PageModel pageModel,
      AnalyticsActions analyticsActions) {
    // Throws NullPointerException if ContentModule.provideListAction returns null, so callers
    // never receive a null ListActions from here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideListAction(apiHandler, sessionManager, accountModel, listModel, pageModel, analyticsActions));
  }
}
