/*
 * Dagger's provider for HealthCheckFactory: get forwards to the static helper, which calls the
 * module's method and throws NullPointerException if it returns null.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.dr.shared.healtcheck.HealthCheckFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppTvViewModelModule_ProvideHealthCheckFactoryFactory implements Factory<HealthCheckFactory> {
  /**
   * The module is kept because provideHealthCheckFactory is an instance method.
   */
  private final AppTvViewModelModule module;

  public AppTvViewModelModule_ProvideHealthCheckFactoryFactory(AppTvViewModelModule module) {
    this.module = module;
  }

  @Override
  public HealthCheckFactory get() {
    // Nothing is cached here, so each get builds a new HealthCheckFactory.
    return provideHealthCheckFactory(module);
  }

  public static AppTvViewModelModule_ProvideHealthCheckFactoryFactory create(AppTvViewModelModule module) {
    return new AppTvViewModelModule_ProvideHealthCheckFactoryFactory(module);
  }

  public static HealthCheckFactory provideHealthCheckFactory(AppTvViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHealthCheckFactory());
  }
}
