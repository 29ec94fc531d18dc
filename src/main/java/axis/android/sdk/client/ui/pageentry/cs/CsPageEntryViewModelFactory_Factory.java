/*
 * Dagger factory for CsPageEntryViewModelFactory, holding one provider for each of its five
 * constructor dependencies. get() resolves them in constructor order and passes them to
 * newInstance. create() is the static way to build the factory from the providers and resolves
 * nothing.
 */
package axis.android.sdk.client.ui.pageentry.cs;

import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.navigation.api.PageNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CsPageEntryViewModelFactory on each get(); whether instances are shared depends on how this factory is
 * bound.
 */
public final class CsPageEntryViewModelFactory_Factory implements Factory<CsPageEntryViewModelFactory> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<CsListConfigHelperProvider> listConfigHelperProviderProvider;

  private final Provider<CsHeaderHelper> csHeaderHelperProvider;

  private final Provider<PageNavigator> pageNavigatorProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  /**
   * Only stores the providers; none is called until get(), so building this factory builds no
   * dependency.
   */
  public CsPageEntryViewModelFactory_Factory(Provider<ContentActions> contentActionsProvider,
      Provider<CsListConfigHelperProvider> listConfigHelperProviderProvider,
      Provider<CsHeaderHelper> csHeaderHelperProvider,
      Provider<PageNavigator> pageNavigatorProvider,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.listConfigHelperProviderProvider = listConfigHelperProviderProvider;
    this.csHeaderHelperProvider = csHeaderHelperProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
  }

  @Override
  public CsPageEntryViewModelFactory get() {
    // Each of the five providers is called once per get(), in parameter order. An unscoped binding
    // therefore yields fresh dependencies for every factory built here.
    return newInstance(contentActionsProvider.get(), listConfigHelperProviderProvider.get(), csHeaderHelperProvider.get(), pageNavigatorProvider.get(), analyticsActionsProvider.get());
  }

  public static CsPageEntryViewModelFactory_Factory create(Provider<ContentActions> contentActionsProvider,
      Provider<CsListConfigHelperProvider> listConfigHelperProviderProvider,
      Provider<CsHeaderHelper> csHeaderHelperProvider,
      Provider<PageNavigator> pageNavigatorProvider,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    // Providers are matched to constructor parameters by position, so the order content actions,
    // list config helper, header helper, navigator, analytics must stay the same in every
    // signature here.
    return new CsPageEntryViewModelFactory_Factory(contentActionsProvider, listConfigHelperProviderProvider, csHeaderHelperProvider, pageNavigatorProvider, analyticsActionsProvider);
  }

  /**
   * Bypasses the providers and calls the constructor directly, with the same argument order that
   * get() uses.
   */
  public static CsPageEntryViewModelFactory newInstance(ContentActions contentActions, CsListConfigHelperProvider listConfigHelperProvider, CsHeaderHelper csHeaderHelper, PageNavigator pageNavigator, AnalyticsActions analyticsActions) {
    return new CsPageEntryViewModelFactory(contentActions, listConfigHelperProvider, csHeaderHelper, pageNavigator, analyticsActions);
  }
}
