/*
 * Dagger factory that creates an OIDCViewModel through the module from ContentActions,
 * SessionManager, OIDCManager and OIDCRepository. get() resolves the four providers in that order
 * and delegates to the static provideOIDCViewModel, which calls the module and rejects a null
 * result. Nothing is stored between calls, so each get() returns whatever the module returns for
 * that call.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.oidc.authentication.OIDCManager;
import axis.android.sdk.oidc.authentication.OIDCViewModel;
import axis.android.sdk.oidc.repository.OIDCRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OIDCModule_ProvideOIDCViewModelFactory implements Factory<OIDCViewModel> {
  private final OIDCModule module;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<OIDCManager> oidcManagerProvider;

  private final Provider<OIDCRepository> oidcRepositoryProvider;

  /**
   * Only references are stored; the providers are not touched until get().
   */
  public OIDCModule_ProvideOIDCViewModelFactory(OIDCModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<OIDCManager> oidcManagerProvider,
      Provider<OIDCRepository> oidcRepositoryProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.oidcManagerProvider = oidcManagerProvider;
    this.oidcRepositoryProvider = oidcRepositoryProvider;
  }

  @Override
  public OIDCViewModel get() {
    return provideOIDCViewModel(module, contentActionsProvider.get(), sessionManagerProvider.get(), oidcManagerProvider.get(), oidcRepositoryProvider.get());
  }

  public static OIDCModule_ProvideOIDCViewModelFactory create(OIDCModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<OIDCManager> oidcManagerProvider,
      Provider<OIDCRepository> oidcRepositoryProvider) {
    return new OIDCModule_ProvideOIDCViewModelFactory(module, contentActionsProvider, sessionManagerProvider, oidcManagerProvider, oidcRepositoryProvider);
  }

  public static OIDCViewModel provideOIDCViewModel(OIDCModule instance,
      ContentActions contentActions, SessionManager sessionManager, OIDCManager oidcManager,
      OIDCRepository oidcRepository) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of passing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideOIDCViewModel(contentActions, sessionManager, oidcManager, oidcRepository));
  }
}
