/*
 * Supplies AnalyticsEventMapper instances to Dagger. An AnalyticsModel, an AnalyticsDataMapper and
 * EventActions are each taken from their own provider and passed, with the stored AnalyticsModule,
 * to the module's provideAnalyticsEventMapper. The constructor and create() only store references,
 * so no dependency is resolved until get() runs.
 */
package axis.android.sdk.client.analytics.di;

import axis.android.sdk.client.analytics.AnalyticsModel;
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper;
import axis.android.sdk.client.analytics.mappers.AnalyticsEventMapper;
import axis.android.sdk.client.analytics.mappers.EventActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsEventMapperFactory implements Factory<AnalyticsEventMapper> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsModel> analyticsModelProvider;

  private final Provider<AnalyticsDataMapper> analyticsDataMapperProvider;

  private final Provider<EventActions> eventActionsProvider;

  public AnalyticsModule_ProvideAnalyticsEventMapperFactory(AnalyticsModule module,
      Provider<AnalyticsModel> analyticsModelProvider,
      Provider<AnalyticsDataMapper> analyticsDataMapperProvider,
      Provider<EventActions> eventActionsProvider) {
    this.module = module;
    this.analyticsModelProvider = analyticsModelProvider;
    this.analyticsDataMapperProvider = analyticsDataMapperProvider;
    this.eventActionsProvider = eventActionsProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are read in order: model, data
   * mapper, then event actions. If an earlier provider throws, the later ones are never asked.
   */
  @Override
  public AnalyticsEventMapper get() {
    return provideAnalyticsEventMapper(module, analyticsModelProvider.get(), analyticsDataMapperProvider.get(), eventActionsProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsEventMapperFactory create(AnalyticsModule module,
      Provider<AnalyticsModel> analyticsModelProvider,
      Provider<AnalyticsDataMapper> analyticsDataMapperProvider,
      Provider<EventActions> eventActionsProvider) {
    return new AnalyticsModule_ProvideAnalyticsEventMapperFactory(module, analyticsModelProvider, analyticsDataMapperProvider, eventActionsProvider);
  }

  /**
   * A null returned by the module method is not passed on to the injection site;
   * checkNotNullFromProvides turns it into a NullPointerException.
   */
  public static AnalyticsEventMapper provideAnalyticsEventMapper(AnalyticsModule instance,
      AnalyticsModel analyticsModel, AnalyticsDataMapper analyticsDataMapper,
      EventActions eventActions) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsEventMapper(analyticsModel, analyticsDataMapper, eventActions));
  }
}
