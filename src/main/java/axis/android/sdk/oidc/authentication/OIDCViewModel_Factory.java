/*
 * Assembles an OIDCViewModel from six dependencies: content actions, the session manager, an
 * OIDCManager, an OIDCRepository, and two strings, a config key and a redirect URI. get() pulls
 * each value from its provider and passes them to newInstance(), which calls the constructor in
 * the same order. create() only stores the providers; nothing is fetched until get() runs.
 */
package axis.android.sdk.oidc.authentication;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.oidc.repository.OIDCRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OIDCViewModel_Factory implements Factory<OIDCViewModel> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<OIDCManager> oidcManagerProvider;

  private final Provider<OIDCRepository> oidcRepositoryProvider;

  /**
   * Both string providers have the same type, so only argument position keeps configKey and
   * redirectURI apart. Swapping them in the constructor or in get() would compile without any
   * error.
   */
  private final Provider<String> configKeyProvider;

  private final Provider<String> redirectURIProvider;

  public OIDCViewModel_Factory(Provider<ContentActions> contentActionsProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<OIDCManager> oidcManagerProvider,
      Provider<OIDCRepository> oidcRepositoryProvider, Provider<String> configKeyProvider,
      Provider<String> redirectURIProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.oidcManagerProvider = oidcManagerProvider;
    this.oidcRepositoryProvider = oidcRepositoryProvider;
    this.configKeyProvider = configKeyProvider;
    this.redirectURIProvider = redirectURIProvider;
  }

  @Override
  public OIDCViewModel get() {
    // Providers are queried left to right, once per call, so each get() builds a new view model
    // from freshly resolved arguments.
    return newInstance(contentActionsProvider.get(), sessionManagerProvider.get(), oidcManagerProvider.get(), oidcRepositoryProvider.get(), configKeyProvider.get(), redirectURIProvider.get());
  }

  public static OIDCViewModel_Factory create(Provider<ContentActions> contentActionsProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<OIDCManager> oidcManagerProvider,
      Provider<OIDCRepository> oidcRepositoryProvider, Provider<String> configKeyProvider,
      Provider<String> redirectURIProvider) {
    return new OIDCViewModel_Factory(contentActionsProvider, sessionManagerProvider, oidcManagerProvider, oidcRepositoryProvider, configKeyProvider, redirectURIProvider);
  }

  public static OIDCViewModel newInstance(ContentActions contentActions,
      SessionManager sessionManager, OIDCManager oidcManager, OIDCRepository oidcRepository,
      String configKey, String redirectURI) {
    return new OIDCViewModel(contentActions, sessionManager, oidcManager, oidcRepository, configKey, redirectURI);
  }
}
