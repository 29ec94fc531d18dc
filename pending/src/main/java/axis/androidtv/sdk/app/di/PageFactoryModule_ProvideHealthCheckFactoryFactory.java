/*
 * Lets the component obtain a HealthCheckFactory by delegating to
 * PageFactoryModule.provideHealthCheckFactory; it holds only the module because that binding needs
 * no dependencies.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.dr.shared.healtcheck.HealthCheckFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageFactoryModule_ProvideHealthCheckFactoryFactory implements Factory<HealthCheckFactory> {
  private final PageFactoryModule module;

  public PageFactoryModule_ProvideHealthCheckFactoryFactory(PageFactoryModule module) {
    this.module = module;
  }

  @Override
  public HealthCheckFactory get() {
    return provideHealthCheckFactory(module);
  }

  public static PageFactoryModule_ProvideHealthCheckFactoryFactory create(PageFactoryModule module) {
    return new PageFactoryModule_ProvideHealthCheckFactoryFactory(module);
  }

  /**
   * Throws if the module returns null; otherwise each call yields the new instance the module
   * builds.
   */
  public static HealthCheckFactory provideHealthCheckFactory(PageFactoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHealthCheckFactory());
  }
}
