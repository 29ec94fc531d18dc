/*
 * Dagger factory that obtains AuthActions from AccountModule.provideAuthActions, using the
 * ApiHandler and SessionManager requested from their providers on each get(). The static
 * provideAuthActions calls the module method and throws a NullPointerException if it returns null.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.base.network.ApiHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAuthActionsFactory implements Factory<AuthActions> {
  private final AccountModule module;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AccountModule_ProvideAuthActionsFactory(AccountModule module,
      Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AuthActions get() {
    return provideAuthActions(module, apiHandlerProvider.get(), sessionManagerProvider.get());
  }

  public static AccountModule_ProvideAuthActionsFactory create(AccountModule module,
      Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new AccountModule_ProvideAuthActionsFactory(module, apiHandlerProvider, sessionManagerProvider);
  }

  /**
   * Call this directly when the ApiHandler and SessionManager are already resolved. A null return
   * from the module method is rejected here.
   */
  public static AuthActions provideAuthActions(AccountModule instance, ApiHandler apiHandler,
      SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAuthActions(apiHandler, sessionManager));
  }
}
