/*
 * Builds an AnalyticsDataMapper for Dagger by delegating to
 * AnalyticsModule.provideAnalyticsDataMapper. The factory keeps the module and two providers, and
 * get() takes an AnalyticsContextMapper and a ConfigModel from them. It hands both to the static
 * helper, which calls the module and rejects a null result.
 */
package axis.android.sdk.client.analytics.di;

import axis.android.sdk.client.analytics.mappers.AnalyticsContextMapper;
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper;
import axis.android.sdk.client.config.ConfigModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsDataMapperFactory implements Factory<AnalyticsDataMapper> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsContextMapper> analyticsContextMapperProvider;

  private final Provider<ConfigModel> configModelProvider;

  public AnalyticsModule_ProvideAnalyticsDataMapperFactory(AnalyticsModule module,
      Provider<AnalyticsContextMapper> analyticsContextMapperProvider,
      Provider<ConfigModel> configModelProvider) {
    this.module = module;
    this.analyticsContextMapperProvider = analyticsContextMapperProvider;
    this.configModelProvider = configModelProvider;
  }

  /**
   * Each call asks both providers again and calls the module again. Nothing is cached in this
   * class, so any reuse of one mapper comes from the providers or the module.
   */
  @Override
  public AnalyticsDataMapper get() {
    return provideAnalyticsDataMapper(module, analyticsContextMapperProvider.get(), configModelProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsDataMapperFactory create(AnalyticsModule module,
      Provider<AnalyticsContextMapper> analyticsContextMapperProvider,
      Provider<ConfigModel> configModelProvider) {
    return new AnalyticsModule_ProvideAnalyticsDataMapperFactory(module, analyticsContextMapperProvider, configModelProvider);
  }

  /**
   * Static so that callers already holding the values can skip the providers.
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
   */
  public static AnalyticsDataMapper provideAnalyticsDataMapper(AnalyticsModule instance,
      AnalyticsContextMapper analyticsContextMapper, ConfigModel configModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsDataMapper(analyticsContextMapper, configModel));
  }
}
