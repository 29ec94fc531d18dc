/*
 * Supplies OIDCManager instances, each built around an AuthorizationHandler obtained from the
 * stored provider at the time of get(). newInstance() skips the provider when the caller already
 * holds a handler.
 */
package axis.android.sdk.oidc.authentication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OIDCManager_Factory implements Factory<OIDCManager> {
  private final Provider<AuthorizationHandler> authorizationHandlerProvider;

  public OIDCManager_Factory(Provider<AuthorizationHandler> authorizationHandlerProvider) {
    this.authorizationHandlerProvider = authorizationHandlerProvider;
  }

  @Override
  public OIDCManager get() {
    // Each call yields a new OIDCManager, because this factory caches nothing.
    return newInstance(authorizationHandlerProvider.get());
  }

  public static OIDCManager_Factory create(
      Provider<AuthorizationHandler> authorizationHandlerProvider) {
    return new OIDCManager_Factory(authorizationHandlerProvider);
  }

  public static OIDCManager newInstance(AuthorizationHandler authorizationHandler) {
    return new OIDCManager(authorizationHandler);
  }
}
