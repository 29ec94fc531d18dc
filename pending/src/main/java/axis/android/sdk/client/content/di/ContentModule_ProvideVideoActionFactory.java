/*
 * Builds VideoActions for Dagger from five dependencies: API handler, session manager, account
 * model, page model and analytics actions. Unlike the item and list factories beside it, it takes
 * no model of its own. get() resolves the stored Providers in that order. The static
 * provideVideoAction forwards them to ContentModule and rejects a null result.
 */
package axis.android.sdk.client.content.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.content.itementry.VideoActions;
import axis.android.sdk.client.page.PageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvideVideoActionFactory implements Factory<VideoActions> {
  /**
   * The module whose provideVideoAction does the construction; every get() reuses it.
   */
  private final ContentModule module;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  /**
   * Only records the Providers; none of them is called here.
   */
  public ContentModule_ProvideVideoActionFactory(
      ContentModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<PageModel> pageModelProvider,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
    this.pageModelProvider = pageModelProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
  }

  @Override
  public VideoActions get() {
    // Calls each Provider on every invocation, in the order of the module method's parameters,
    // which this call must match.
    return provideVideoAction(
        module,
        apiHandlerProvider.get(),
        sessionManagerProvider.get(),
        accountModelProvider.get(),
        pageModelProvider.get(),
        analyticsActionsProvider.get());
  }

  /**
   * Static alias of the constructor; the argument order matches the constructor.
   */
  public static ContentModule_ProvideVideoActionFactory create(
      ContentModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<PageModel> pageModelProvider,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    return new ContentModule_ProvideVideoActionFactory(
        module,
        apiHandlerProvider,
        sessionManagerProvider,
        accountModelProvider,
        pageModelProvider,
        analyticsActionsProvider);
  }

  /**
   * Direct route for callers that already hold the five values.
   */
  public static VideoActions provideVideoAction(
      ContentModule instance,
      ApiHandler apiHandler,
      SessionManager sessionManager,
      AccountModel accountModel,
      PageModel pageModel,
      AnalyticsActions analyticsActions) {
    // A null from ContentModule.provideVideoAction becomes a NullPointerException here instead of
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(
        instance.provideVideoAction(apiHandler, sessionManager, accountModel, pageModel, analyticsActions));
  }
}
