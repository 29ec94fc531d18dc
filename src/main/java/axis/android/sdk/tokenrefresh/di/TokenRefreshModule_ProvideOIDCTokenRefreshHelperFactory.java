/*
 * Supplies OIDCTokenRefreshHelper instances to Dagger. Each get() call reads five providers and
 * passes the values to the module's provideOIDCTokenRefreshHelper: an I/O coroutine scope, content
 * actions, the account model, the OIDC repository and an AppAuth AuthorizationService. The static
 * create wraps the providers in a factory. The static provideOIDCTokenRefreshHelper builds a
 * helper from instances the caller already holds. Nothing is kept between calls, so each get()
 * asks the module again.
 */
package axis.android.sdk.tokenrefresh.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.oidc.repository.OIDCRepository;
import axis.android.sdk.tokenrefresh.oidc.OIDCTokenRefreshHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.openid.appauth.AuthorizationService;

public final class TokenRefreshModule_ProvideOIDCTokenRefreshHelperFactory
        implements Factory<OIDCTokenRefreshHelper> {
  /**
   * Module whose provideOIDCTokenRefreshHelper does the construction; every path in this class
   * ends there.
   */
  private final TokenRefreshModule module;

  private final Provider<CoroutineScope> ioCoroutineScopeProvider;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<OIDCRepository> oidcRepositoryProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  /**
   * Only stores the providers; none is resolved until get() runs.
   */
  public TokenRefreshModule_ProvideOIDCTokenRefreshHelperFactory(
      TokenRefreshModule module,
      Provider<CoroutineScope> ioCoroutineScopeProvider,
      Provider<ContentActions> contentActionsProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<OIDCRepository> oidcRepositoryProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    this.module = module;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.contentActionsProvider = contentActionsProvider;
    this.accountModelProvider = accountModelProvider;
    this.oidcRepositoryProvider = oidcRepositoryProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
  }

  @Override
  public OIDCTokenRefreshHelper get() {
    // Every provider is resolved on each call, in parameter order. A provider that creates new
    // objects therefore yields a fresh set of dependencies for each helper.
    return provideOIDCTokenRefreshHelper(
        module,
        ioCoroutineScopeProvider.get(),
        contentActionsProvider.get(),
        accountModelProvider.get(),
        oidcRepositoryProvider.get(),
        authorizationServiceProvider.get());
  }

  public static TokenRefreshModule_ProvideOIDCTokenRefreshHelperFactory create(
      TokenRefreshModule module,
      Provider<CoroutineScope> ioCoroutineScopeProvider,
      Provider<ContentActions> contentActionsProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<OIDCRepository> oidcRepositoryProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    return new TokenRefreshModule_ProvideOIDCTokenRefreshHelperFactory(
        module,
        ioCoroutineScopeProvider,
        contentActionsProvider,
        accountModelProvider,
        oidcRepositoryProvider,
        authorizationServiceProvider);
  }

  public static OIDCTokenRefreshHelper provideOIDCTokenRefreshHelper(
      TokenRefreshModule instance,
      CoroutineScope ioCoroutineScope,
      ContentActions contentActions,
      AccountModel accountModel,
      OIDCRepository oidcRepository,
      AuthorizationService authorizationService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null helper never reaches the caller.
    return Preconditions.checkNotNullFromProvides(
        instance.provideOIDCTokenRefreshHelper(
            ioCoroutineScope,
            contentActions,
            accountModel,
            oidcRepository,
            authorizationService));
  }
}
