/*
 * Creates an AuthorizationHandler around an AppAuth AuthorizationService, taking the service from
 * its provider each time get() runs. create() wraps a provider, and newInstance() builds a handler
 * directly from a given service.
 */
package axis.android.sdk.oidc.authentication;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

public final class AuthorizationHandler_Factory implements Factory<AuthorizationHandler> {
  private final Provider<AuthorizationService> authServiceProvider;

  public AuthorizationHandler_Factory(
      Provider<AuthorizationService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AuthorizationHandler get() {
    // Whether handlers share one AuthorizationService depends solely on the provider's scope.
    return newInstance(authServiceProvider.get());
  }

  public static AuthorizationHandler_Factory create(
      Provider<AuthorizationService> authServiceProvider) {
    return new AuthorizationHandler_Factory(authServiceProvider);
  }

  public static AuthorizationHandler newInstance(AuthorizationService authService) {
    return new AuthorizationHandler(authService);
  }
}
