/*
 * Supplies ItemActions objects from four providers (API handler, session manager, account model
 * and analytics actions). The providers are stored at construction and resolved only inside get(),
 * which passes one value from each, in argument order, to newInstance and from there to the
 * ItemActions constructor.
 */
package axis.android.sdk.client.content.itementry;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.base.network.ApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemActions_Factory implements Factory<ItemActions> {
  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  public ItemActions_Factory(Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
  }

  /**
   * A new ItemActions is built on every call, so any sharing comes from what the providers return.
   */
  @Override
  public ItemActions get() {
    return newInstance(apiHandlerProvider.get(), sessionManagerProvider.get(),
        accountModelProvider.get(), analyticsActionsProvider.get());
  }

  /**
   * Same as the constructor. The four provider types all differ, so a wrong argument order does
   * not compile.
   */
  public static ItemActions_Factory create(Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    return new ItemActions_Factory(apiHandlerProvider, sessionManagerProvider, accountModelProvider, analyticsActionsProvider);
  }

  /**
   * Lets code that already holds the four dependencies build an ItemActions without going through
   * providers.
   */
  public static ItemActions newInstance(ApiHandler apiHandler, SessionManager sessionManager,
      AccountModel accountModel, AnalyticsActions analyticsActions) {
    return new ItemActions(apiHandler, sessionManager, accountModel, analyticsActions);
  }
}
