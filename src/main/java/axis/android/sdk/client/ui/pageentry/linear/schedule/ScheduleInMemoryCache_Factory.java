/*
 * Dagger factory for ScheduleInMemoryCache, whose single dependency is ConfigModel. get() reads
 * the ConfigModel provider on each call and passes the result to newInstance, which constructs a
 * new cache object.
 */
package axis.android.sdk.client.ui.pageentry.linear.schedule;

import axis.android.sdk.client.config.ConfigModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ScheduleInMemoryCache on each get(); whether instances are shared depends on how this factory is
 * bound.
 */
public final class ScheduleInMemoryCache_Factory implements Factory<ScheduleInMemoryCache> {
  private final Provider<ConfigModel> configModelProvider;

  public ScheduleInMemoryCache_Factory(Provider<ConfigModel> configModelProvider) {
    this.configModelProvider = configModelProvider;
  }

  @Override
  public ScheduleInMemoryCache get() {
    return newInstance(configModelProvider.get());
  }

  public static ScheduleInMemoryCache_Factory create(Provider<ConfigModel> configModelProvider) {
    return new ScheduleInMemoryCache_Factory(configModelProvider);
  }

  /**
   * Needs a ConfigModel already at hand and does not touch the provider.
   */
  public static ScheduleInMemoryCache newInstance(ConfigModel configModel) {
    return new ScheduleInMemoryCache(configModel);
  }
}
