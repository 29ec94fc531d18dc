/*
 * Dagger factory that builds SearchActions from three dependencies. The get method resolves each
 * Provider at call time and hands the results to newInstance, so every get call yields a new
 * SearchActions built from whatever instances the providers return. The create method wraps the
 * providers once, while newInstance lets callers build the object directly from ready
 * dependencies.
 */
package axis.android.sdk.client.search;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchActions_Factory implements Factory<SearchActions> {
  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountModel> accountModelProvider;

  public SearchActions_Factory(Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider) {
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public SearchActions get() {
    // Providers are resolved in constructor-argument order on every call.
    return newInstance(apiHandlerProvider.get(), sessionManagerProvider.get(), accountModelProvider.get());
  }

  public static SearchActions_Factory create(Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider) {
    return new SearchActions_Factory(apiHandlerProvider, sessionManagerProvider, accountModelProvider);
  }

  public static SearchActions newInstance(ApiHandler apiHandler,
      SessionManager sessionManager, AccountModel accountModel) {
    return new SearchActions(apiHandler, sessionManager, accountModel);
  }
}
