/*
 * Adapts PageFactoryModule.provideAppViewModel to Dagger's Factory interface so the component can
 * produce an ApptvViewModel on demand. The component wires it through create, passing the module
 * and one Provider per dependency. Each get() pulls a value from every provider in
 * constructor-argument order and hands them to the static helper, which calls the module and
 * rejects a null result. Nothing is cached here, so repeated get() calls yield separate view
 * models.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.dr.shared.healtcheck.HealthCheckRepository;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.multilingual.viewmodel.LanguageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageFactoryModule_ProvideAppViewModelFactory implements Factory<ApptvViewModel> {
  /**
   * Module instance whose provideAppViewModel does the actual construction; kept so the static
   * helper can call that instance method.
   */
  private final PageFactoryModule module;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<LanguageViewModel> languageViewModelProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  private final Provider<HealthCheckRepository> healthCheckRepositoryProvider;

  public PageFactoryModule_ProvideAppViewModelFactory(PageFactoryModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<LanguageViewModel> languageViewModelProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<HealthCheckRepository> healthCheckRepositoryProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.languageViewModelProvider = languageViewModelProvider;
    this.connectivityModelProvider = connectivityModelProvider;
    this.healthCheckRepositoryProvider = healthCheckRepositoryProvider;
  }

  @Override
  public ApptvViewModel get() {
    // Providers are resolved at call time, not at construction, so any unscoped dependency is
    // rebuilt for each view model.
    return provideAppViewModel(module, contentActionsProvider.get(), languageViewModelProvider.get(), connectivityModelProvider.get(), healthCheckRepositoryProvider.get());
  }

  public static PageFactoryModule_ProvideAppViewModelFactory create(PageFactoryModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<LanguageViewModel> languageViewModelProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<HealthCheckRepository> healthCheckRepositoryProvider) {
    return new PageFactoryModule_ProvideAppViewModelFactory(module, contentActionsProvider, languageViewModelProvider, connectivityModelProvider, healthCheckRepositoryProvider);
  }

  /**
   * Static so callers already holding the dependencies can skip the providers;
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
   */
  public static ApptvViewModel provideAppViewModel(PageFactoryModule instance,
      ContentActions contentActions, LanguageViewModel languageViewModel,
      ConnectivityModel connectivityModel, HealthCheckRepository healthCheckRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppViewModel(contentActions, languageViewModel, connectivityModel, healthCheckRepository));
  }
}
