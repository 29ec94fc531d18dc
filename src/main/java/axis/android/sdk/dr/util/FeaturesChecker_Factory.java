/*
 * Supplies FeaturesChecker to dependency injection. get asks the ConfigActions provider for a
 * value and builds a new FeaturesChecker with it through newInstance, while the static create and
 * newInstance build the factory or the object directly.
 */
package axis.android.sdk.dr.util;

import axis.android.sdk.client.config.ConfigActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturesChecker_Factory implements Factory<FeaturesChecker> {
  private final Provider<ConfigActions> configActionsProvider;

  public FeaturesChecker_Factory(Provider<ConfigActions> configActionsProvider) {
    this.configActionsProvider = configActionsProvider;
  }

  @Override
  public FeaturesChecker get() {
    return newInstance(configActionsProvider.get());
  }

  public static FeaturesChecker_Factory create(Provider<ConfigActions> configActionsProvider) {
    return new FeaturesChecker_Factory(configActionsProvider);
  }

  public static FeaturesChecker newInstance(ConfigActions configActions) {
    return new FeaturesChecker(configActions);
  }
}
