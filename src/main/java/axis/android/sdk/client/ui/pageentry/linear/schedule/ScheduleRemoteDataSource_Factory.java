/*
 * Dagger factory for ScheduleRemoteDataSource, which needs the API handler, the account model and
 * the session manager. get() resolves those three providers in that order and passes them to
 * newInstance. create() wraps the providers without resolving any.
 */
package axis.android.sdk.client.ui.pageentry.linear.schedule;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ScheduleRemoteDataSource on each get(); whether instances are shared depends on how this factory is
 * bound.
 */
public final class ScheduleRemoteDataSource_Factory implements Factory<ScheduleRemoteDataSource> {
  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Providers are matched to constructor parameters by position, so their order must stay
   * ApiHandler, AccountModel, SessionManager.
   */
  public ScheduleRemoteDataSource_Factory(Provider<ApiHandler> apiHandlerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.apiHandlerProvider = apiHandlerProvider;
    this.accountModelProvider = accountModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ScheduleRemoteDataSource get() {
    // Each call builds a new data source. Whether its three dependencies are shared with other
    // objects depends on their own bindings.
    return newInstance(apiHandlerProvider.get(), accountModelProvider.get(), sessionManagerProvider.get());
  }

  public static ScheduleRemoteDataSource_Factory create(Provider<ApiHandler> apiHandlerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ScheduleRemoteDataSource_Factory(apiHandlerProvider, accountModelProvider, sessionManagerProvider);
  }

  public static ScheduleRemoteDataSource newInstance(ApiHandler apiHandler, AccountModel accountModel, SessionManager sessionManager) {
    return new ScheduleRemoteDataSource(apiHandler, accountModel, sessionManager);
  }
}
