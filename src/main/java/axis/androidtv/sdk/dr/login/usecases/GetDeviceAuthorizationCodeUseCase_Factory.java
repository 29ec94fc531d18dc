/*
 * Supplies GetDeviceAuthorizationCodeUseCase to injection. The constructor keeps a provider of the
 * feature-flag repository, get() resolves it and newInstance() passes the repository to the use
 * case's constructor.
 */
package axis.androidtv.sdk.dr.login.usecases;

import axis.android.sdk.dr.oidc.oidcfeatureflagrepo.OIDCFeatureFlagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeviceAuthorizationCodeUseCase_Factory implements Factory<GetDeviceAuthorizationCodeUseCase> {
  private final Provider<OIDCFeatureFlagRepository> featureFlagRepositoryProvider;

  public GetDeviceAuthorizationCodeUseCase_Factory(
      Provider<OIDCFeatureFlagRepository> featureFlagRepositoryProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  /**
   * Each call builds a new use case object. On each invoke, the repository it receives decides
   * whether the code comes from OIDCViewModel or from the account API.
   */
  @Override
  public GetDeviceAuthorizationCodeUseCase get() {
    return newInstance(featureFlagRepositoryProvider.get());
  }

  public static GetDeviceAuthorizationCodeUseCase_Factory create(
      Provider<OIDCFeatureFlagRepository> featureFlagRepositoryProvider) {
    return new GetDeviceAuthorizationCodeUseCase_Factory(featureFlagRepositoryProvider);
  }

  public static GetDeviceAuthorizationCodeUseCase newInstance(OIDCFeatureFlagRepository featureFlagRepository) {
    return new GetDeviceAuthorizationCodeUseCase(featureFlagRepository);
  }
}
