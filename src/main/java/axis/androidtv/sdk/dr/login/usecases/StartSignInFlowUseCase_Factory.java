/*
 * Supplies StartSignInFlowUseCase to injection: get() resolves the stored
 * OIDCFeatureFlagRepository provider and passes the repository to newInstance(), which calls the
 * constructor, and create() wraps a provider into this factory.
 */
package axis.androidtv.sdk.dr.login.usecases;

import axis.android.sdk.dr.oidc.oidcfeatureflagrepo.OIDCFeatureFlagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartSignInFlowUseCase_Factory implements Factory<StartSignInFlowUseCase> {
  private final Provider<OIDCFeatureFlagRepository> featureFlagRepositoryProvider;

  public StartSignInFlowUseCase_Factory(
      Provider<OIDCFeatureFlagRepository> featureFlagRepositoryProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public StartSignInFlowUseCase get() {
    return newInstance(featureFlagRepositoryProvider.get());
  }

  public static StartSignInFlowUseCase_Factory create(
      Provider<OIDCFeatureFlagRepository> featureFlagRepositoryProvider) {
    return new StartSignInFlowUseCase_Factory(featureFlagRepositoryProvider);
  }

  /**
   * Takes the repository directly. The built use case checks its OIDC flag on each invoke to
   * choose between the identity provider's discovery or authorisation and the caller's
   * requestDeviceCode callback.
   */
  public static StartSignInFlowUseCase newInstance(OIDCFeatureFlagRepository featureFlagRepository) {
    return new StartSignInFlowUseCase(featureFlagRepository);
  }
}
