/*
 * Supplies StopTokenPollingRequestUseCase to injection. get() resolves the stored
 * OIDCFeatureFlagRepository provider and hands the repository to newInstance(), which calls the
 * use case's constructor.
 */
package axis.androidtv.sdk.dr.login.usecases;

import axis.android.sdk.dr.oidc.oidcfeatureflagrepo.OIDCFeatureFlagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopTokenPollingRequestUseCase_Factory implements Factory<StopTokenPollingRequestUseCase> {
  private final Provider<OIDCFeatureFlagRepository> featureFlagRepositoryProvider;

  public StopTokenPollingRequestUseCase_Factory(
      Provider<OIDCFeatureFlagRepository> featureFlagRepositoryProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  /**
   * Resolves the provider on each call. The repository later decides, on each invoke, whether
   * AppAuth's token polls are cancelled as well as the account API polling being disposed.
   */
  @Override
  public StopTokenPollingRequestUseCase get() {
    return newInstance(featureFlagRepositoryProvider.get());
  }

  public static StopTokenPollingRequestUseCase_Factory create(
      Provider<OIDCFeatureFlagRepository> featureFlagRepositoryProvider) {
    return new StopTokenPollingRequestUseCase_Factory(featureFlagRepositoryProvider);
  }

  public static StopTokenPollingRequestUseCase newInstance(OIDCFeatureFlagRepository featureFlagRepository) {
    return new StopTokenPollingRequestUseCase(featureFlagRepository);
  }
}
