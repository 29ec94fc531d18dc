/*
 * Builds the TokenRefreshUseCase for Dagger from three inputs: the OIDC feature-flag repository,
 * the older RefreshTokenHelper and the OIDCTokenRefreshHelper. get() resolves all three providers
 * and passes them to the module's provideTokenRefreshManager, which decides how they are combined.
 * Both helpers are built on every call, whatever the module then does with them.
 */
package axis.android.sdk.tokenrefresh.di;

import axis.android.sdk.dr.oidc.oidcfeatureflagrepo.OIDCFeatureFlagRepository;
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase;
import axis.android.sdk.tokenrefresh.oidc.OIDCTokenRefreshHelper;
import axis.android.sdk.tokenrefresh.old.RefreshTokenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenRefreshModule_ProvideTokenRefreshManagerFactory
        implements Factory<TokenRefreshUseCase> {
  /**
   * Module whose provideTokenRefreshManager performs the actual construction.
   */
  private final TokenRefreshModule module;

  private final Provider<OIDCFeatureFlagRepository> oidcFeatureFlagRepositoryProvider;

  private final Provider<RefreshTokenHelper> oldRefreshTokenHelperProvider;

  private final Provider<OIDCTokenRefreshHelper> oidcTokenRefreshHelperProvider;

  public TokenRefreshModule_ProvideTokenRefreshManagerFactory(
      TokenRefreshModule module,
      Provider<OIDCFeatureFlagRepository> oidcFeatureFlagRepositoryProvider,
      Provider<RefreshTokenHelper> oldRefreshTokenHelperProvider,
      Provider<OIDCTokenRefreshHelper> oidcTokenRefreshHelperProvider) {
    this.module = module;
    this.oidcFeatureFlagRepositoryProvider = oidcFeatureFlagRepositoryProvider;
    this.oldRefreshTokenHelperProvider = oldRefreshTokenHelperProvider;
    this.oidcTokenRefreshHelperProvider = oidcTokenRefreshHelperProvider;
  }

  @Override
  public TokenRefreshUseCase get() {
    // All three providers are resolved eagerly. Resolving oidcTokenRefreshHelperProvider means the
    // OIDC helper, and whatever it depends on, is created as part of this call.
    return provideTokenRefreshManager(
        module,
        oidcFeatureFlagRepositoryProvider.get(),
        oldRefreshTokenHelperProvider.get(),
        oidcTokenRefreshHelperProvider.get());
  }

  /**
   * Wraps the providers without resolving them, so creating the factory creates no dependencies.
   */
  public static TokenRefreshModule_ProvideTokenRefreshManagerFactory create(
      TokenRefreshModule module,
      Provider<OIDCFeatureFlagRepository> oidcFeatureFlagRepositoryProvider,
      Provider<RefreshTokenHelper> oldRefreshTokenHelperProvider,
      Provider<OIDCTokenRefreshHelper> oidcTokenRefreshHelperProvider) {
    return new TokenRefreshModule_ProvideTokenRefreshManagerFactory(
        module,
        oidcFeatureFlagRepositoryProvider,
        oldRefreshTokenHelperProvider,
        oidcTokenRefreshHelperProvider);
  }

  public static TokenRefreshUseCase provideTokenRefreshManager(
      TokenRefreshModule instance,
      OIDCFeatureFlagRepository oidcFeatureFlagRepository,
      RefreshTokenHelper oldTokenRefreshHelper,
      OIDCTokenRefreshHelper oidcTokenRefreshHelper) {
    // A null from the module method becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTokenRefreshManager(
            oidcFeatureFlagRepository, oldTokenRefreshHelper, oidcTokenRefreshHelper));
  }
}
