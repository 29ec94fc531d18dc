/*
 * Builds EventActions objects through Dagger's Factory interface from two providers: one for the
 * AnalyticsModel and one for the AnalyticsDataMapper. On each get() call, a value is pulled from
 * each provider and both go to newInstance, which constructs a new EventActions. create only wraps
 * the providers and resolves neither.
 */
package axis.android.sdk.client.analytics.mappers;

import axis.android.sdk.client.analytics.AnalyticsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventActions_Factory implements Factory<EventActions> {
  private final Provider<AnalyticsModel> analyticsModelProvider;

  private final Provider<AnalyticsDataMapper> analyticsDataMapperProvider;

  public EventActions_Factory(
      Provider<AnalyticsModel> analyticsModelProvider,
      Provider<AnalyticsDataMapper> analyticsDataMapperProvider) {
    this.analyticsModelProvider = analyticsModelProvider;
    this.analyticsDataMapperProvider = analyticsDataMapperProvider;
  }

  @Override
  public EventActions get() {
    // Java evaluates arguments left to right, so the model provider is asked before the
    // data-mapper provider, matching the constructor's parameter order.
    return newInstance(analyticsModelProvider.get(), analyticsDataMapperProvider.get());
  }

  public static EventActions_Factory create(
      Provider<AnalyticsModel> analyticsModelProvider,
      Provider<AnalyticsDataMapper> analyticsDataMapperProvider) {
    return new EventActions_Factory(analyticsModelProvider, analyticsDataMapperProvider);
  }

  public static EventActions newInstance(
      AnalyticsModel analyticsModel, AnalyticsDataMapper analyticsDataMapper) {
    return new EventActions(analyticsModel, analyticsDataMapper);
  }
}
