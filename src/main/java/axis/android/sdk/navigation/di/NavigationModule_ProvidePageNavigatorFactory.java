/*
 * Supplies PageNavigator to dependency injection by calling providePageNavigator on the stored
 * NavigationModule with a PageModel, a SiteMapLookup and AnalyticsActions, each fetched from its
 * own provider. Each get call fetches all three values and runs the module method again, so
 * whether callers share a navigator depends on that method.
 */
package axis.android.sdk.navigation.di;

import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.navigation.SiteMapLookup;
import axis.android.sdk.navigation.api.PageModel;
import axis.android.sdk.navigation.api.PageNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvidePageNavigatorFactory implements Factory<PageNavigator> {
  private final NavigationModule module;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<SiteMapLookup> siteMapLookupProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  public NavigationModule_ProvidePageNavigatorFactory(NavigationModule module,
      Provider<PageModel> pageModelProvider, Provider<SiteMapLookup> siteMapLookupProvider,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    this.module = module;
    this.pageModelProvider = pageModelProvider;
    this.siteMapLookupProvider = siteMapLookupProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
  }

  @Override
  public PageNavigator get() {
    // The providers are asked only here, in the order page model, sitemap lookup, analytics
    // actions, and not when the factory is built.
    return providePageNavigator(module, pageModelProvider.get(), siteMapLookupProvider.get(),
        analyticsActionsProvider.get());
  }

  public static NavigationModule_ProvidePageNavigatorFactory create(NavigationModule module,
      Provider<PageModel> pageModelProvider, Provider<SiteMapLookup> siteMapLookupProvider,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    return new NavigationModule_ProvidePageNavigatorFactory(module, pageModelProvider,
        siteMapLookupProvider, analyticsActionsProvider);
  }

  public static PageNavigator providePageNavigator(NavigationModule instance, PageModel pageModel,
      SiteMapLookup siteMapLookup, AnalyticsActions analyticsActions) {
    // A null from the module method becomes a NullPointerException here instead of a null binding.
    return Preconditions.checkNotNullFromProvides(
        instance.providePageNavigator(pageModel, siteMapLookup, analyticsActions));
  }
}
