/*
 * Supplies ListActions objects from six providers: API handler, session manager, account model,
 * list model, page model and analytics actions. The constructor and create only store the
 * providers. Each get() resolves them once, in argument order, and passes the values through
 * newInstance to the ListActions constructor.
 */
package axis.android.sdk.client.content.listentry;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.navigation.api.PageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListActions_Factory implements Factory<ListActions> {
  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<ListModel> listModelProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  /**
   * Stores the providers unchecked, so a null one fails only when get() calls it.
   */
  public ListActions_Factory(Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<ListModel> listModelProvider,
      Provider<PageModel> pageModelProvider,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
    this.listModelProvider = listModelProvider;
    this.pageModelProvider = pageModelProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
  }

  /**
   * Resolving the ListModel provider here decides which ListModel the new ListActions writes its
   * lists and entry properties into.
   */
  @Override
  public ListActions get() {
    return newInstance(apiHandlerProvider.get(), sessionManagerProvider.get(),
        accountModelProvider.get(), listModelProvider.get(),
        pageModelProvider.get(), analyticsActionsProvider.get());
  }

  /**
   * Same as the constructor. All six provider types differ, so a wrong argument order fails to
   * compile.
   */
  public static ListActions_Factory create(Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AccountModel> accountModelProvider,
      Provider<ListModel> listModelProvider, Provider<PageModel> pageModelProvider,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    return new ListActions_Factory(apiHandlerProvider, sessionManagerProvider, accountModelProvider, listModelProvider, pageModelProvider, analyticsActionsProvider);
  }

  /**
   * Builds a ListActions from values that are already resolved. get() routes through here, so the
   * constructor's argument order is written in one place.
   */
  public static ListActions newInstance(ApiHandler apiHandler, SessionManager sessionManager,
      AccountModel accountModel, ListModel listModel, PageModel pageModel,
      AnalyticsActions analyticsActions) {
    return new ListActions(apiHandler, sessionManager, accountModel, listModel, pageModel, analyticsActions);
  }
}
