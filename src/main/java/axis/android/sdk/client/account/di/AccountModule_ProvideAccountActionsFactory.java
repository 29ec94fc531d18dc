/*
 * Dagger factory that builds AccountActions by delegating to AccountModule.provideAccountActions.
 * The constructor, or create, stores the module and seven providers. Each get() pulls one instance
 * from every provider in a fixed order and passes them, with the module, to the static
 * provideAccountActions, which calls the module method and rejects a null result. Nothing is
 * cached here, so each get() asks every provider again and calls the module method again.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.base.network.ApiHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountActionsFactory implements Factory<AccountActions> {
  private final AccountModule module;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<AuthActions> authActionsProvider;

  private final Provider<ProfileActions> profileActionsProvider;

  private final Provider<ResumePointService> resumePointServiceProvider;

  private final Provider<EntitlementsService> entitlementsServiceProvider;

  public AccountModule_ProvideAccountActionsFactory(AccountModule module,
      Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider, Provider<AuthActions> authActionsProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<ResumePointService> resumePointServiceProvider,
      Provider<EntitlementsService> entitlementsServiceProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
    this.authActionsProvider = authActionsProvider;
    this.profileActionsProvider = profileActionsProvider;
    this.resumePointServiceProvider = resumePointServiceProvider;
    this.entitlementsServiceProvider = entitlementsServiceProvider;
  }

  /**
   * Resolves all seven dependencies before the module method runs. A failure in any provider
   * therefore stops construction before AccountActions is built.
   */
  @Override
  public AccountActions get() {
    return provideAccountActions(
        module,
        apiHandlerProvider.get(),
        sessionManagerProvider.get(),
        accountModelProvider.get(),
        authActionsProvider.get(),
        profileActionsProvider.get(),
        resumePointServiceProvider.get(),
        entitlementsServiceProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only wraps the arguments and resolves
   * nothing.
   */
  public static AccountModule_ProvideAccountActionsFactory create(
      AccountModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<AuthActions> authActionsProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<ResumePointService> resumePointServiceProvider,
      Provider<EntitlementsService> entitlementsServiceProvider) {
    return new AccountModule_ProvideAccountActionsFactory(
        module, 
        apiHandlerProvider, 
        sessionManagerProvider, 
        accountModelProvider, 
        authActionsProvider, 
        profileActionsProvider, 
        resumePointServiceProvider, 
        entitlementsServiceProvider);
  }

  /**
   * Can be called directly with dependencies that are already built.
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
   * returns null, so get() never hands out null.
   */
  public static AccountActions provideAccountActions(
      AccountModule instance,
      ApiHandler apiHandler,
      SessionManager sessionManager,
      AccountModel accountModel,
      AuthActions authActions,
      ProfileActions profileActions,
      ResumePointService resumePointService,
      EntitlementsService entitlementsService) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAccountActions(
            apiHandler,
            sessionManager,
            accountModel,
            authActions,
            profileActions,
            resumePointService,
            entitlementsService));
  }
}
