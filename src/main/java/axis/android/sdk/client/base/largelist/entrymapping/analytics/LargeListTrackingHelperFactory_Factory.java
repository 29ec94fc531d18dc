/*
 * Supplies LargeListTrackingHelperFactory objects, each given the AnalyticsActions its provider
 * resolves when get() runs. The provider is stored, not read, at construction, so building this
 * class resolves nothing.
 */
package axis.android.sdk.client.base.largelist.entrymapping.analytics;

import axis.android.sdk.client.analytics.AnalyticsActions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LargeListTrackingHelperFactory on each get(); whether instances are shared depends on how this factory is
 * bound.
 */
public final class LargeListTrackingHelperFactory_Factory implements Factory<LargeListTrackingHelperFactory> {
  private final Provider<AnalyticsActions> analyticsActionsProvider;

  public LargeListTrackingHelperFactory_Factory(Provider<AnalyticsActions> analyticsActionsProvider) {
    this.analyticsActionsProvider = analyticsActionsProvider;
  }

  @Override
  public LargeListTrackingHelperFactory get() {
    // One provider read per call; the factory built here then passes that same AnalyticsActions to
    // every tracking helper it creates.
    return newInstance(analyticsActionsProvider.get());
  }

  public static LargeListTrackingHelperFactory_Factory create(Provider<AnalyticsActions> analyticsActionsProvider) {
    return new LargeListTrackingHelperFactory_Factory(analyticsActionsProvider);
  }

  public static LargeListTrackingHelperFactory newInstance(AnalyticsActions analyticsActions) {
    return new LargeListTrackingHelperFactory(analyticsActions);
  }
}
