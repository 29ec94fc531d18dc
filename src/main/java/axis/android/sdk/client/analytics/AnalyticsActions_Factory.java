/*
 * Builds AnalyticsActions objects for Dagger from three providers: the analytics service, the
 * analytics model and the event mapper. get() asks each provider for a value and passes the
 * results in constructor order to newInstance. create() stores the providers without resolving
 * them. newInstance() constructs AnalyticsActions directly from dependencies the caller already
 * holds.
 */
package axis.android.sdk.client.analytics;

import axis.android.sdk.client.analytics.mappers.AnalyticsEventMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsActions_Factory implements Factory<AnalyticsActions> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<AnalyticsModel> analyticsModelProvider;

  private final Provider<AnalyticsEventMapper> analyticsEventMapperProvider;

  public AnalyticsActions_Factory(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AnalyticsModel> analyticsModelProvider,
      Provider<AnalyticsEventMapper> analyticsEventMapperProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.analyticsModelProvider = analyticsModelProvider;
    this.analyticsEventMapperProvider = analyticsEventMapperProvider;
  }

  @Override
  public AnalyticsActions get() {
    // A new AnalyticsActions is built on every call; only the providers decide whether its
    // dependencies are shared.
    return newInstance(analyticsServiceProvider.get(), analyticsModelProvider.get(), analyticsEventMapperProvider.get());
  }

  public static AnalyticsActions_Factory create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AnalyticsModel> analyticsModelProvider,
      Provider<AnalyticsEventMapper> analyticsEventMapperProvider) {
    return new AnalyticsActions_Factory(analyticsServiceProvider, analyticsModelProvider, analyticsEventMapperProvider);
  }

  public static AnalyticsActions newInstance(AnalyticsService analyticsService,
      AnalyticsModel analyticsModel, AnalyticsEventMapper analyticsEventMapper) {
    // The argument order must match the AnalyticsActions constructor.
    return new AnalyticsActions(analyticsService, analyticsModel, analyticsEventMapper);
  }
}
