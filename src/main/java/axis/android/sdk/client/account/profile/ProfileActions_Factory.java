/*
 * Builds ProfileActions objects for Dagger from six providers of their dependencies. Each get()
 * call asks every provider for a value and hands the six results to newInstance, which calls the
 * ProfileActions constructor. create() only wraps the providers in a factory and resolves nothing
 * yet; newInstance() builds a ProfileActions straight from dependencies already in hand. Whether a
 * provider returns a shared object or a new one is up to that provider.
 */
package axis.android.sdk.client.account.profile;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.base.network.ApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileActions_Factory implements Factory<ProfileActions> {
  /**
   * Providers are stored unresolved, so nothing is created until get() runs.
   */
  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<AuthActions> authActionsProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public ProfileActions_Factory(
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<AuthActions> authActionsProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.profileModelProvider = profileModelProvider;
    this.accountModelProvider = accountModelProvider;
    this.authActionsProvider = authActionsProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public ProfileActions get() {
    // The argument order must match the ProfileActions constructor: api handler, session manager,
    // profile model, account model, auth actions, analytics service.
    return newInstance(apiHandlerProvider.get(), sessionManagerProvider.get(), profileModelProvider.get(), accountModelProvider.get(), authActionsProvider.get(), analyticsServiceProvider.get());
  }

  public static ProfileActions_Factory create(
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<AuthActions> authActionsProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // Equivalent to calling the constructor; no provider is queried at this point.
    return new ProfileActions_Factory(apiHandlerProvider, sessionManagerProvider, profileModelProvider, accountModelProvider, authActionsProvider, analyticsServiceProvider);
  }

  public static ProfileActions newInstance(ApiHandler apiHandler,
      SessionManager sessionManager, ProfileModel profileModel, AccountModel accountModel,
      AuthActions authActions, AnalyticsService analyticsService) {
    // Bypasses the providers entirely, for callers that already hold each dependency.
    return new ProfileActions(apiHandler, sessionManager, profileModel, accountModel, authActions, analyticsService);
  }
}
