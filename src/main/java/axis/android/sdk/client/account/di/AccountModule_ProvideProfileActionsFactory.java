/*
 * Dagger factory that constructs ProfileActions through AccountModule.provideProfileActions. It
 * holds the module and six providers. Each get() asks every provider, in parameter order, for its
 * instance and hands them to the static provideProfileActions, which calls the module method and
 * throws a NullPointerException on a null result. Because AuthActions is one of the inputs,
 * resolving ProfileActions also triggers whatever construction the AuthActions provider performs.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.base.network.ApiHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideProfileActionsFactory implements Factory<ProfileActions> {
  private final AccountModule module;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<AuthActions> authActionsProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public AccountModule_ProvideProfileActionsFactory(AccountModule module,
      Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ProfileModel> profileModelProvider, Provider<AccountModel> accountModelProvider,
      Provider<AuthActions> authActionsProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.profileModelProvider = profileModelProvider;
    this.accountModelProvider = accountModelProvider;
    this.authActionsProvider = authActionsProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Every call resolves all six dependencies, AnalyticsService included. Whether those instances
   * are shared with other parts of the graph depends on the providers passed in.
   */
  @Override
  public ProfileActions get() {
    return provideProfileActions(
        module,
        apiHandlerProvider.get(),
        sessionManagerProvider.get(),
        profileModelProvider.get(),
        accountModelProvider.get(),
        authActionsProvider.get(),
        analyticsServiceProvider.get());
  }

  public static AccountModule_ProvideProfileActionsFactory create(AccountModule module,
      Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ProfileModel> profileModelProvider, Provider<AccountModel> accountModelProvider,
      Provider<AuthActions> authActionsProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new AccountModule_ProvideProfileActionsFactory(module, apiHandlerProvider, sessionManagerProvider, profileModelProvider, accountModelProvider, authActionsProvider, analyticsServiceProvider);
  }

  /**
   * Call this directly when all six dependencies are at hand; the null check applies the same as
   * through get().
   */
  public static ProfileActions provideProfileActions(
      AccountModule instance,
      ApiHandler apiHandler,
      SessionManager sessionManager,
      ProfileModel profileModel,
      AccountModel accountModel,
      AuthActions authActions,
      AnalyticsService analyticsService) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideProfileActions(
            apiHandler,
            sessionManager,
            profileModel,
            accountModel,
            authActions,
            analyticsService));
  }
}
