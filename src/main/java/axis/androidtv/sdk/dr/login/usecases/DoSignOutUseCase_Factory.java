/*
 * Supplies DoSignOutUseCase to injection. get() resolves the stored OIDCFeatureFlagRepository
 * provider and hands the repository to newInstance(), which calls the constructor.
 */
package axis.androidtv.sdk.dr.login.usecases;

import axis.android.sdk.dr.oidc.oidcfeatureflagrepo.OIDCFeatureFlagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoSignOutUseCase_Factory implements Factory<DoSignOutUseCase> {
  private final Provider<OIDCFeatureFlagRepository> featureFlagRepositoryProvider;

  public DoSignOutUseCase_Factory(
      Provider<OIDCFeatureFlagRepository> featureFlagRepositoryProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public DoSignOutUseCase get() {
    return newInstance(featureFlagRepositoryProvider.get());
  }

  public static DoSignOutUseCase_Factory create(
      Provider<OIDCFeatureFlagRepository> featureFlagRepositoryProvider) {
    return new DoSignOutUseCase_Factory(featureFlagRepositoryProvider);
  }

  /**
   * Skips the provider for callers that already hold a repository. The OIDC flag is still read
   * later, on each invoke of the built use case.
   */
  public static DoSignOutUseCase newInstance(OIDCFeatureFlagRepository featureFlagRepository) {
    return new DoSignOutUseCase(featureFlagRepository);
  }
}
