/*
 * Supplies TvPageFactory instances to Dagger: create() hands out one shared factory, and each
 * get() builds a new TvPageFactory.
 */
package axis.androidtv.sdk.app.template.page;

import dagger.internal.Factory;

public final class TvPageFactory_Factory implements Factory<TvPageFactory> {
  @Override
  public TvPageFactory get() {
    return newInstance();
  }

  public static TvPageFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TvPageFactory newInstance() {
    return new TvPageFactory();
  }

  /**
   * Holds the one shared factory that create() returns.
   */
  private static final class InstanceHolder {
    private static final TvPageFactory_Factory INSTANCE = new TvPageFactory_Factory();
  }
}
