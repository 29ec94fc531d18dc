/*
 * Builds AnalyticsActions for Dagger from an AnalyticsService, an AnalyticsModel and an
 * AnalyticsEventMapper. The constructor stores one Provider for each, and get() resolves them in
 * that order. It hands them, with the AnalyticsModule, to the static provideAnalyticsActions. That
 * helper forwards to the module and rejects a null result.
 */
package axis.android.sdk.client.analytics.di;

import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsModel;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.analytics.mappers.AnalyticsEventMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsActionsFactory implements Factory<AnalyticsActions> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<AnalyticsModel> analyticsModelProvider;

  private final Provider<AnalyticsEventMapper> analyticsEventMapperProvider;

  /**
   * Stores the Providers without calling them.
   */
  public AnalyticsModule_ProvideAnalyticsActionsFactory(
      AnalyticsModule module,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AnalyticsModel> analyticsModelProvider,
      Provider<AnalyticsEventMapper> analyticsEventMapperProvider) {
    this.module = module;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.analyticsModelProvider = analyticsModelProvider;
    this.analyticsEventMapperProvider = analyticsEventMapperProvider;
  }

  @Override
  public AnalyticsActions get() {
    // All three Providers are asked again on every call; whether instances repeat depends on their
    // scoping.
    return provideAnalyticsActions(
        module,
        analyticsServiceProvider.get(),
        analyticsModelProvider.get(),
        analyticsEventMapperProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsActionsFactory create(
      AnalyticsModule module,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AnalyticsModel> analyticsModelProvider,
      Provider<AnalyticsEventMapper> analyticsEventMapperProvider) {
    // Arguments are passed positionally and must follow the constructor's order.
    return new AnalyticsModule_ProvideAnalyticsActionsFactory(
        module, analyticsServiceProvider, analyticsModelProvider, analyticsEventMapperProvider);
  }

  /**
   * Callers that already hold the three values can use this without Providers.
   */
  public static AnalyticsActions provideAnalyticsActions(
      AnalyticsModule instance,
      AnalyticsService analyticsService,
      AnalyticsModel analyticsModel,
      AnalyticsEventMapper analyticsEventMapper) {
    // A null from AnalyticsModule.provideAnalyticsActions raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAnalyticsActions(analyticsService, analyticsModel, analyticsEventMapper));
  }
}
