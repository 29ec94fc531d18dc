/*
 * Builds a HealthCheckRepository on demand from a HealthCheckFactory. get takes a dependency from
 * the provider on each call and passes it to newInstance, so every call yields a new repository
 * built around whatever object the provider returns.
 */
package axis.android.sdk.dr.shared.healtcheck;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthCheckRepository_Factory implements Factory<HealthCheckRepository> {
  private final Provider<HealthCheckFactory> healthCheckFactoryProvider;

  public HealthCheckRepository_Factory(Provider<HealthCheckFactory> healthCheckFactoryProvider) {
    this.healthCheckFactoryProvider = healthCheckFactoryProvider;
  }

  @Override
  public HealthCheckRepository get() {
    return newInstance(healthCheckFactoryProvider.get());
  }

  public static HealthCheckRepository_Factory create(
      Provider<HealthCheckFactory> healthCheckFactoryProvider) {
    return new HealthCheckRepository_Factory(healthCheckFactoryProvider);
  }

  public static HealthCheckRepository newInstance(HealthCheckFactory healthCheckFactory) {
    return new HealthCheckRepository(healthCheckFactory);
  }
}
