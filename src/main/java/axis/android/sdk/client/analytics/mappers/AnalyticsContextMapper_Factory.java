/*
 * Builds AnalyticsContextMapper objects through Dagger's Factory interface. get() asks the held
 * provider for an AnalyticsModel on each call and hands it to newInstance, so each call returns a
 * new mapper. create only wraps the provider, and newInstance builds straight from a model.
 */
package axis.android.sdk.client.analytics.mappers;

import axis.android.sdk.client.analytics.AnalyticsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsContextMapper_Factory implements Factory<AnalyticsContextMapper> {
  private final Provider<AnalyticsModel> analyticsModelProvider;

  public AnalyticsContextMapper_Factory(Provider<AnalyticsModel> analyticsModelProvider) {
    this.analyticsModelProvider = analyticsModelProvider;
  }

  @Override
  public AnalyticsContextMapper get() {
    return newInstance(analyticsModelProvider.get());
  }

  public static AnalyticsContextMapper_Factory create(
      Provider<AnalyticsModel> analyticsModelProvider) {
    return new AnalyticsContextMapper_Factory(analyticsModelProvider);
  }

  public static AnalyticsContextMapper newInstance(AnalyticsModel analyticsModel) {
    return new AnalyticsContextMapper(analyticsModel);
  }
}
