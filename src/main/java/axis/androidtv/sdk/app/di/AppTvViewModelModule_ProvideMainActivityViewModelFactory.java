/*
 * Dagger's provider for MainActivityViewModel. On each get it pulls a HealthCheckRepository from
 * its provider, passes it to the module's method and rejects a null result.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.dr.shared.healtcheck.HealthCheckRepository;
import axis.androidtv.sdk.app.home.viewmodel.MainActivityViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppTvViewModelModule_ProvideMainActivityViewModelFactory implements Factory<MainActivityViewModel> {
  private final AppTvViewModelModule module;

  /**
   * Held as a provider, not a value, so the repository is requested only when get runs, and again
   * on every call.
   */
  private final Provider<HealthCheckRepository> healthCheckRepositoryProvider;

  public AppTvViewModelModule_ProvideMainActivityViewModelFactory(AppTvViewModelModule module,
      Provider<HealthCheckRepository> healthCheckRepositoryProvider) {
    this.module = module;
    this.healthCheckRepositoryProvider = healthCheckRepositoryProvider;
  }

  @Override
  public MainActivityViewModel get() {
    return provideMainActivityViewModel(module, healthCheckRepositoryProvider.get());
  }

  public static AppTvViewModelModule_ProvideMainActivityViewModelFactory create(AppTvViewModelModule module,
      Provider<HealthCheckRepository> healthCheckRepositoryProvider) {
    return new AppTvViewModelModule_ProvideMainActivityViewModelFactory(module, healthCheckRepositoryProvider);
  }

  public static MainActivityViewModel provideMainActivityViewModel(AppTvViewModelModule instance,
      HealthCheckRepository healthCheckRepository) {
    // Throws NullPointerException if the module method returns null; otherwise the view model is
    // returned as built.
    return Preconditions.checkNotNullFromProvides(instance.provideMainActivityViewModel(healthCheckRepository));
  }
}
