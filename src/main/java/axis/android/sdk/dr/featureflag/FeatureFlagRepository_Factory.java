/*
 * Supplies FeatureFlagRepository instances to Dagger's dependency graph by taking a ConfigModel
 * from the injected provider and passing it to the repository's constructor.
 */
package axis.android.sdk.dr.featureflag;

import axis.android.sdk.client.config.ConfigModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagRepository_Factory implements Factory<FeatureFlagRepository> {
  private final Provider<ConfigModel> configModelProvider;

  public FeatureFlagRepository_Factory(Provider<ConfigModel> configModelProvider) {
    this.configModelProvider = configModelProvider;
  }

  @Override
  public FeatureFlagRepository get() {
    // Each call reads the provider again and constructs a new repository, so nothing is cached
    // here.
    return newInstance(configModelProvider.get());
  }

  public static FeatureFlagRepository_Factory create(Provider<ConfigModel> configModelProvider) {
    return new FeatureFlagRepository_Factory(configModelProvider);
  }

  /**
   * Builds the repository directly from a ConfigModel the caller already holds, without going
   * through a provider.
   */
  public static FeatureFlagRepository newInstance(ConfigModel configModel) {
    return new FeatureFlagRepository(configModel);
  }
}
