/*
 * Supplies VideoActions objects from five providers: API handler, session manager, account model,
 * page model and analytics actions. The constructor and create only store them. Each get() call
 * resolves every provider once, in argument order, and hands the values through newInstance to the
 * VideoActions constructor.
 */
package axis.android.sdk.client.content.itementry;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.navigation.api.PageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoActions_Factory implements Factory<VideoActions> {
  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  public VideoActions_Factory(Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<PageModel> pageModelProvider,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
    this.pageModelProvider = pageModelProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
  }

  /**
   * Builds a fresh VideoActions on every call. If a provider throws, the providers after it are
   * not called.
   */
  @Override
  public VideoActions get() {
    return newInstance(apiHandlerProvider.get(), sessionManagerProvider.get(),
        accountModelProvider.get(), pageModelProvider.get(),
        analyticsActionsProvider.get());
  }

  /**
   * Same as the constructor. Each provider has a distinct type, so mixing up the argument order is
   * a compile error.
   */
  public static VideoActions_Factory create(Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AccountModel> accountModelProvider,
      Provider<PageModel> pageModelProvider, Provider<AnalyticsActions> analyticsActionsProvider) {
    return new VideoActions_Factory(apiHandlerProvider, sessionManagerProvider, accountModelProvider, pageModelProvider, analyticsActionsProvider);
  }

  /**
   * Builds a VideoActions directly from resolved values. get() funnels through here, so the
   * constructor's argument order appears in one place.
   */
  public static VideoActions newInstance(ApiHandler apiHandler, SessionManager sessionManager,
      AccountModel accountModel, PageModel pageModel, AnalyticsActions analyticsActions) {
    return new VideoActions(apiHandler, sessionManager, accountModel, pageModel, analyticsActions);
  }
}
