/*
 * Supplies AppAuth's AuthorizationService through OIDCBaseModule.provideAuthorizationService,
 * handing it the Context obtained from the provider at each get(). The static helpers let callers
 * build the factory, or run the provision, without going through get().
 */
package axis.android.sdk.oidc.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

public final class OIDCBaseModule_ProvideAuthorizationServiceFactory implements Factory<AuthorizationService> {
  private final OIDCBaseModule module;

  private final Provider<Context> contextProvider;

  public OIDCBaseModule_ProvideAuthorizationServiceFactory(OIDCBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthorizationService get() {
    return provideAuthorizationService(module, contextProvider.get());
  }

  public static OIDCBaseModule_ProvideAuthorizationServiceFactory create(OIDCBaseModule module,
      Provider<Context> contextProvider) {
    return new OIDCBaseModule_ProvideAuthorizationServiceFactory(module, contextProvider);
  }

  public static AuthorizationService provideAuthorizationService(OIDCBaseModule instance,
      Context context) {
    // A null from the module method fails here with an exception instead of reaching any consumer
    // of the service.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationService(context));
  }
}
