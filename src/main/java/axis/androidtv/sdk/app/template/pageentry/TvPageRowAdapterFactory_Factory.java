package axis.androidtv.sdk.app.template.pageentry;

import dagger.internal.Factory;

/**
 * Dagger factory for TvPageRowAdapterFactory, which has no dependencies: every get() makes a new
 * one, and the component keeps a single instance through DoubleCheck.
 */
public final class TvPageRowAdapterFactory_Factory implements Factory<TvPageRowAdapterFactory> {
  @Override
  public TvPageRowAdapterFactory get() {
    return newInstance();
  }

  public static TvPageRowAdapterFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TvPageRowAdapterFactory newInstance() {
    return new TvPageRowAdapterFactory();
  }

  private static final class InstanceHolder {
    private static final TvPageRowAdapterFactory_Factory INSTANCE = new TvPageRowAdapterFactory_Factory();
  }
}
