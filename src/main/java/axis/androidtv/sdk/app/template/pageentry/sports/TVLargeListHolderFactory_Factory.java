/*
 * Builds TVLargeListHolderFactory objects for Dagger from four providers, one per constructor
 * parameter. get pulls a value from each provider at call time and hands the values to newInstance
 * in constructor order, so each get creates a new TVLargeListHolderFactory. Whether the
 * dependencies themselves are shared depends on the providers' bindings. The static create wraps a
 * set of providers without calling any of them.
 */
package axis.androidtv.sdk.app.template.pageentry.sports;

import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.app.template.pageentry.sports.c1.C1LegacyViewHolderFactory;
import axis.androidtv.sdk.app.template.pageentry.sports.drx11.DRX11LegacyViewHolderFactory;
import axis.androidtv.sdk.app.template.pageentry.sports.st1.ST1LegacyViewHolderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TVLargeListHolderFactory_Factory implements Factory<TVLargeListHolderFactory> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<C1LegacyViewHolderFactory> c1FactoryProvider;

  private final Provider<ST1LegacyViewHolderFactory> st1FactoryProvider;

  private final Provider<DRX11LegacyViewHolderFactory> drx11FactoryProvider;

  public TVLargeListHolderFactory_Factory(Provider<ContentActions> contentActionsProvider,
      Provider<C1LegacyViewHolderFactory> c1FactoryProvider,
      Provider<ST1LegacyViewHolderFactory> st1FactoryProvider,
      Provider<DRX11LegacyViewHolderFactory> drx11FactoryProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.c1FactoryProvider = c1FactoryProvider;
    this.st1FactoryProvider = st1FactoryProvider;
    this.drx11FactoryProvider = drx11FactoryProvider;
  }

  @Override
  public TVLargeListHolderFactory get() {
    // The arguments keep the order of TVLargeListHolderFactory's constructor: content actions,
    // then the C1, ST1 and DRX11 factories.
    return newInstance(contentActionsProvider.get(), c1FactoryProvider.get(), st1FactoryProvider.get(), drx11FactoryProvider.get());
  }

  public static TVLargeListHolderFactory_Factory create(Provider<ContentActions> contentActionsProvider,
      Provider<C1LegacyViewHolderFactory> c1FactoryProvider,
      Provider<ST1LegacyViewHolderFactory> st1FactoryProvider,
      Provider<DRX11LegacyViewHolderFactory> drx11FactoryProvider) {
    return new TVLargeListHolderFactory_Factory(contentActionsProvider, c1FactoryProvider, st1FactoryProvider, drx11FactoryProvider);
  }

  /**
   * Builds the holder factory directly from ready values, without providers.
   */
  public static TVLargeListHolderFactory newInstance(ContentActions contentActions,
      C1LegacyViewHolderFactory c1Factory, ST1LegacyViewHolderFactory st1Factory,
      DRX11LegacyViewHolderFactory drx11Factory) {
    return new TVLargeListHolderFactory(contentActions, c1Factory, st1Factory, drx11Factory);
  }
}
