/*
 * Dagger Factory for NavigationManager. get() resolves the page model and analytics providers and
 * passes them to the module. The static create and provideNavigationManager methods let a
 * component build the factory or run the provide step directly.
 */
package axis.android.sdk.client.ui.di;

import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.ui.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideNavigationManagerFactory implements Factory<NavigationManager> {
  private final NavigationModule module;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<AnalyticsService> ensightenServiceProvider;

  public NavigationModule_ProvideNavigationManagerFactory(
      NavigationModule module,
      Provider<PageModel> pageModelProvider,
      Provider<AnalyticsService> ensightenServiceProvider) {
    this.module = module;
    this.pageModelProvider = pageModelProvider;
    this.ensightenServiceProvider = ensightenServiceProvider;
  }

  @Override
  public NavigationManager get() {
    // Providers are read on every call and no instance is kept here, so each get() builds a new
    // manager.
    return provideNavigationManager(module, pageModelProvider.get(), ensightenServiceProvider.get());
  }

  public static NavigationModule_ProvideNavigationManagerFactory create(
      NavigationModule module,
      Provider<PageModel> pageModelProvider,
      Provider<AnalyticsService> ensightenServiceProvider) {
    return new NavigationModule_ProvideNavigationManagerFactory(
        module, pageModelProvider, ensightenServiceProvider);
  }

  public static NavigationManager provideNavigationManager(
      NavigationModule module,
      PageModel pageModel,
      AnalyticsService ensightenService) {
    // Throws a NullPointerException if the module's provide method returns null.
    return Preconditions.checkNotNullFromProvides(
        module.provideNavigationManager(pageModel, ensightenService));
  }
}
