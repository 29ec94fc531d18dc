/*
 * A Dagger Factory that supplies the AxisHttpClient by calling ApiModule.providesAxisHttpClient
 * with an Application taken from its provider.
 */
package axis.android.sdk.client.base.di;

import android.app.Application;

import axis.android.sdk.client.base.network.AxisHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidesAxisHttpClientFactory
    implements Factory<AxisHttpClient> {
  private final ApiModule module;

  private final Provider<Application> applicationProvider;

  public ApiModule_ProvidesAxisHttpClientFactory(
      ApiModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AxisHttpClient get() {
    // Each call fetches the Application again and asks the module again, so any reuse of the
    // client depends on how the binding is scoped.
    return providesAxisHttpClient(module, applicationProvider.get());
  }

  public static ApiModule_ProvidesAxisHttpClientFactory create(
      ApiModule module, Provider<Application> applicationProvider) {
    return new ApiModule_ProvidesAxisHttpClientFactory(module, applicationProvider);
  }

  public static AxisHttpClient providesAxisHttpClient(
      ApiModule instance, Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null client never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesAxisHttpClient(application));
  }
}
