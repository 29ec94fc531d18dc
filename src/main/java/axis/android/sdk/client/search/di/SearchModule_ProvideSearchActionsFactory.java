/*
 * Dagger Factory that supplies SearchActions. It reads each dependency from its Provider when
 * get() runs and passes them to the module's provide method. The static create method lets a
 * component wire up the factory, and the static provideSearchActions method lets it run the
 * provide step directly. The null check rejects a module that returns null.
 */
package axis.android.sdk.client.search.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.search.SearchActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchActionsFactory implements Factory<SearchActions> {
  private final SearchModule module;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountModel> accountModelProvider;

  public SearchModule_ProvideSearchActionsFactory(
      SearchModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public SearchActions get() {
    return provideSearchActions(
        module, apiHandlerProvider.get(), sessionManagerProvider.get(), accountModelProvider.get());
  }

  public static SearchModule_ProvideSearchActionsFactory create(
      SearchModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider) {
    return new SearchModule_ProvideSearchActionsFactory(
        module, apiHandlerProvider, sessionManagerProvider, accountModelProvider);
  }

  public static SearchActions provideSearchActions(
      SearchModule module,
      ApiHandler apiHandler,
      SessionManager sessionManager,
      AccountModel accountModel) {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returned
    // null, because the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(
        module.provideSearchActions(apiHandler, sessionManager, accountModel));
  }
}
