/*
 * Supplies LargeListAdapterFactory objects built from a holder factory and an orientation helper,
 * each taken from its own provider. get() reads both providers and passes them to newInstance, the
 * one place here that calls the constructor.
 */
package axis.android.sdk.client.base.largelist;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LargeListAdapterFactory on each get(); whether instances are shared depends on how this factory is
 * bound.
 */
public final class LargeListAdapterFactory_Factory implements Factory<LargeListAdapterFactory> {
  private final Provider<LargeListHolderFactory> holderFactoryProvider;

  private final Provider<LargeListOrientationHelper> orientationHelperProvider;

  public LargeListAdapterFactory_Factory(Provider<LargeListHolderFactory> holderFactoryProvider,
      Provider<LargeListOrientationHelper> orientationHelperProvider) {
    this.holderFactoryProvider = holderFactoryProvider;
    this.orientationHelperProvider = orientationHelperProvider;
  }

  @Override
  public LargeListAdapterFactory get() {
    // Each get() asks both providers again, holder factory first; whether they return shared
    // objects depends on their own bindings.
    return newInstance(holderFactoryProvider.get(), orientationHelperProvider.get());
  }

  public static LargeListAdapterFactory_Factory create(Provider<LargeListHolderFactory> holderFactoryProvider,
      Provider<LargeListOrientationHelper> orientationHelperProvider) {
    return new LargeListAdapterFactory_Factory(holderFactoryProvider, orientationHelperProvider);
  }

  /**
   * Lets a caller that already holds both helpers build the adapter factory without providers.
   */
  public static LargeListAdapterFactory newInstance(LargeListHolderFactory holderFactory, LargeListOrientationHelper orientationHelper) {
    return new LargeListAdapterFactory(holderFactory, orientationHelper);
  }
}
