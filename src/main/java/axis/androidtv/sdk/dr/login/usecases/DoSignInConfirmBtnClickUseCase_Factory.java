/*
 * Supplies DoSignInConfirmBtnClickUseCase to injection: the constructor stores the feature-flag
 * repository provider, and get() resolves it and passes the repository to newInstance(), which
 * calls the use case's constructor.
 */
package axis.androidtv.sdk.dr.login.usecases;

import axis.android.sdk.dr.oidc.oidcfeatureflagrepo.OIDCFeatureFlagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoSignInConfirmBtnClickUseCase_Factory implements Factory<DoSignInConfirmBtnClickUseCase> {
  private final Provider<OIDCFeatureFlagRepository> featureFlagRepositoryProvider;

  public DoSignInConfirmBtnClickUseCase_Factory(
      Provider<OIDCFeatureFlagRepository> featureFlagRepositoryProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  /**
   * The repository is fetched on each call. Every use case built here reads the OIDC flag from
   * whichever repository the provider returned, and it does so on each invoke.
   */
  @Override
  public DoSignInConfirmBtnClickUseCase get() {
    return newInstance(featureFlagRepositoryProvider.get());
  }

  public static DoSignInConfirmBtnClickUseCase_Factory create(
      Provider<OIDCFeatureFlagRepository> featureFlagRepositoryProvider) {
    return new DoSignInConfirmBtnClickUseCase_Factory(featureFlagRepositoryProvider);
  }

  public static DoSignInConfirmBtnClickUseCase newInstance(OIDCFeatureFlagRepository featureFlagRepository) {
    return new DoSignInConfirmBtnClickUseCase(featureFlagRepository);
  }
}
