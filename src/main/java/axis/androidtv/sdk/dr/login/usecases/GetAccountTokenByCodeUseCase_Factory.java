/*
 * Supplies GetAccountTokenByCodeUseCase to injection: get() resolves the stored
 * OIDCFeatureFlagRepository provider and passes the result to newInstance(), which calls the
 * constructor, while create() only wraps a provider.
 */
package axis.androidtv.sdk.dr.login.usecases;

import axis.android.sdk.dr.oidc.oidcfeatureflagrepo.OIDCFeatureFlagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccountTokenByCodeUseCase_Factory implements Factory<GetAccountTokenByCodeUseCase> {
  /**
   * Kept unresolved, so the repository is looked up when get() runs, not when this factory is
   * made.
   */
  private final Provider<OIDCFeatureFlagRepository> featureFlagRepositoryProvider;

  public GetAccountTokenByCodeUseCase_Factory(
      Provider<OIDCFeatureFlagRepository> featureFlagRepositoryProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public GetAccountTokenByCodeUseCase get() {
    return newInstance(featureFlagRepositoryProvider.get());
  }

  public static GetAccountTokenByCodeUseCase_Factory create(
      Provider<OIDCFeatureFlagRepository> featureFlagRepositoryProvider) {
    return new GetAccountTokenByCodeUseCase_Factory(featureFlagRepositoryProvider);
  }

  /**
   * Constructs directly, for callers with a repository at hand.
   */
  public static GetAccountTokenByCodeUseCase newInstance(OIDCFeatureFlagRepository featureFlagRepository) {
    return new GetAccountTokenByCodeUseCase(featureFlagRepository);
  }
}
