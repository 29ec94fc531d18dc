/*
 * Supplies PlayerViewModelFactory instances to the Dagger graph from two dependency providers.
 */
package axis.androidtv.sdk.app.player.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesManagerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerViewModelFactory_Factory implements Factory<PlayerViewModelFactory> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<PlayerPreferencesManagerFactory> preferencesManagerFactoryProvider;

  public PlayerViewModelFactory_Factory(Provider<ContentActions> contentActionsProvider,
      Provider<PlayerPreferencesManagerFactory> preferencesManagerFactoryProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.preferencesManagerFactoryProvider = preferencesManagerFactoryProvider;
  }

  /**
   * Resolves both providers on every call and builds a new factory each time; this class caches
   * nothing.
   */
  @Override
  public PlayerViewModelFactory get() {
    return newInstance(contentActionsProvider.get(), preferencesManagerFactoryProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static PlayerViewModelFactory_Factory create(
      Provider<ContentActions> contentActionsProvider,
      Provider<PlayerPreferencesManagerFactory> preferencesManagerFactoryProvider) {
    return new PlayerViewModelFactory_Factory(contentActionsProvider, preferencesManagerFactoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies; get() also goes
   * through it.
   */
  public static PlayerViewModelFactory newInstance(ContentActions contentActions,
      PlayerPreferencesManagerFactory preferencesManagerFactory) {
    return new PlayerViewModelFactory(contentActions, preferencesManagerFactory);
  }
}
