/*
 * Supplies the EnsightenDataLayer by handing a CoroutineScope from its provider to
 * AnalyticsModule.provideEnsightenDataLayer, and rejects a null result.
 */
package axis.android.sdk.client.analytics.di;

import axis.android.sdk.client.analytics.EnsightenDataLayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AnalyticsModule_ProvideEnsightenDataLayerFactory implements Factory<EnsightenDataLayer> {
  private final AnalyticsModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public AnalyticsModule_ProvideEnsightenDataLayerFactory(AnalyticsModule module,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * The scope is fetched on every call, so the data layer is built with whatever scope the
   * provider returns at that moment. Nothing is cached in this class.
   */
  @Override
  public EnsightenDataLayer get() {
    return provideEnsightenDataLayer(module, coroutineScopeProvider.get());
  }

  public static AnalyticsModule_ProvideEnsightenDataLayerFactory create(AnalyticsModule module,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new AnalyticsModule_ProvideEnsightenDataLayerFactory(module, coroutineScopeProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static EnsightenDataLayer provideEnsightenDataLayer(AnalyticsModule instance,
      CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnsightenDataLayer(coroutineScope));
  }
}
