/*
 * A Dagger Factory for ApiHandler. get() resolves an AxisHttpClient, an AxisRetrofit, a
 * SessionManager and a Context from its providers and hands them to the ApiHandler constructor
 * through newInstance. create wraps the four providers, in the same order, into a new factory.
 */
package axis.android.sdk.client.base.network;

import android.content.Context;

import axis.android.sdk.client.account.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiHandler_Factory implements Factory<ApiHandler> {
  private final Provider<AxisHttpClient> httpClientProvider;

  private final Provider<AxisRetrofit> retrofitProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Context> contextProvider;

  public ApiHandler_Factory(
      Provider<AxisHttpClient> httpClientProvider,
      Provider<AxisRetrofit> retrofitProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Context> contextProvider) {
    this.httpClientProvider = httpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiHandler get() {
    // Each get() constructs a new ApiHandler and resolves the providers in constructor order;
    // whether the dependencies are shared is decided by their own bindings.
    return newInstance(
        httpClientProvider.get(),
        retrofitProvider.get(),
        sessionManagerProvider.get(),
        contextProvider.get());
  }

  public static ApiHandler_Factory create(
      Provider<AxisHttpClient> httpClientProvider,
      Provider<AxisRetrofit> retrofitProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Context> contextProvider) {
    return new ApiHandler_Factory(
        httpClientProvider, retrofitProvider, sessionManagerProvider, contextProvider);
  }

  public static ApiHandler newInstance(
      AxisHttpClient httpClient,
      AxisRetrofit retrofit,
      SessionManager sessionManager,
      Context context) {
    // This parameter order must match the ApiHandler constructor, so reordering that constructor
    // needs the same change in get() and create().
    return new ApiHandler(httpClient, retrofit, sessionManager, context);
  }
}
